package com.midelix.obscureapi.utils;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class FontHelper {
    /**
     * The line as a text component. Its § colour codes are left for the game's font to apply.
     */
    public static Component component(String line) {
        // The text is kept whole, ">" separators included, so callers split lines first.
        return new TextComponent(line);
    }
}
