/*
 * Declares the mod's eleven attributes in a deferred register, which ObscureAPI attaches to the
 * mod bus, and adds each one to entity type f_20532_ when the attribute modification event fires.
 * Every attribute has minimum 0 and is built from its supplier only when Forge registers it, so a
 * RegistryObject's get() works only after that. Each static getter reads the entity's current
 * value of one attribute through m_21133_ and narrows it to float.
 */
package com.midelix.obscureapi.registry;

import com.midelix.obscureapi.ObscureAPI;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * No Dist is given, so the handler below is subscribed on both client and server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ObscureAPIAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, ObscureAPI.MODID);

    // Chances run from 0 to 1; the book shows them as percentages.
    public static final RegistryObject<Attribute> MAGIC_DAMAGE = register("magicDamage", 0.0D, 1024.0D);
    public static final RegistryObject<Attribute> CRITICAL_HIT = register("criticalHit", 0.0D, 1.0D);
    /**
     * Default 2, the only one above 0 except healing power at 1. The ranged attribute keeps values
     * in [0, 1024].
     */
    public static final RegistryObject<Attribute> CRITICAL_DAMAGE = register("criticalDamage", 2.0D, 1024.0D);
    public static final RegistryObject<Attribute> ACCURACY = register("accuracy", 0.0D, 1.0D);
    public static final RegistryObject<Attribute> PENETRATION = register("penetration", 0.0D, 1.0D);
    public static final RegistryObject<Attribute> MAGIC_RESISTANCE = register("magicResistance", 0.0D, 1.0D);
    public static final RegistryObject<Attribute> RESILIENCE = register("resilience", 0.0D, 1.0D);
    public static final RegistryObject<Attribute> DODGE = register("dodge", 0.0D, 1.0D);
    public static final RegistryObject<Attribute> PARRY = register("parry", 0.0D, 1.0D);
    public static final RegistryObject<Attribute> REGENERATION = register("regeneration", 0.0D, 1024.0D);
    public static final RegistryObject<Attribute> HEALING_POWER = register("healingPower", 1.0D, 1024.0D);

    // Registry name magic_damage, description id (the hooks' lang key) obscure_api.magicDamage, and so on.
    private static RegistryObject<Attribute> register(String key, double defaultValue, double maxValue) {
        // The regex puts _ before each capital and toLowerCase finishes it, so criticalHit becomes
        // critical_Hit and then critical_hit. The supplier defers building until Forge's registry
        // event.
        return ATTRIBUTES.register(key.replaceAll("([A-Z])", "_$1").toLowerCase(), () -> new RangedAttribute(ObscureAPI.MODID + "." + key, defaultValue, 0.0D, maxValue).m_22084_(true));
    }

    @SubscribeEvent
    public static void onAttributeModification(EntityAttributeModificationEvent event) {
        // getEntries holds every attribute registered above, so a new register call reaches
        // f_20532_ with no change here.
        for (RegistryObject<Attribute> attribute : ATTRIBUTES.getEntries())
            event.add(EntityType.f_20532_, attribute.get());
    }

    /**
     * The value includes every modifier on the entity and is kept in the attribute's range, here 0
     * to 1024.
     */
    public static float getMagicDamage(LivingEntity entity) {
        return (float) entity.m_21133_(MAGIC_DAMAGE.get());
    }

    public static float getCriticalHit(LivingEntity entity) {
        // A chance like this comes back as a fraction, at most 1, not as a percentage.
        return (float) entity.m_21133_(CRITICAL_HIT.get());
    }

    public static float getCriticalDamage(LivingEntity entity) {
        return (float) entity.m_21133_(CRITICAL_DAMAGE.get());
    }

    public static float getAccuracy(LivingEntity entity) {
        return (float) entity.m_21133_(ACCURACY.get());
    }

    public static float getPenetration(LivingEntity entity) {
        return (float) entity.m_21133_(PENETRATION.get());
    }

    public static float getMagicResistance(LivingEntity entity) {
        return (float) entity.m_21133_(MAGIC_RESISTANCE.get());
    }

    public static float getResilience(LivingEntity entity) {
        return (float) entity.m_21133_(RESILIENCE.get());
    }

    public static float getDodge(LivingEntity entity) {
        return (float) entity.m_21133_(DODGE.get());
    }

    public static float getParry(LivingEntity entity) {
        return (float) entity.m_21133_(PARRY.get());
    }

    public static float getRegeneration(LivingEntity entity) {
        return (float) entity.m_21133_(REGENERATION.get());
    }

    public static float getHealingPower(LivingEntity entity) {
        return (float) entity.m_21133_(HEALING_POWER.get());
    }
}
