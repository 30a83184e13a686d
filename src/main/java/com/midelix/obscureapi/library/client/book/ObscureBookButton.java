/*
 * Draws a button from a region of a texture sheet and tests the mouse against a rectangle or a
 * diamond, both shifted by an offset. The constructors chain down to the last one and fill in
 * defaults: the hover sprite one button height below, a 256 by 256 sheet, shape "common", zero
 * offsets and no animation. A caller passes the current offset to widgetTick each tick, which also
 * moves to the next frame texture when frames is positive. m_6305_ then recomputes f_93622_ from
 * the shape test before m_6303_ draws.
 */
package com.midelix.obscureapi.library.client.book;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ObscureBookButton extends Button
{
	/**
	 * Counts widgetTick calls, but only while animated, and picks the current frame.
	 */
	public int tick = 0;
	protected String shape;
	protected final ResourceLocation resourceLocation;
	/**
	 * The texture bound when drawing. It equals resourceLocation unless frames is positive.
	 */
	protected ResourceLocation finalLocation = null;
	protected final int xPos;
	protected final int yPos;
	/**
	 * The offsets move only the hit area and the tooltip position. The texture is still drawn at
	 * f_93620_, f_93621_.
	 */
	protected int xOffset;
	protected int yOffset;
	protected final int textureWidth;
	protected final int textureHeight;
	protected final int xTexStart;
	protected final int yTexStart;
	/**
	 * Vertical distance in the sheet from the normal sprite to the alternate sprite.
	 */
	protected final int yDiffTex;
	protected final boolean animation;
	protected final int frames;
	protected final float speed;
	
	public ObscureBookButton(int x, int y, int width, int height, int xTexStart, int yTexStart, ResourceLocation location, OnPress onPress) {
		// Passing height as yDiffTex puts the alternate sprite directly below the normal one.
		this(x, y, width, height, xTexStart, yTexStart, height, location, 256, 256, onPress);
	}
	
	public ObscureBookButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation location, OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, location, 256, 256, onPress);
	}
	
	public ObscureBookButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation location, int textureWidth, int textureHeight, OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, location, textureWidth, textureHeight, onPress, TextComponent.f_131282_);
	}
	
	public ObscureBookButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation location, int textureWidth, int textureHeight, OnPress onPress, Component message) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, location, textureWidth, textureHeight, onPress, Button.f_93716_, message);
	}
	
	public ObscureBookButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation location, int textureWidth, int textureHeight, OnPress onPress, OnTooltip onTooltip, Component message) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, location, textureWidth, textureHeight, onPress, onTooltip, message, "common", 0, 0);
	}
	
	public ObscureBookButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation location, int textureWidth, int textureHeight, OnPress onPress, OnTooltip onTooltip, Component message, String shape, int xOffset, int yOffset) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, location, textureWidth, textureHeight, onPress, onTooltip, message, shape, xOffset, yOffset, 0, 0.0F);
	}
	
	public ObscureBookButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation location, int textureWidth, int textureHeight, OnPress onPress, OnTooltip onTooltip, Component message, String shape, int xOffset, int yOffset, int frames, float speed) {
		super(x, y, width, height, message, onPress, onTooltip);
		this.shape = shape;
		this.xPos = x;
		this.yPos = y;
		this.xOffset = xOffset;
		this.yOffset = yOffset;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.resourceLocation = location;
		// Zero or negative frames turns animation off, so widgetTick never changes the texture.
		this.animation = frames > 0;
		// Animated buttons use numbered frame textures, starting at "1.png"
		this.finalLocation = animation ? new ResourceLocation(location.m_135827_(), location.m_135815_() + "1.png") : location;
		this.frames = frames;
		this.speed = speed;
	}
	
	@Override
	public boolean m_5953_(double mouseX, double mouseY)
	{
		// A null shape makes this String switch throw NullPointerException, and any other name is
		// never hit.
		switch (shape)
		{
			case "common":
				// The rectangle is half-open. With f_93620_ 10, xOffset 5 and f_93618_ 20, x from
				// 15 up to but not including 35 counts.
				return this.f_93623_ && this.f_93624_ && mouseX >= this.f_93620_ + xOffset && mouseY >= this.f_93621_ + yOffset && mouseX < this.f_93620_ + xOffset + this.f_93618_ && mouseY < this.f_93621_ + yOffset + this.f_93619_;
			case "rhombus":
				// Rhombus hit test: inside when |dx| + |dy| < width / 2, so the diamond's
				// half-diagonal is half the width in both directions and height does not stretch
				// it.
				// Manhattan distance from the button centre
				int cx = this.f_93620_ + xOffset + (this.f_93618_ / 2);
				int cy = this.f_93621_ + yOffset + (this.f_93619_ / 2);
				// Example: width 20 at f_93620_ 100 with offset 0 gives cx 110. A mouse 5 right of
				// and 4 below the centre sums to 9, which is under 10, so it is inside. Mouse
				// coordinates are truncated to int first.
				int offset = ((int)mouseX - cx < 0 ? ((int)mouseX - cx) * -1 : (int)mouseX - cx) + ((int)mouseY - cy < 0 ? ((int)mouseY - cy) * -1 : (int)mouseY - cy);
				return offset < f_93618_ / 2;
			default:
				return false;
		}
	}

    protected boolean m_93680_(double mouseX, double mouseY) {
        // Adds the f_93623_ and f_93624_ checks, which the rhombus branch does not make on its
        // own.
        return this.f_93623_ && this.f_93624_ && m_5953_(mouseX, mouseY);
    }
	
	/**
	 * Moves only f_93620_ and f_93621_. xPos and yPos keep their constructor values.
	 */
	public void setPosition(int x, int y) {
		this.f_93620_ = x;
		this.f_93621_ = y;
	}
	
	public void widgetTick(int xOffset, int yOffset)
	{
		// The offsets are stored on every call, even for buttons that are not animated.
		this.xOffset = xOffset;
		this.yOffset = yOffset;
		
		if (animation) {
			tick++;
			// Frame numbers cycle from 1 to frames. With 4 frames, ticks 1 to 5 pick 2, 3, 4, 1,
			// 2, so the constructor's 1.png shows only until the first tick.
			this.finalLocation = new ResourceLocation(this.resourceLocation.m_135827_(), this.resourceLocation.m_135815_() + ((tick % frames) + 1) + ".png");
		}
	}
	
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks)
	{
		if (this.f_93624_) {
			// Hover state is refreshed every frame before drawing, so m_6303_ reads the current
			// value.
			this.f_93622_ = this.m_5953_(mouseX, mouseY);
			this.m_6303_(ms, mouseX, mouseY, partialTicks);
		}

	}

	@Override
	public void m_6303_(PoseStack ms, int mouseX, int mouseY, float partialTicks)
	{
		// The shader and texture must be set before the blit. Binding finalLocation draws the
		// current animation frame.
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157456_(0, this.finalLocation);
		int y = this.yTexStart;
		// When m_198029_() is true, the source row moves down by yDiffTex to the alternate sprite.
		if (this.m_198029_()) {
			y += this.yDiffTex;
		}

		RenderSystem.m_69482_();
		this.m_93133_(ms, this.f_93620_, this.f_93621_, this.xTexStart, y, this.f_93618_, this.f_93619_, this.textureWidth, this.textureHeight);
		if (this.f_93622_) {
			// Removes the offset from the mouse coordinates. If the button is not hovered but
			// m_93696_() is true, the tooltip is placed at f_93620_ plus f_93618_ and at f_93621_.
			this.m_7428_(ms, mouseX - this.xOffset, mouseY - this.yOffset);
		} else if (this.m_93696_()) {
			this.m_7428_(ms, this.f_93620_ + this.f_93618_, this.f_93621_);
		}

	}
}
