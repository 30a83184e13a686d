// Stand-in for Minecraft 1.18.2: no keyboard focus.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements GuiEventListener {
    protected int f_93618_;
    protected int f_93619_;
    public int f_93620_;
    public int f_93621_;
    protected boolean f_93622_;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;

    /**
     * The message is dropped here, while the game's widget keeps it.
     */
    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
    }

    private boolean inside(double mouseX, double mouseY) {
        return mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        if (!this.f_93624_) return;
        this.f_93622_ = inside(mouseX, mouseY);
        this.m_6303_(pose, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws nothing here, while the game's draws the button texture and message.
     */
    public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {}

    public boolean m_198029_() { return this.f_93622_ || this.m_93696_(); }

    public boolean m_93696_() { return false; }

    public void m_7428_(PoseStack pose, int mouseX, int mouseY) {}

    public void m_5716_(double mouseX, double mouseY) {}

    protected boolean m_93680_(double mouseX, double mouseY) { return this.f_93623_ && this.f_93624_ && inside(mouseX, mouseY); }

    public boolean m_5953_(double mouseX, double mouseY) { return this.m_93680_(mouseX, mouseY); }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !this.m_93680_(mouseX, mouseY)) return false;
        // The game plays its click sound before this call, but this stub plays none.
        this.m_5716_(mouseX, mouseY);
        return true;
    }
}
