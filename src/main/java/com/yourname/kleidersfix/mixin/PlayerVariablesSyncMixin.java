/*
 * Injects at the start of a lambda inside the payload's handler and cancels it before its body
 * runs if there is no receiving player, or if the message's target entity is not in that player's
 * level.
 */
package com.yourname.kleidersfix.mixin;

import com.kleiders.kleidersplayerrenderer.network.KleidersCustomRendererModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = KleidersCustomRendererModVariables.PlayerVariablesSyncMessage.class, remap = false)
public class PlayerVariablesSyncMixin {

    /**
     * Matches the lambda by exact name and descriptor, so its arguments must line up with the
     * context and message parameters here.
     */
    @Inject(
            method = "lambda$handleData$2(Lnet/neoforged/neoforge/network/handling/IPayloadContext;Lcom/kleiders/kleidersplayerrenderer/network/KleidersCustomRendererModVariables$PlayerVariablesSyncMessage;)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private static void kleidersfix$skipIfEntityMissing(IPayloadContext context, KleidersCustomRendererModVariables.PlayerVariablesSyncMessage message, CallbackInfo ci) {
        Player player = context.player();

        // Without a player there is no level to search, so the handler is skipped.
        if (player == null) {
            ci.cancel();
            return;
        }

        Level level = player.level();
        // Looks up the target id in the player's current level; null means it is absent there.
        Entity target = level.getEntity(message.target());

        if (target == null) {
            ci.cancel(); // Отменяем оригинальный метод
        }
    }
}
