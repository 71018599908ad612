package io.garbebex.valtara.ui.game.room

import android.view.View
import app.databinding3.GameRoomBinding3
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Shows the member-joined banner for the most recently joined participant.
 */
class GameRoomFragmentAttachViewModel10(private val receiver: GameRoomFragment) : Function1<ChatParticipant, Unit> {
    override fun invoke(p1: ChatParticipant) {
        val binding = receiver.binding as GameRoomBinding3
        val memberJoinedView = binding.memberJoinedView
        val joinedBinding = memberJoinedView.binding
        joinedBinding.participant = p1
        // The field alone binds nothing: the banner's name and avatar are bound again for the new participant.
        joinedBinding.n()
        joinedBinding.containerLayout.visibility = View.VISIBLE
        // Restart the timer that hides the banner again
        joinedBinding.root.removeCallbacks(memberJoinedView.dismissTask)
        // The banner hides 4000 ms after the latest join, so quick joins keep it open.
        joinedBinding.root.postDelayed(memberJoinedView.dismissTask, 4000L)
    }
}
