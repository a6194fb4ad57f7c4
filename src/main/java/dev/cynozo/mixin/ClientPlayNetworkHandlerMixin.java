package dev.cynozo.mixin;

import dev.cynozo.preview.EnderChestTracker;

import net.minecraft.class_2649;
import net.minecraft.class_2653;
import net.minecraft.class_3944;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Feeds the {@link EnderChestTracker} from the network-layer handler: container
 * open packets (to learn the sync id of a freshly opened ender chest) and
 * inventory/slot-update packets (to read its contents).
 */
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {

    /**
     * TAIL runs after the target method's body, once the packet has been handled.
     */
    @Inject(method = "onOpenScreen", at = @At("TAIL"))
    private void cynozo$onOpenScreen(class_3944 packet, CallbackInfo ci) {
        // Must register the sync id before that screen's content packets arrive, or the tracker
        // drops them.
        EnderChestTracker.onScreenOpen(packet.method_17592(), packet.method_17593());
    }

    @Inject(method = "onInventory", at = @At("TAIL"))
    private void cynozo$onInventory(class_2649 packet, CallbackInfo ci) {
        // Full-sync packets for any screen pass through; the tracker filters by sync id.
        EnderChestTracker.onContentPacket(packet.method_11440(), packet.method_11441());
    }

    @Inject(method = "onScreenHandlerSlotUpdate", at = @At("TAIL"))
    private void cynozo$onSlotUpdate(class_2653 packet, CallbackInfo ci) {
        // Argument order is sync id, slot, stack, as onSlotUpdate expects.
        EnderChestTracker.onSlotUpdate(packet.method_11452(), packet.method_11450(), packet.method_11449());
    }
}
