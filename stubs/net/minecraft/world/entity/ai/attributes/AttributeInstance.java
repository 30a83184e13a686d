// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.stream.Collectors;

public class AttributeInstance {
    private final Attribute attribute;
    public final double baseValue;
    private final Set<AttributeModifier> modifiers = new LinkedHashSet<>();

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Set<AttributeModifier> m_22104_(AttributeModifier.Operation operation) {
        return modifiers.stream().filter(modifier -> modifier.m_22217_() == operation).collect(Collectors.toSet());
    }

    /**
     * Adding the same modifier twice is ignored here, whereas the game throws for a modifier whose
     * UUID is already applied.
     */
    public void m_22118_(AttributeModifier modifier) { modifiers.add(modifier); }

    private double sum(AttributeModifier.Operation operation) { return m_22104_(operation).stream().mapToDouble(AttributeModifier::m_22218_).sum(); }

    // (base + Σ ADDITION) × (1 + Σ MULTIPLY_BASE) × Π (1 + each MULTIPLY_TOTAL), within the attribute's range.
    public double getValue() {
        double value = (baseValue + sum(AttributeModifier.Operation.ADDITION)) * (1 + sum(AttributeModifier.Operation.MULTIPLY_BASE));
        for (AttributeModifier modifier : m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)) value *= 1 + modifier.m_22218_();
        return attribute.sanitizeValue(value);
    }
}
