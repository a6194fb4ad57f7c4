package dev.cynozo;

import dev.cynozo.config.CynoZoConfig;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side entry point; loads the configuration on startup.
 */
public class CynoZoClient implements ClientModInitializer {

    /** Shared logger; messages carry the {@code [Inventory Preview]} prefix. */
    public static final Logger LOGGER = LoggerFactory.getLogger("cynozo");

    /**
     * Same string as the logger name above.
     */
    public static final String MOD_ID = "cynozo";

    @Override
    public void onInitializeClient() {
        // Loading here sets the loaded flag that PreviewManager checks; until then every render
        // clears any preview.
        CynoZoConfig.load();
        LOGGER.info("[Inventory Preview] Client initialized: hover a shulker box or ender chest in any inventory to preview it.");
    }
}
