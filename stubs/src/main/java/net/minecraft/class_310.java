package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

import standin.StandInServer;

/**
 * Stand-in for Minecraft's {@code MinecraftClient} (not the game's code). Starting one calls every
 * mod's client entrypoint, as the game does; it then shows screens in a 427 x 240 scaled window
 * and draws their frames on request, beside a stand-in server.
 */
public class class_310 {

    private static class_310 instance;

    /** player. */
    public class_746 field_1724;
    /** world. */
    public class_1937 field_1687;
    /** textRenderer. */
    public final class_327 field_1772 = new class_327();
    /** Stand-in helper: getNetworkHandler. */
    public final class_634 networkHandler = new class_634(this);
    /** Stand-in helper: interactionManager. */
    public final class_636 interactionManager = new class_636(this);
    /** Stand-in helper: getServer. */
    public final StandInServer server = new StandInServer(this);
    /** Stand-in helper: currentScreen. */
    public class_437 currentScreen;
    private final class_1041 window = new class_1041(427, 240);

    public class_310() {
        instance = this;
        FabricLoader.getInstance().invokeClientEntrypoints();
    }

    /** getInstance. */
    public static class_310 method_1551() {
        return instance;
    }

    /** getWindow. */
    public class_1041 method_22683() {
        return window;
    }

    /** Stand-in helper: setScreen. */
    public void setScreen(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }

    /** Stand-in helper: draws a frame of the current screen with the mouse at (x, y). */
    public class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332();
        if (currentScreen != null) {
            currentScreen.render(context, mouseX, mouseY, 0.0f);
        }
        return context;
    }
}
