/*
 * For each participant passed in, plays their entrance effect in a new EffectView layered over the
 * room's entrance container, binds them to the ribbon view for a single animation run, refreshes
 * the banner ad unless a join is pending, and shows the member-joined banner for four seconds.
 * Every step reads the fragment binding with !!, so this must only run while the fragment's view
 * exists.
 */
package io.garbebex.valtara.ui.audio

import android.view.View
import app.databinding3.LiveRoomBinding2
import io.garbebex.valtara.core.animator.CycledAnimatorSet
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.view.effects.EffectView
import app.storage.AppDataStore

internal class EntranceEffectPresenter(
    private val cylaRaFragment: CylaRaFragment
) : (ChatParticipant) -> Unit {

    override fun invoke(chatParticipant: ChatParticipant) {
        val liveRoomBinding = cylaRaFragment.binding!! as LiveRoomBinding2
        val entranceEffectId = chatParticipant.entranceEffectId
        val entranceEffectView = liveRoomBinding.entranceEffect
        val context = entranceEffectView.context
        val effectView = EffectView(context)
        // A generated id keeps each added effect view distinct from others already stacked in the
        // same container.
        effectView.id = View.generateViewId()
        effectView.setLayerListener(AppDataStore(entranceEffectView, effectView))
        // Both -1 values are MATCH_PARENT, so the effect fills the container.
        entranceEffectView.addView(effectView, -1, -1)
        effectView.applyEffect(entranceEffectId)
        val ribbonView = (cylaRaFragment.binding!! as LiveRoomBinding2).ribbonView
        ribbonView.bindParticipant(chatParticipant, CycledAnimatorSet.RepeatType.SINGLE)
        if (!cylaRaFragment.audioViewModel.joinPending) {
            cylaRaFragment.audioViewModel.updateBannerAd(cylaRaFragment.adSize)
        }
        val memberJoinedView = (cylaRaFragment.binding!! as LiveRoomBinding2).memberJoinedView
        val memberJoinedBinding = memberJoinedView.binding
        memberJoinedBinding.setParticipant(chatParticipant)
        memberJoinedBinding.container.visibility = View.VISIBLE
        // Restart the banner's auto-hide timer
        val hideRunnable = memberJoinedView.hideRunnable
        val root = memberJoinedBinding.root
        root.removeCallbacks(hideRunnable)
        // Removing the old callback first means a second arrival within 4000 ms keeps the banner
        // up for a full 4000 ms from that arrival, instead of the earlier timer hiding it early.
        root.postDelayed(hideRunnable, 4000L)
    }
}
