// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import com.google.common.collect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

import java.util.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack();
    private final Map<EquipmentSlot, Multimap<Attribute, AttributeModifier>> modifiers = new EnumMap<>(EquipmentSlot.class);

    /**
     * Without added modifiers this gives an empty map, where the game gives the item's defaults.
     */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return modifiers.getOrDefault(slot, ArrayListMultimap.create()); }

    public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
        modifiers.computeIfAbsent(slot, key -> ArrayListMultimap.create()).put(attribute, modifier);
    }
}
