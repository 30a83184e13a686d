// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

import java.util.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<?> type) {
        type.attributes.forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(attribute, base)));
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.get(attribute).getValue(); }

    public double m_21172_(Attribute attribute) { return attributes.get(attribute).baseValue; }

    public ItemStack m_21205_() { return equipment.getOrDefault(EquipmentSlot.MAINHAND, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    /**
     * Replaces any effect of the same kind and always returns true, without the game's checks,
     * merging or adding of the effect's attribute modifiers.
     */
    public final boolean m_7292_(MobEffectInstance effect) {
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }
}
