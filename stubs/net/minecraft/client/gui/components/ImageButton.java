// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
    private final ResourceLocation location;
    private final int u, v, yDiffTex, textureWidth, textureHeight;

    public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation location, int textureWidth, int textureHeight, OnPress onPress, OnTooltip onTooltip, Component message) {
        super(x, y, width, height, message, onPress, onTooltip);
        this.location = location;
        this.u = u;
        this.v = v;
        this.yDiffTex = yDiffTex;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, this.location);
        RenderSystem.m_69482_();
        m_93133_(pose, this.f_93620_, this.f_93621_, this.u, this.v + (this.m_198029_() ? this.yDiffTex : 0), this.f_93618_, this.f_93619_, this.textureWidth, this.textureHeight);
        if (this.f_93622_) this.m_7428_(pose, mouseX, mouseY);
    }
}
