/*
 * Starting a class_310 runs the client entrypoints, which load config/cynozo.json. Each test then
 * prepares the file, starts the client again, and checks the loaded values and what was written
 * back. The file is deleted, filled with out-of-range values, or cut short. saved() re-reads the
 * rewritten file for comparison.
 */
package dev.cynozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import dev.cynozo.config.CynoZoConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's start: the client calls the entrypoint, which loads {@code config/cynozo.json}. */
class CynoZoClientTest {

    private static final Path CONFIG = Path.of("config", "cynozo.json");
    /**
     * This is compared with saved(), which re-serialises the file with Gson. Spacing in the file
     * does not matter, but key order and number forms such as 0.5 and 8 must match.
     */
    private static final String DEFAULTS = "{\"enableShulkerPreview\":true,\"enableEnderChestPreview\":true,"
            + "\"previewScale\":0.5,\"offsetX\":8,\"offsetY\":0,\"showTooltip\":true,\"showInCreative\":true,"
            + "\"showInContainerScreens\":true}";

    @BeforeEach
    void resetToDefaults() throws IOException {
        // An empty object parses to a fresh config, so each test starts from the defaults.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{}");
        CynoZoConfig.load();
    }

    @Test
    void firstStartWritesTheDefaults() throws IOException {
        // With no file present, the start itself must create it.
        Files.delete(CONFIG);
        new class_310();
        assertTrue(CynoZoConfig.isLoaded());
        assertEquals(DEFAULTS, saved());
    }

    @Test
    void outOfRangeValuesAreClampedAndWrittenBack() throws IOException {
        // Worked clamp: previewScale 10 becomes 4.0, offsetX -1000 becomes -256 and offsetY 300
        // becomes 256. The valid showTooltip false survives the rewrite.
        Files.writeString(CONFIG, "{\"previewScale\": 10, \"offsetX\": -1000, \"offsetY\": 300, \"showTooltip\": false}");
        new class_310();
        assertEquals(4.0f, CynoZoConfig.get().previewScale);
        assertTrue(saved().contains("\"previewScale\":4.0,\"offsetX\":-256,\"offsetY\":256,\"showTooltip\":false"));

        // The lower bound: 0.1 rises to 0.25.
        Files.writeString(CONFIG, "{\"previewScale\": 0.1}");
        new class_310();
        assertEquals(0.25f, CynoZoConfig.get().previewScale);
    }

    @Test
    void malformedFileFallsBackToDefaults() throws IOException {
        // The JSON breaks off mid-object. Even the valid previewScale 2.0 is dropped for the
        // default 0.5, and the defaults overwrite the file.
        Files.writeString(CONFIG, "{\"previewScale\": 2.0, \"offsetX\": ");
        new class_310();
        assertEquals(0.5f, CynoZoConfig.get().previewScale);
        assertEquals(DEFAULTS, saved());
    }

    private static String saved() throws IOException {
        return JsonParser.parseString(Files.readString(CONFIG)).toString();
    }
}
