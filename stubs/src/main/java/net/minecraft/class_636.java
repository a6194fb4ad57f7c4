package net.minecraft;

/**
 * Stand-in for Minecraft's {@code ClientPlayerInteractionManager} (not the game's code): sends the
 * player's block use to the server.
 */
public class class_636 {

    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public class_1269 interactBlock(class_746 player, class_1268 hand, class_3965 hitResult) {
        return client.server.interactBlock(hitResult.method_17777());
    }
}
