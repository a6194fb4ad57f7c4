package net.minecraft;

/** Stand-in for Minecraft's {@code InventoryScreen} (not the game's code): the player's inventory. */
public class class_490 extends class_465<class_1703> {

    public class_490(class_746 player) {
        super(new class_1703().addPlayerSlots(player.inventory, 8, 84));
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        drawMouseoverTooltip(context, mouseX, mouseY);
    }
}
