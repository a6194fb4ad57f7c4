package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;

/**
 * Stand-in for Fabric Loader's {@code FabricLoader} (not the loader's code): finds the mods by the
 * {@code fabric.mod.json} files on the classpath and calls their {@code client} entrypoints.
 */
public final class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    private List<JsonObject> mods;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The {@code config/} folder of the run directory. */
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    /** Stand-in helper: each mod's {@code fabric.mod.json}, read once. */
    public synchronized List<JsonObject> getMods() {
        if (mods == null) {
            mods = new ArrayList<>();
            try {
                for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                        mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mods;
    }

    /** Stand-in helper: creates and initializes every mod's client entrypoints, as the game starts. */
    public void invokeClientEntrypoints() {
        for (JsonObject mod : getMods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints == null || !entrypoints.has("client") ? List.<JsonElement>of()
                    : entrypoints.getAsJsonArray("client")) {
                try {
                    ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance())
                            .onInitializeClient();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + name, e);
                }
            }
        }
    }
}
