/*
 * Builds the client config spec once, in a static block, with every option under one client
 * section.
 */
package com.midelix.obscureapi;

import net.minecraftforge.common.ForgeConfigSpec;

public class ObscureAPIConfig {
    public static class Client {
        public static final ForgeConfigSpec SPEC;
        public static final ForgeConfigSpec.BooleanValue reduceTooltips;
        public static final ForgeConfigSpec.IntValue buttonsOffsetX;
        public static final ForgeConfigSpec.IntValue buttonsOffsetY;

        static {
            final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
            builder.push("client");
            reduceTooltips = builder.define("reduceTooltips", true);
            // Forge resets an out-of-range value in the file to the default 0 when it checks the
            // config.
            buttonsOffsetX = builder.defineInRange("buttonsOffsetX", 0, -1000, 1000);
            buttonsOffsetY = builder.defineInRange("buttonsOffsetY", 0, -1000, 1000);
            builder.pop();
            SPEC = builder.build();
        }
    }
}
