/*
 * Maps a case index, fixed at construction, to one reaction on the game room fragment for a value
 * delivered through invoke. Only cases 0, 4 and 5 read p1, each casting it to the type it expects,
 * and the other cases ignore it.
 */
package app.game.room

import android.widget.Toast
import app.databinding3.GameRoomBinding3
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.room.seats.SeatsExpanderView
import io.valtara.domain.entity.RoomConnectionState
import androidx.lifecycle.lifecycleScope
import callbacks.ValueCallback2
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room

/** Game room Fragment — observed state updates and UI event reactions. */

class GameRoomObserver(private val fragment: GameRoomFragment, private val caseIndex: Int) : ValueCallback2 {
  override fun invoke(p1: Any?): Any? { return when (caseIndex) {
	// joinConfig must be non-null here or !! throws, while a null p1 is passed through as a
	// nullable pair.
	0 -> { fragment.showLanvaFen(fragment.audioViewModel.joinConfig!!, p1 as Pair<Room, ChatParticipant>?); Unit }
	1 -> { fragment.handleRoomClosed(true); Unit }
	2 -> { (fragment.binding!! as GameRoomBinding3).likeView.play(fragment.lifecycleScope); Unit }
	3 -> { fragment.refreshGame(); Unit }
	// Animates the seat table between its measured width and zero
	4 -> { val isExpanded = p1 as SeatsExpanderView.State == SeatsExpanderView.State.Expanded; val seatTable = (fragment.binding!! as GameRoomBinding3).seatTable; val widthAnimator = seatTable.entryAnimator; widthAnimator.cancel(); val seatTableBinding = seatTable.binding; val fromWidth = if (isExpanded) seatTableBinding.recyclerView.measuredWidth else 0; val toWidth = if (isExpanded) 0 else seatTableBinding.recyclerView.measuredWidth; widthAnimator.setFloatValues(fromWidth.toFloat(), toWidth.toFloat()); widthAnimator.start(); Unit }
	// Only JOINING hides the progress bar by setting its alpha to zero. Any other state, or null,
	// leaves the alpha unchanged.
	5 -> { if (p1 as RoomConnectionState? == RoomConnectionState.JOINING) (fragment.binding!! as GameRoomBinding3).progressBar.alpha = 0f; Unit }
	// If the fragment is no longer resumed after leaving, its host activity is finished too. A
	// null activity is skipped.
	6 -> { fragment.leaveGame(); if (!fragment.isResumed) (fragment.activity)?.finish(); Unit }
	7 -> { Toast.makeText(fragment.context, 2132018016, Toast.LENGTH_LONG).show() }
	// After n() is called on the binding, the mute and camera buttons take their selected state
	// from the current participant, so selected means muted or camera on.
	8 -> { val safeJoinConfigBinding = fragment.binding!! as GameRoomBinding3; safeJoinConfigBinding.n(); val isMuted = fragment.audioViewModel.currentParticipant().isMuted; safeJoinConfigBinding.bottomBar.binding.chatMessageMute.isSelected = isMuted; val isCameraOn = fragment.audioViewModel.currentParticipant().isCameraOn; safeJoinConfigBinding.bottomBar.binding.chatMessageCam.isSelected = isCameraOn; Unit }
	// Cases 9, 10 and any other index all just refresh the room UI.
	9 -> { fragment.refreshRoomUi(); Unit }
	10 -> { fragment.refreshRoomUi(); Unit }
	else -> { fragment.refreshRoomUi(); Unit }
  } }
}
