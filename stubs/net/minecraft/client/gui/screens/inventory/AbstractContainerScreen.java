// Stand-in for Minecraft 1.18.2 and Forge.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    /**
     * Ignores menu and inventory, which the game's screen keeps as fields.
     */
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        this.m_7286_(pose, partialTicks, mouseX, mouseY);
        super.m_6305_(pose, mouseX, mouseY, partialTicks);
        pose.m_85836_();
        pose.m_85837_(this.f_97735_, this.f_97736_, 0);
        this.m_7027_(pose, mouseX, mouseY);
        pose.m_85849_();
    }

    protected abstract void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY);

    protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {}

    public int getGuiLeft() { return this.f_97735_; }
}
