/*
 * Shows the battle progress bar with its countdown running, and fills it with the battle's
 * attributes.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import app.ui.actions.ActionCallback
import io.garbebex.valtara.domain.entity.battle.Battle

private suspend fun VideoRoomFragment.showBattleProgress(
	battle: Battle,
	sessionId: String,
	memberId: String,
) {
	// If the session takes part in the battle, the bar is swapped when the local member is the
	// battle participant; otherwise it is swapped when memberId names that participant.
	val swapped =
		if (battle.isParticipant(sessionId)) audioViewModel.myParticipant.memberId == battle.participant.memberId
		else battle.participant.id == memberId
	requireBinding().progressView.apply {
		visibility = View.VISIBLE
		this.swapped = swapped
	}
	requireBinding().progressView.binding.countdownContainer.apply {
		visibility = View.VISIBLE
		playAnimation()
		failureListener = ActionCallback(this, 28)
	}
	requireBinding().progressView.bindAttributes(
		data = battle.attributes
	)
}
