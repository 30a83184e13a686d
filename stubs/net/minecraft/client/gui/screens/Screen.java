// Stand-in for Minecraft 1.18.2 and Forge: prints each tooltip and keeps the last one.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import java.util.*;

public abstract class Screen extends GuiComponent implements GuiEventListener {
    public record Tooltip(List<String> lines, float x, float y, float scale) {}

    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();
    public Tooltip lastTooltip; // with the place and scale that the pose gave its corner

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component m_96636_() { return this.f_96539_; }

    public Minecraft getMinecraft() { return this.f_96541_; }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.children.clear();
        this.m_7856_();
        // Only the Post event is posted here. Forge first posts a cancelable Pre event that can
        // stop the clearing and init, and this stub never does that.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.InitScreenEvent.Post(this, this.children::add));
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        this.children.add(widget);
        return widget;
    }

    public List<? extends GuiEventListener> m_6702_() { return this.children; }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        for (GuiEventListener child : this.children)
            if (child instanceof AbstractWidget widget) widget.m_6305_(pose, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return this.children.stream().anyMatch(child -> child.m_6375_(mouseX, mouseY, button));
    }

    /**
     * Draws nothing, unlike the game, which renders the tooltip box on screen.
     */
    public void m_169388_(PoseStack pose, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        final List<String> text = lines.stream().map(Component::getString).toList();
        text.forEach(System.out::println);
        final float[] last = pose.last();
        this.lastTooltip = new Tooltip(text, last[0] + x * last[2], last[1] + y * last[2], last[2]);
    }
}
