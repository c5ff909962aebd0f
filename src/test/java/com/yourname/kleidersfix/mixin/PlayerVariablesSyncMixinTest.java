/*
 * Checks that the mixin's handler cancels a player-variable sync whenever there is no player or
 * the message's target id does not resolve to an entity in that player's level. Each case builds a
 * context, a message and a cancellable callback, then calls the handler reflectively.
 */
package com.yourname.kleidersfix.mixin;

import static org.junit.Assert.assertEquals;

import com.kleiders.kleidersplayerrenderer.network.KleidersCustomRendererModVariables.PlayerVariablesSyncMessage;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class PlayerVariablesSyncMixinTest {
    private static void check(boolean cancelled, Player player, int target) throws Exception {
        // Reflection lists methods in no set order, so this relies on the mixin declaring just
        // one.
        var handler = PlayerVariablesSyncMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // The callback must be cancellable, or isCancelled could not report a cancel.
        CallbackInfo ci = new CallbackInfo("handleData", true);
        handler.invoke(null, (IPayloadContext) () -> player, new PlayerVariablesSyncMessage(target), ci);
        assertEquals(cancelled, ci.isCancelled());
    }

    @Test
    public void skipsSyncUnlessTargetIsInPlayersLevel() throws Exception {
        // The level finds only id 7, so target 8 yields null.
        Player player = () -> id -> id == 7 ? new Entity() : null;
        check(false, player, 7);
        check(true, player, 8);
        // A null player should cancel even a valid target.
        check(true, null, 7);
    }
}
