package net.minecraft;

/**
 * Stand-in for Minecraft's {@code CreativeInventoryScreen} (not the game's code), on its
 * inventory tab.
 */
public class class_481 extends class_465<class_1703> {

    public class_481(class_746 player) {
        super(new class_1703().addPlayerSlots(player.inventory, 9, 54));
        backgroundWidth = 195;
        backgroundHeight = 136;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        drawMouseoverTooltip(context, mouseX, mouseY);
    }
}
