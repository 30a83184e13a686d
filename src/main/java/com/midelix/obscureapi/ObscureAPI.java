/*
 * Forge constructs this class for the obscure_api mod, and construction registers the client
 * config and attaches the attribute register to the mod event bus.
 */
package com.midelix.obscureapi;

import com.midelix.obscureapi.registry.ObscureAPIAttributes;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ObscureAPI.MODID)
public class ObscureAPI {
    public static final String MODID = "obscure_api";

    public ObscureAPI() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ObscureAPIConfig.Client.SPEC);
        // Must happen during construction, before Forge fires its registry events.
        ObscureAPIAttributes.ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
