// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.*;

import java.util.*;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new HashMap<>();

    public Map<Attribute, AttributeModifier> m_19485_() { return attributeModifiers; }
}
