package standin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2480;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * The example session, the host's part only: starts the stand-in client, which loads the mod and
 * its config, plays what a player does with a shulker box and an ender chest, and prints what
 * each frame draws. In the 427 x 240 window the inventory's hotbar slot i is at (133 + 18 i, 179).
 */
public final class ExampleSession {

    private static final int[] SHULKER_BOX = {141, 187};
    private static final int[] ENDER_CHEST = {159, 187};
    /** The first cell of a panel beside hotbar slot 0 at the default scale and offset. */
    private static final int[] PANEL_CELL = {169, 192};

    private static class_310 client;
    private static int frames;

    public static void main(String[] args) {
        client = new class_310();
        class_746 player = client.field_1724 = new class_746();
        client.field_1687 = new class_1937();
        class_2336 enderChest = new class_2336();
        player.inventory.set(0, new class_1799(new class_1747(new class_2480(), "block.minecraft.shulker_box"), 1)
                .set(class_9334.field_49622, class_9288.fromStacks(List.of(stack("block.minecraft.cobblestone", 64),
                        class_1799.field_8037, stack("block.minecraft.torch", 16), stack("item.minecraft.apple", 1)))));
        player.inventory.set(1, new class_1799(new class_1747(enderChest, "block.minecraft.ender_chest"), 1));
        player.inventory.set(2, stack("item.minecraft.diamond", 3));

        say("The player opens the inventory: a shulker box, an ender chest and 3 diamonds in the hotbar.");
        client.setScreen(new class_490(player));
        frame("mouse over the shulker box", SHULKER_BOX);
        rightClick("the shulker box", SHULKER_BOX);
        frame("after the right-click", SHULKER_BOX);
        frame("mouse over the panel's first cell", PANEL_CELL);
        frame("mouse back over the shulker box", SHULKER_BOX);
        rightClick("the shulker box again", SHULKER_BOX);
        frame("after the second right-click", SHULKER_BOX);
        frame("mouse over the ender chest", ENDER_CHEST);
        rightClick("the ender chest, before any ender chest was opened", ENDER_CHEST);
        frame("after the right-click", ENDER_CHEST);

        say("The player closes it and right-clicks an ender chest block that holds 2 golden apples.");
        client.setScreen(null);
        class_2338 pos = new class_2338(0, 64, 0);
        client.field_1687.setBlock(pos, enderChest);
        client.server.enderChest.set(0, stack("item.minecraft.golden_apple", 2));
        client.interactionManager.interactBlock(player, class_1268.field_5808, new class_3965(pos));
        client.server.tick();
        say("The server opened a 9x3 screen and sent its contents; then 16 ender pearls go into its slot 4.");
        client.server.setEnderChestSlot(4, stack("item.minecraft.ender_pearl", 16));
        client.server.tick();

        say("The player reopens the inventory.");
        client.setScreen(new class_490(player));
        frame("mouse over the ender chest", ENDER_CHEST);
        rightClick("the ender chest", ENDER_CHEST);
        frame("after the right-click", ENDER_CHEST);
    }

    private static class_1799 stack(String name, int count) {
        return new class_1799(new class_1792(name), count);
    }

    private static void say(String line) {
        System.out.println(System.lineSeparator() + line);
    }

    private static void frame(String what, int[] mouse) {
        say(String.format("== frame %d: %s, mouse at (%d, %d)", ++frames, what, mouse[0], mouse[1]));
        client.render(mouse[0], mouse[1]).calls().forEach(call -> System.out.println("   " + call));
    }

    private static void rightClick(String what, int[] mouse) {
        class_465<?> screen = (class_465<?>) client.currentScreen;
        boolean handled = screen.mouseClicked(mouse[0], mouse[1], 1);
        say(String.format("-- right-click on %s: %s; the cursor holds %s", what, handled ? "handled" : "not handled",
                screen.cursorStack.method_7960() ? "nothing" : screen.cursorStack));
    }
}
