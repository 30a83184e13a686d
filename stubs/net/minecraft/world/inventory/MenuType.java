// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {}
