// Stand-in for Minecraft 1.18.2: a 960×540 framebuffer.
package com.mojang.blaze3d.platform;

public class Window {
    private double guiScale = 2;

    public void m_85378_(double scale) { guiScale = scale; }

    /**
     * The framebuffer is fixed at 960 by 540 here, unlike the game's window.
     */
    public int m_85445_() { return (int) Math.ceil(960 / guiScale); }

    public int m_85446_() { return (int) Math.ceil(540 / guiScale); }

    public double m_85449_() { return guiScale; }
}
