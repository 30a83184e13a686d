// Stand-in for Minecraft 1.18.2: no slots.
package net.minecraft.world.entity.player;

public class Inventory {
    public Inventory(Player player) {}
}
