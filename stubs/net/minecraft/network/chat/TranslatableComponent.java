// Stand-in for Minecraft 1.18.2: reads the en_us lang files of the game and of each mod on the class path.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.regex.*;

public class TranslatableComponent implements Component {
    private static final ClassLoader LOADER = TranslatableComponent.class.getClassLoader();
    private static Map<String, String> language;
    private final String key;

    public TranslatableComponent(String key) { this.key = key; }

    @Override
    public String getString() { return language().getOrDefault(key, key); }

    // The game's, then each mod's that a META-INF/mods.toml names, as Forge finds mods.
    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        language = new HashMap<>();
        try {
            load("minecraft");
            for (URL mods : Collections.list(LOADER.getResources("META-INF/mods.toml"))) {
                try (InputStream in = mods.openStream()) {
                    final Matcher modId = Pattern.compile("(?m)^modId=\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
                    while (modId.find()) load(modId.group(1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return language;
    }

    @SuppressWarnings("unchecked")
    private static void load(String modId) throws IOException {
        try (InputStream in = LOADER.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in != null) language.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
        }
    }
}
