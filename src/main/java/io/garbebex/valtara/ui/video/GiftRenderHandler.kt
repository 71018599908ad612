/*
 * Adds each incoming GiftRequest to the live gifts list and decides whether to also play its
 * effect in giftEffectView. The list entry is always added. The effect plays only for non-ad gifts
 * that pass the effect checks, and only while no ActiveTimespan is set.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import app.room.asset2.GiftRequest
import app.timing.ActiveTimespan
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GiftRenderHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let { ldrf ->
            val binding = ldrf.binding!!
            // binding!! throws if the view binding is gone, so this must run while the view
            // exists.
            binding.liveGiftsView.addGift(value as GiftRequest)
            val isAutomatic = ldrf.audioViewModel.let { avm ->
                val lastRenderingGift = binding.giftEffectView.getLastRenderingGift()
                // Play the effect when it differs from the one being rendered or, with nothing rendering, when the gift was sent to or by us
                if (avm.giftFilter.isNotAdGift(value)) {
                    val isReceivingGift = value.options.signalingIds.contains(avm.myParticipant.memberId)
                    val isSendingGift = value.sender.memberId == avm.myParticipant.memberId
                    val shouldPlay = if (lastRenderingGift != null) {
                        lastRenderingGift.asset.effect.id != value.asset.effect.id
                    } else {
                        isReceivingGift || isSendingGift
                    }
                    // For example, a gift whose effect id matches the one being rendered is
                    // skipped, while a different id plays unless timedLiveData holds an
                    // ActiveTimespan.
                    shouldPlay && avm.timedLiveData.value !is ActiveTimespan
                } else false
            }
            if (isAutomatic) binding.giftEffectView.showGift(value)
        }
    }
}
