package dev.cynozo.mixin;

import dev.cynozo.preview.EnderChestTracker;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Records which block the player interacted with on the client, so an incoming
 * {@code OpenScreen} packet can be correlated to an ender chest open.
 */
@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin {

    /**
     * HEAD records the click before the interaction itself is processed.
     */
    @Inject(method = "interactBlock", at = @At("HEAD"))
    private void cynozo$onInteractBlock(class_746 player, class_1268 hand,
                                                  class_3965 hitResult,
                                                  CallbackInfoReturnable<class_1269> cir) {
        // Every block interaction overwrites the armed state, so clicking any other block disarms
        // a pending ender chest click.
        EnderChestTracker.onBlockInteraction(hitResult.method_17777());
    }
}
