package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Minecraft's {@code Text} (not the game's code): a translatable text, resolved from
 * the {@code assets/<namespace>/lang/en_us.json} files of the game and of each loaded mod.
 */
public final class class_2561 {

    private static Map<String, String> language;

    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    /** translatable. */
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /** Stand-in helper: the text as shown (getString), or the key when no language file has it. */
    public String getString() {
        return language().getOrDefault(key, key);
    }

    @Override
    public String toString() {
        return getString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            FabricLoader.getInstance().getMods().forEach(mod -> namespaces.add(mod.get("id").getAsString()));
            try {
                for (String namespace : namespaces) {
                    String file = "assets/" + namespace + "/lang/en_us.json";
                    for (URL url : Collections.list(class_2561.class.getClassLoader().getResources(file))) {
                        try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                    .forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return language;
    }
}
