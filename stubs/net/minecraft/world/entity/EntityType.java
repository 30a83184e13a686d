// Stand-in for Minecraft 1.18.2 and Forge: the attributes, with base values, that the type's entities get.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;

import java.util.*;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;

public class EntityType<T extends Entity> {
    /**
     * Only four attributes; the game's players also get attack speed and luck.
     */
    public static final EntityType<Player> f_20532_ = new EntityType<>(Map.of(f_22276_, 20D, f_22281_, 1D, f_22279_, 0.1D, f_22284_, 0D));
    public final Map<Attribute, Double> attributes;

    private EntityType(Map<Attribute, Double> attributes) { this.attributes = new HashMap<>(attributes); }
}
