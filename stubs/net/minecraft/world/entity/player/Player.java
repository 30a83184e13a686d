// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);

    protected Player() { super(EntityType.f_20532_); }

    public Inventory m_150109_() { return inventory; }
}
