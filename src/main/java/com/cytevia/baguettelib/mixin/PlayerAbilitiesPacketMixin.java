/*
 * Intercepts handlePlayerAbilities right after ensureRunningOnSameThread returns. When f_35936_ is
 * true and the packet's m_134264_ differs from the current f_35935_, listeners decide the change
 * through CreativeFlightEvent.Toggle. A veto or altered state resends abilities and skips the
 * vanilla handler. Otherwise the mixin applies the state itself, posts Changed and skips the
 * handler. If either condition fails, vanilla handling runs untouched.
 */
package com.cytevia.baguettelib.mixin;

import com.cytevia.baguettelib.event.entity.CreativeFlightEvent;

import net.minecraft.network.protocol.game.ServerboundPlayerAbilitiesPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public class PlayerAbilitiesPacketMixin {

    /**
     * Shadowed so the mixin can read the listener's ServerPlayer directly.
     */
    @Shadow
    public ServerPlayer f_9743_;

    /**
     * cancellable = true is what allows ci.cancel() below.
     */
    @Inject(method = "handlePlayerAbilities", cancellable = true, at = @At(value = "INVOKE", shift = At.Shift.AFTER,
        target = "Lnet/minecraft/network/protocol/PacketUtils;ensureRunningOnSameThread"))
    private void onHandlePlayerAbilities(ServerboundPlayerAbilitiesPacket packet, CallbackInfo ci) {
        if (this.f_9743_.m_150110_().f_35936_) {
            // When the requested state equals the current one, no event is posted and vanilla code
            // proceeds.
            if (this.f_9743_.m_150110_().f_35935_ != packet.m_134264_()) {
                CreativeFlightEvent.Toggle toggleEvent = new CreativeFlightEvent.Toggle(
                    this.f_9743_,
                    packet.m_134264_()
                );

                MinecraftForge.EVENT_BUS.post(toggleEvent);

                // For example, if the packet asks for true and a listener sets false, the states
                // differ and the change is refused.
                if (toggleEvent.isCanceled() || toggleEvent.getFlightState() != packet.m_134264_()) {
                    // On veto or a kept state, abilities are resent so the client drops its prediction.
                    this.f_9743_.m_6885_();
                    ci.cancel();
                    return;
                }

                this.f_9743_.m_150110_().f_35935_ = toggleEvent.getFlightState();

                // The old state can be given as the negation of the new one, because reaching here
                // means the state just flipped.
                MinecraftForge.EVENT_BUS.post(new CreativeFlightEvent.Changed(
                    this.f_9743_,
                    !toggleEvent.getFlightState(),
                    toggleEvent.getFlightState()
                ));

                // The state was already applied above, so the rest of the vanilla handler is
                // skipped.
                ci.cancel();
            }
        }
    }

}
