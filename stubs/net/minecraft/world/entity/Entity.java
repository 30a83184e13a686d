// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity;

import java.util.UUID;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();

    public UUID m_142081_() { return uuid; }
}
