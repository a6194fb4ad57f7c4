package net.minecraft;

/**
 * Stand-in for Minecraft's {@code ClientPlayNetworkHandler} (not the game's code): opens the
 * screen the server asks for; the slots' contents are left to the game and not kept here.
 */
public class class_634 {

    private final class_310 client;

    public class_634(class_310 client) {
        this.client = client;
    }

    public void onOpenScreen(class_3944 packet) {
        client.setScreen(new class_476(client.field_1724));
    }

    public void onInventory(class_2649 packet) {
    }

    public void onScreenHandlerSlotUpdate(class_2653 packet) {
    }
}
