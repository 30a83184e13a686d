// Stand-in for Minecraft 1.18.2: no slots.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public InventoryScreen(Player player) {
        // The game passes the player's inventory menu and a translated title.
        super(null, player.m_150109_(), new TextComponent("Crafting"));
    }

    @Override
    protected void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY) {}
}
