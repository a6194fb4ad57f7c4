package dev.cynozo.mixin;

import dev.cynozo.preview.PreviewManager;

import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Joins every inventory and container screen to the {@link PreviewManager}: slot right-clicks,
 * each frame of the screen, and the hovered-item tooltip.
 */
@Mixin(class_465.class)
public abstract class HandledScreenMixin {

    @Shadow
    protected int field_2776;
    @Shadow
    protected int field_2800;
    @Shadow
    protected class_1735 field_2787;

    /**
     * HEAD sees the click before the game picks up any part of the stack.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void cynozo$onMouseClicked(double mouseX, double mouseY, int button,
                                       CallbackInfoReturnable<Boolean> cir) {
        // A right-click that opens or dismisses a panel is consumed; any other goes on to the game.
        if (button == 1 && PreviewManager.get().handleRightClick(this.field_2787)) {
            cir.setReturnValue(true);
        }
    }

    /**
     * TAIL draws the panel over the finished screen, before the game's tooltip.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void cynozo$onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Slot x/y are relative to the screen's left/top, so the panel is drawn and hit-tested in
        // that frame.
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_46416(this.field_2776, this.field_2800, 0.0f);
        PreviewManager.get().onScreenRender((class_465<?>) (Object) this, context,
                mouseX - this.field_2776, mouseY - this.field_2800, this.field_2787);
        matrices.method_22909();
    }

    @Inject(method = "drawMouseoverTooltip", at = @At("HEAD"), cancellable = true)
    private void cynozo$onDrawMouseoverTooltip(class_332 context, int x, int y, CallbackInfo ci) {
        if (PreviewManager.get().shouldSuppressTooltip()) {
            ci.cancel();
        }
    }
}
