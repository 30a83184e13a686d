// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

public class Button extends AbstractWidget {
    public static final OnTooltip f_93716_ = (button, pose, mouseX, mouseY) -> {};
    protected final OnPress onPress;
    protected final OnTooltip onTooltip;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress, OnTooltip onTooltip) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.onTooltip = onTooltip;
    }

    public void m_5691_() { this.onPress.m_93750_(this); }

    @Override
    public void m_5716_(double mouseX, double mouseY) { this.m_5691_(); }

    @Override
    public void m_7428_(PoseStack pose, int mouseX, int mouseY) { this.onTooltip.m_93752_(this, pose, mouseX, mouseY); }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public interface OnTooltip {
        void m_93752_(Button button, PoseStack pose, int mouseX, int mouseY);

        default void m_142753_(Consumer<Component> text) {}
    }
}
