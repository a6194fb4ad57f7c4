/*
 * Each test opens a class_490 screen over a three-item hotbar: a shulker box in slot 0, an ender
 * chest in slot 1 and three diamonds in slot 2. Right-clicks and frames are driven through the
 * client. Assertions match the drawn calls as text, so positions and colours are checked to the
 * half pixel. The config file is reset to an empty object before the client starts, so its
 * entrypoints load the defaults; later tests change settings on the loaded object directly.
 */
package dev.cynozo.preview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.cynozo.config.CynoZoConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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
import net.minecraft.class_476;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Previews through the screen stand-in with the mixins applied. In the 427 x 240 window the
 * inventory's hotbar slot i covers (133 + 18 i, 179) to 16 pixels right and down; a panel at the
 * default scale 0.5 beside slot 0 has its top-left at (161, 179) and its first cell at (164.5, 187.5).
 */
class PreviewScreenTest {

    private static final class_1792 COBBLESTONE = new class_1792("block.minecraft.cobblestone");
    private static final class_2336 ENDER_CHEST = new class_2336();
    /**
     * Any drawn call that starts with this text marks an open panel.
     */
    private static final String PANEL = "texture minecraft:textures/gui/container/generic_54.png 176x71";

    private class_310 client;
    private final class_746 player = new class_746();
    private class_465<?> screen;

    @BeforeEach
    void openInventory() throws IOException {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "cynozo.json"), "{}");
        client = new class_310();
        client.field_1724 = player;
        client.field_1687 = new class_1937();
        player.inventory.set(0, shulkerBox(new class_1799(COBBLESTONE, 64)));
        player.inventory.set(1, new class_1799(new class_1747(ENDER_CHEST, "block.minecraft.ender_chest"), 1));
        player.inventory.set(2, new class_1799(new class_1792("item.minecraft.diamond"), 3));
        show(new class_490(player));
    }

    @Test
    void shulkerPreviewDrawsTheBoxBesideItsSlot() {
        // Slot 0's centre is (141, 187), which is 133 + 8 by 179 + 8.
        rightClick(0);
        List<String> frame = frame(141, 187);
        assertTrue(frame.contains(PANEL + " at (161, 179) scale 0.5"), frame.toString());
        assertTrue(frame.contains("text \"Shulker Box\" #FF404040 at (165, 182) scale 0.5"));
        assertTrue(frame.contains("item Cobblestone at (164.5, 187.5) scale 0.5"));
        assertTrue(frame.contains("count 64 at (164.5, 187.5) scale 0.5"));
        // Cells step 9 pixels at scale 0.5. The torch sits in box entry 2, at 164.5 + 2 × 9 =
        // 182.5; entry 1 is empty and draws no item.
        assertTrue(frame.contains("item Torch at (182.5, 187.5) scale 0.5"));
    }

    @Test
    void enderChestPreviewShowsTheLastOpenedContents() {
        // No ender chest has been opened yet in this client, so the panel shows this message
        // instead of items.
        rightClick(1);
        assertTrue(frame(159, 187).contains("text \"Contents unavailable\" #FF565656 at (193, 198) scale 0.5"));

        client.field_1687.setBlock(new class_2338(0, 64, 0), ENDER_CHEST);
        client.server.enderChest.set(1, new class_1799(COBBLESTONE, 5));
        client.interactionManager.interactBlock(player, class_1268.field_5808, new class_3965(new class_2338(0, 64, 0)));
        client.server.tick();
        // The inventory screen is shown again so the right-click lands on a class_490 screen.
        show(new class_490(player));
        rightClick(1);
        List<String> frame = frame(159, 187);
        // Beside slot 1 the panel sits 18 pixels further right than beside slot 0, so cell 0 is at
        // 182.5. Cell 1, holding the 5 cobblestone, is at 182.5 + 9 = 191.5.
        assertTrue(frame.contains("item Cobblestone at (191.5, 187.5) scale 0.5"), frame.toString());
        assertFalse(frame.toString().contains("Contents unavailable"));
    }

    @Test
    void panelClosesOnRepeatClickOtherItemItemChangeAndNewScreen() {
        rightClick(0);
        rightClick(0);
        assertFalse(panelShown());
        // The second click on the same slot closes the panel. Neither click picked up the box.
        assertTrue(screen.cursorStack.method_7960(), "both clicks consumed");

        rightClick(0);
        // The stack in the slot changes, with 63 cobblestone instead of 64, and that alone closes
        // the panel.
        player.inventory.set(0, shulkerBox(new class_1799(COBBLESTONE, 63)));
        assertFalse(panelShown());

        rightClick(0);
        show(new class_490(player));
        assertFalse(panelShown());

        rightClick(0);
        rightClick(2);
        assertFalse(panelShown());
        // Clicking the diamonds closes the panel, and the click also reaches the game, which
        // leaves 2 of the 3 diamonds on the cursor.
        assertEquals("2 Diamond", screen.cursorStack.toString());
    }

    @Test
    void hoverHighlightsTheCellAndReplacesTheGameTooltip() {
        rightClick(0);
        // (169, 192) lies in cell 0, which spans 164.5 to 172.5 across. It is also the left edge
        // of hotbar slot 2, which holds the diamonds.
        List<String> frame = frame(169, 192);
        assertTrue(frame.contains("fill 16x16 #80FFFFFF at (164.5, 187.5) scale 0.5"), frame.toString());
        assertTrue(frame.contains("tooltip \"Cobblestone\" at (169, 192)"));
        assertFalse(frame.contains("tooltip \"Diamond\" at (169, 192)"), "the game's tooltip of the slot below");

        CynoZoConfig.get().showTooltip = false;
        // With showTooltip off, the hovered cell shows no tooltip at all. The game's own tooltip
        // still shows over the box's slot.
        assertFalse(frame(169, 192).toString().contains("tooltip"));
        assertTrue(frame(141, 187).contains("tooltip \"Shulker Box\" at (141, 187)"));
    }

    @Test
    void configSwitchesKeepPanelsAway() {
        CynoZoConfig.get().enableShulkerPreview = false;
        rightClick(0);
        assertFalse(panelShown());
        // With shulker previews off, the click is not consumed, and the game picks up the box onto
        // the cursor.
        assertFalse(screen.cursorStack.method_7960(), "the click went to the game");

        CynoZoConfig.get().enableShulkerPreview = true;
        CynoZoConfig.get().showInCreative = false;
        player.creative = true;
        // This puts the cursor's stack back into slot 0, so the next screen still holds the box
        // there.
        player.inventory.set(0, screen.cursorStack);
        show(new class_490(player));
        rightClick(0);
        assertFalse(panelShown());

        player.creative = false;
        player.inventory.set(0, screen.cursorStack);
        CynoZoConfig.get().showInContainerScreens = false;
        // With showInContainerScreens off, the class_476 screen shows no panel. The class_490
        // screen opened next still shows one.
        show(new class_476(player));
        rightClick(0);
        assertFalse(panelShown());
        show(new class_490(player));
        rightClick(0);
        assertTrue(panelShown());
    }

    /**
     * The box holds three entries: first, then an empty stack, then 16 torches. Cell 1 is
     * therefore empty and cell 2 holds the torches.
     */
    private static class_1799 shulkerBox(class_1799 first) {
        return new class_1799(new class_1747(new class_2480(), "block.minecraft.shulker_box"), 1)
                .set(class_9334.field_49622, class_9288.fromStacks(List.of(first, class_1799.field_8037,
                        new class_1799(new class_1792("block.minecraft.torch"), 16))));
    }

    /**
     * Kept in step with the client's screen, because clicks are sent to this field directly.
     */
    private void show(class_465<?> next) {
        screen = next;
        client.setScreen(next);
    }

    /** Moves the mouse over hotbar slot {@code slot} and right-clicks it. */
    private void rightClick(int slot) {
        // The frame is drawn before the click so the mouse is over the same slot centre when the
        // click arrives.
        frame(141 + 18 * slot, 187);
        screen.mouseClicked(141 + 18 * slot, 187, 1);
    }

    private List<String> frame(int mouseX, int mouseY) {
        // Runs of whitespace collapse to one space, so each call compares as a one-line string.
        return client.render(mouseX, mouseY).calls().stream().map(c -> c.toString().replaceAll("\\s+", " ")).toList();
    }

    private boolean panelShown() {
        // The frame is drawn with the mouse at the window's corner, away from the hotbar slots.
        return frame(0, 0).stream().anyMatch(call -> call.startsWith(PANEL));
    }
}
