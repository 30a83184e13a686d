// Stand-in for Minecraft 1.18.2: each pose is {x, y, scale}; a point p is drawn at (x + p.x × scale, y + p.y × scale).
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new float[]{0, 0, 1}); }

    public void m_85836_() { poses.push(last()); }

    public void m_85837_(double x, double y, double z) {
        final float[] pose = poses.peek();
        pose[0] += x * pose[2];
        pose[1] += y * pose[2];
    }

    /**
     * Scales x only, unlike the game's, which scales by all three factors.
     */
    public void m_85841_(float x, float y, float z) { poses.peek()[2] *= x; }

    public void m_85849_() { poses.pop(); }

    public float[] last() { return poses.peek().clone(); }
}
