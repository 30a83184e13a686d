// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class AttackDamageMobEffect extends MobEffect {
    protected final double multiplier;

    public AttackDamageMobEffect(double multiplier) { this.multiplier = multiplier; }

    public double m_7048_(int amplifier, AttributeModifier modifier) { return this.multiplier * (amplifier + 1); }
}
