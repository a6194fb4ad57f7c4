package net.minecraft;

/**
 * Stand-in for Minecraft's {@code GenericContainerScreen} (not the game's code): 27 container slots
 * above the player's inventory.
 */
public class class_476 extends class_465<class_1703> {

    public class_476(class_746 player) {
        super(new class_1703());
        // Always 27 empty slots; the game uses the handler's rows and slots.
        class_2371<class_1799> container = class_2371.method_10213(27, class_1799.field_8037);
        for (int i = 0; i < 27; i++) {
            handler.slots.add(new class_1735(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        handler.addPlayerSlots(player.inventory, 8, 85);
        backgroundHeight = 168;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        drawMouseoverTooltip(context, mouseX, mouseY);
    }
}
