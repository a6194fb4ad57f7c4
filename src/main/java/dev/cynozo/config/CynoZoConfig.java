package dev.cynozo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.cynozo.CynoZoClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * JSON-backed configuration stored at {@code config/cynozo.json}:
 * enable/disable preview types, scale, offset, tooltip and screen options.
 */
public final class CynoZoConfig {

    /**
     * Pretty printing writes one field per line in the saved file.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The only instance. load() copies parsed values into it rather than replacing it, so
     * references from get() stay current.
     */
    private static final CynoZoConfig INSTANCE = new CynoZoConfig();

    /** Master switch for shulker box previews. */
    public boolean enableShulkerPreview = true;
    /** Master switch for ender chest previews. */
    public boolean enableEnderChestPreview = true;
    /** Multiplier applied to the whole preview panel (0.25x - 4x). */
    public float previewScale = 0.5f;
    /** Pixel offset applied to the preview position. */
    public int offsetX = 8;
    public int offsetY = 0;
    /** Tooltip option passed on to the renderer. */
    public boolean showTooltip = true;
    /** Whether previews are allowed in creative mode at all. */
    public boolean showInCreative = true;
    /** Whether previews are allowed in containers other than the player inventory. */
    public boolean showInContainerScreens = true;

    /**
     * Volatile so a flag set by load() on one thread is seen by isLoaded() on another.
     */
    private transient volatile boolean loaded;

    private CynoZoConfig() {
    }

    public static CynoZoConfig get() {
        return INSTANCE;
    }

    public static boolean isLoaded() {
        return INSTANCE.loaded;
    }

    /** Loads the config file if it exists, otherwise keeps (and writes) defaults. */
    public static void load() {
        Path path = configPath();
        // A null path or a missing file leaves the initializer defaults in place.
        if (path != null && Files.exists(path)) {
            try (BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                // Parsing completes before copyFrom runs, so a malformed file never leaves a
                // half-applied config. Gson returns null for an empty file.
                CynoZoConfig parsed = GSON.fromJson(reader, CynoZoConfig.class);
                if (parsed != null) {
                    synchronized (INSTANCE) {
                        INSTANCE.copyFrom(parsed);
                    }
                }
            } catch (Exception e) {
                CynoZoClient.LOGGER.warn("[Inventory Preview] Could not read config, using defaults: {}", e.toString());
            }
        }
        // Runs on every path so file values are in range before first use, e.g. scale 10 becomes
        // 4.0 and offsetX -1000 becomes -256.
        INSTANCE.clamp();
        INSTANCE.loaded = true;
        // Always writes back, so a first run creates the file and an unreadable or out-of-range
        // file is replaced by the effective values.
        INSTANCE.save();
    }

    public void save() {
        Path path = configPath();
        if (path == null) {
            return;
        }
        try {
            Files.createDirectories(path.getParent());
            try (BufferedWriter writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                // Same lock as load(), so serialization never sees a half-copied state.
                synchronized (INSTANCE) {
                    GSON.toJson(this, writer);
                }
            }
        } catch (IOException e) {
            CynoZoClient.LOGGER.warn("[Inventory Preview] Could not save config: {}", e.toString());
        }
    }

    /**
     * Every persisted field must be listed here; one left out would be parsed but never applied.
     */
    private void copyFrom(CynoZoConfig other) {
        this.enableShulkerPreview = other.enableShulkerPreview;
        this.enableEnderChestPreview = other.enableEnderChestPreview;
        this.previewScale = other.previewScale;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.showTooltip = other.showTooltip;
        this.showInCreative = other.showInCreative;
        this.showInContainerScreens = other.showInContainerScreens;
    }

    /**
     * Only the numeric fields have ranges; the booleans need none.
     */
    private void clamp() {
        previewScale = Math.max(0.25f, Math.min(4.0f, previewScale));
        offsetX = Math.max(-256, Math.min(256, offsetX));
        offsetY = Math.max(-256, Math.min(256, offsetY));
    }

    /**
     * Catching Throwable turns any loader failure into null, which makes load() and save() skip
     * file access.
     */
    private static Path configPath() {
        try {
            return FabricLoader.getInstance().getConfigDir().resolve("cynozo.json");
        } catch (Throwable t) {
            return null;
        }
    }
}
