// Stand-in for Minecraft 1.18.2: the duration is not counted down.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect m_19544_, int duration, int m_19564_) {}
