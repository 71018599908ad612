/*
 * Decides whether an incoming gift plays its large effect, then lists it in the gifts view. Non-ad
 * gifts from the local participant always play; non-ad gifts from others play only when the
 * currently rendering gift is not the local participant's and costs less. Requests naming several
 * signaling ids are split into one request per recipient before listing, while a single recipient
 * is shown directly.
 */
package io.garbebex.valtara.ui.audio

import app.databinding3.LiveRoomBinding2
import app.room.asset2.GiftRequest
import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
internal class GiftMessageHandler(
    private val cylaRaFragment: CylaRaFragment
) : (GiftRequest) -> Unit {

    override fun invoke(giftRequest: GiftRequest) {
        val audioViewModel = cylaRaFragment.audioViewModel
        val giftEffectView = (cylaRaFragment.binding!! as LiveRoomBinding2).giftEffect
        val lastRenderingGift = giftEffectView.getLastRenderingGift()
        val sender = giftRequest.sender
        if (audioViewModel.giftFilter.isNotAdGift(giftRequest)) {
            if (sender.memberId != audioViewModel.getParticipant().memberId) {
                // Another sender never interrupts a gift the local participant is showing;
                // otherwise the new gift must cost strictly more, so 50 against a rendering 30
                // plays, 30 against 30 does not, and with nothing rendering the threshold is 0.
                if (lastRenderingGift == null || lastRenderingGift.sender.memberId != audioViewModel.getParticipant().memberId) {
                    val i = if (lastRenderingGift != null) lastRenderingGift.getTotalCost() else 0
                    if (giftRequest.getTotalCost() > i) {
                        val giftEffectView2 = (cylaRaFragment.binding!! as LiveRoomBinding2).giftEffect
                        giftEffectView2.showGift(giftRequest)
                    }
                }
            } else {
                val giftEffectView3 = (cylaRaFragment.binding!! as LiveRoomBinding2).giftEffect
                giftEffectView3.showGift(giftRequest)
            }
        }
        val options = giftRequest.options
        if (options.signalingIds.size > 1) {
            val liveGiftsView = (cylaRaFragment.binding!! as LiveRoomBinding2).giftsView
            cylaRaFragment.giftsCallback.value
            // One gift request per recipient
            val arrayList = ArrayList<GiftRequest>()
            options.signalingIds.forEachIndexed { i2, str ->
                val str2 = options.userNames.getOrNull(i2) ?: ""
                val splitToList = listOf(str)
                val splitToList2 = listOf(str2)
                // Each copy keeps the original count and mode but carries a single id and name;
                // ids [a, b] with names [x] give requests for (a, x) and (b, empty).
                val options2 = GiftOptions(options.giftCount, splitToList, splitToList2, options.mode)
                arrayList.add(GiftRequest(sender, giftRequest.asset, options2))
            }
            liveGiftsView.setGifts(arrayList)
        } else {
            val liveGiftsView2 = (cylaRaFragment.binding!! as LiveRoomBinding2).giftsView
            liveGiftsView2.showGift(giftRequest)
        }
    }
}
