/*
 * Decides whether an incoming non-ad gift is shown on the gift effect view. A gift from the
 * current participant is always shown. A gift from anyone else is shown only when the gift now
 * rendering is not the current participant's and costs less.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
import app.room.asset2.GiftRequest

class GameRoomFragmentAttachViewModel11(private val receiver: GameRoomFragment) : Function1<GiftRequest, Unit> {
    override fun invoke(p1: GiftRequest) {
        val viewModel = receiver.audioViewModel
        val binding = receiver.binding as GameRoomBinding3
        val lastRenderingGift = binding.giftEffect.getLastRenderingGift()
        if (viewModel.giftFilter.isNotAdGift(p1)) {
            if (p1.sender.memberId != viewModel.currentParticipant().memberId) {
                if (lastRenderingGift == null || lastRenderingGift.sender.memberId != viewModel.currentParticipant().memberId) {
                    // With nothing rendering, the baseline is 0, so any gift with a positive total
                    // cost is shown. A gift of equal cost is not shown.
                    if (p1.getTotalCost() > (lastRenderingGift?.getTotalCost() ?: 0)) {
                        binding.giftEffect.showGift(p1)
                    }
                }
            } else {
                binding.giftEffect.showGift(p1)
            }
        }
    }
}
