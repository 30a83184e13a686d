// Stand-in for Minecraft 1.18.2: prints the text it would draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
    public void m_92889_(PoseStack pose, Component text, float x, float y, int color) { System.out.println(text.getString()); }
}
