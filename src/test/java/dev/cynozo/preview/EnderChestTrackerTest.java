/*
 * Drives the client's block click, the server's tick and the incoming screen packets, then checks
 * what EnderChestTracker records. Each test starts with an ender chest block at (0, 64, 0) in a
 * fresh world. Clicking that chest and letting the server tick should record its contents and
 * later slot changes. Screens reached any other way must leave the record unchanged.
 */
package dev.cynozo.preview;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2649;
import net.minecraft.class_2653;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_3944;
import net.minecraft.class_3965;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Ender chest tracking through the block-click and network mixins. */
class EnderChestTrackerTest {

    private static final class_2338 ENDER_CHEST = new class_2338(0, 64, 0);
    /**
     * Every stack uses this one item and differs only in count. method_7973 compares item, count
     * and components, so the counts 2, 16, 7 and 9 tell the stacks apart.
     */
    private static final class_1792 ITEM = new class_1792("item.minecraft.diamond");

    private final class_310 client = new class_310();

    @BeforeEach
    void joinWorld() {
        client.field_1724 = new class_746();
        client.field_1687 = new class_1937();
        client.field_1687.setBlock(ENDER_CHEST, new class_2336());
    }

    @Test
    void openedEnderChestIsRecorded() {
        class_1799 apples = stack(2);
        client.server.enderChest.set(0, apples);
        click(ENDER_CHEST);
        client.server.tick();
        assertTrue(EnderChestTracker.isAvailable());
        assertTrue(class_1799.method_7973(apples, EnderChestTracker.getContents().get(0)));

        class_1799 pearls = stack(16);
        // A single-slot change made after the open is recorded too, at its own index.
        client.server.setEnderChestSlot(4, pearls);
        client.server.tick();
        assertTrue(class_1799.method_7973(pearls, EnderChestTracker.getContents().get(4)));
    }

    @Test
    void otherScreensAreNotRecorded() throws InterruptedException {
        client.server.enderChest.set(0, stack(7));
        click(ENDER_CHEST);
        // The server ticks 1100 ms after the click. The chest's contents are then expected not to
        // be recorded.
        Thread.sleep(1100);
        client.server.tick();
        assertFalse(class_1799.method_7973(stack(7), EnderChestTracker.getContents().get(0)));

        click(ENDER_CHEST);
        client.server.tick();
        // After this open, contents and slot packets that carry sync id 77 must not touch the
        // record.
        assertNotRecorded(77);

        click(ENDER_CHEST);
        // The chest is clicked, but the screen that opens has type field_17327 and sync id 40; it
        // must not be recorded.
        client.networkHandler.onOpenScreen(new class_3944(40, class_3917.field_17327));
        assertNotRecorded(40);

        // Nothing was placed at (1, 64, 0), so the world returns air there before screen 41 opens.
        click(new class_2338(1, 64, 0));
        client.networkHandler.onOpenScreen(new class_3944(41, class_3917.field_17326));
        assertNotRecorded(41);
    }

    private void click(class_2338 pos) {
        client.interactionManager.interactBlock(client.field_1724, class_1268.field_5808, new class_3965(pos));
    }

    private void assertNotRecorded(int syncId) {
        // No other stack in these tests has count 9, so finding it anywhere in the record means a
        // packet got through. Both a full contents packet and a single update at slot 3 are tried.
        class_1799 marker = stack(9);
        client.networkHandler.onInventory(new class_2649(syncId, Collections.nCopies(27, marker)));
        client.networkHandler.onScreenHandlerSlotUpdate(new class_2653(syncId, 3, marker));
        EnderChestTracker.getContents().forEach(recorded -> assertFalse(class_1799.method_7973(marker, recorded)));
    }

    private static class_1799 stack(int count) {
        return new class_1799(ITEM, count);
    }
}
