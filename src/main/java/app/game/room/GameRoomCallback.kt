/*
 * Maps a case index, fixed at construction, to one action on the game room fragment, so one
 * Provider class can stand in for several zero-argument callbacks. Cases 0, 1, 2 and the default
 * run side effects and return Unit. Cases 3 and 4 build and return a helper object, so a caller
 * must know which index it holds.
 */
package app.game.room

import android.widget.Toast
import app.support.utils.AppUtils
import app.chat.popup.MessageMenuPopup
import app.databinding3.GameRoomBinding3
import app.preferences.CallbackRunnable
import app.ui.support2.AppUiUtils
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.valtara.domain.entity.room.game.GameSessionState
import callbacks.Provider
import app.liveroom.navargs.ConfirmationDialogArgs

/** Game room Fragment — UI event reactions and lazily created helpers. */

class GameRoomCallback(private val fragment: GameRoomFragment, private val caseIndex: Int) : Provider {
  override fun invoke() = when (caseIndex) {
	0 -> { Toast.makeText(fragment.context, 2132017964, Toast.LENGTH_SHORT).show(); }
	// A null roomActive counts as inactive, so the runnable is posted at once. When the room is
	// active, the keyboard is hidden first and the post waits: true gives a delay of 300L ms.
	1 -> { (fragment.binding!! as GameRoomBinding3).let { safeBinding -> val isRoomActive = safeBinding.roomActive ?: false; val closeDelay = if (isRoomActive) 300L else 0L; if (isRoomActive) AppUtils.hideKeyboard(fragment); safeBinding.e.postDelayed(CallbackRunnable(fragment, 5), closeDelay) }; Unit }
	2 -> { fragment.refreshGame(); Unit }
	3 -> { AppUiUtils.forFragment(fragment) }
	4 -> { MessageMenuPopup(fragment.requireContext()) }
	// A running or starting session cannot be force closed
	else -> { fragment.run { val gameSession = (audioViewModel.gameUseCase as GameSessionManagerImpl).gameSession?.status; if (gameSession != GameSessionState.START_IN_PROGRESS && gameSession != GameSessionState.ACTIVE) { val dialogTitle = getString(2132017321); val dialogMessage = getString(2132017337); val positiveText = getString(2132017336); val negativeText = getString(2132017332); AppUtils.navigateTo(this@GameRoomCallback.fragment, ConfirmationDialogArgs("TAG_FORCE_CLOSE_CONFIRMATION", dialogTitle, dialogMessage, positiveText, negativeText), 6) } else { Toast.makeText(context, 2132017961, Toast.LENGTH_SHORT).show() } }; Unit }
  }
}
