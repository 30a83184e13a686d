// Stand-in for Minecraft 1.18.2: does nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RenderSystem {
    /**
     * Does nothing here, while the game keeps this shader for later draws.
     */
    public static void m_157427_(Supplier<ShaderInstance> shader) {}

    public static void m_157456_(int unit, ResourceLocation texture) {}

    public static void m_69482_() {}
}
