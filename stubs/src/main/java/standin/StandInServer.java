package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2649;
import net.minecraft.class_2653;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_3944;

/**
 * Stand-in for the game's server (not the game's code), reduced to the player's ender chest. Its
 * packets reach the client's network handler on its next {@link #tick()}, as a connection would
 * deliver them.
 */
public final class StandInServer {

    /** The player's ender chest inventory. */
    public final class_2371<class_1799> enderChest = class_2371.method_10213(27, class_1799.field_8037);

    private final class_310 client;
    private final List<Runnable> outbox = new ArrayList<>();
    private int syncId;

    public StandInServer(class_310 client) {
        this.client = client;
    }

    /** The use of the block at {@code pos}: an ender chest opens its 9x3 screen with its contents. */
    public class_1269 interactBlock(class_2338 pos) {
        if (!(client.field_1687.method_8320(pos).method_26204() instanceof class_2336)) {
            return class_1269.field_5811;
        }
        // The game counts sync ids from 1 to 100, then starts again.
        int id = syncId = syncId % 100 + 1;
        List<class_1799> contents = new ArrayList<>(enderChest);
        contents.addAll(client.field_1724.inventory.subList(9, 36));
        contents.addAll(client.field_1724.inventory.subList(0, 9));
        outbox.add(() -> client.networkHandler.onOpenScreen(new class_3944(id, class_3917.field_17326)));
        outbox.add(() -> client.networkHandler.onInventory(new class_2649(id, contents)));
        return class_1269.field_5812;
    }

    /** Changes a slot of the ender chest and sends it to the screen last opened on it. */
    public void setEnderChestSlot(int slot, class_1799 stack) {
        enderChest.set(slot, stack);
        int id = syncId;
        outbox.add(() -> client.networkHandler.onScreenHandlerSlotUpdate(new class_2653(id, slot, stack)));
    }

    /** Delivers the packets sent since the last tick. */
    public void tick() {
        List<Runnable> packets = new ArrayList<>(outbox);
        outbox.clear();
        packets.forEach(Runnable::run);
    }
}
