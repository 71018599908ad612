/*
 * Leaves a game room or ends a CylaRa session, depending on the case index, either at once or by
 * opening a confirmation dialog tagged TAG_LEAVE_AUDIO_ROOMS with request code 6. The flags and
 * connection state are captured at construction, so they reflect the moment the action was built,
 * not the moment it runs. The host fragment is cast to the type each case expects, so the index
 * must match the fragment passed in.
 */
package app.game.room

import app.support.utils.AppUtils
import app.liveroom.navargs.ConfirmationDialogArgs
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.room.game.GameType
import callbacks.Provider

/** Room Fragments — leaving the room, with a confirmation dialog when needed. */

class LeaveRoomAction(private val needsConfirmation: Boolean, private val isBusy: Boolean, private val connectionState: RoomConnectionState?, private val roomHost: LiveBaseFragment<*>, private val caseIndex: Int) : Provider {
  // Leaves at once unless a flag is set or the room is still joining
  override fun invoke() = when (caseIndex) {
	// A null connection state counts as not joining. Only a betAmount of 0 is free, and a null
	// session or null type counts as private. For example, bet 50, PUBLIC, and a user not among
	// pendingPlayers gives 2132017993. Bet 50 with PRIVATE gives 2132017992, as does a null
	// session.
	0 -> { val gameRoom = roomHost as GameRoomFragment; if (!needsConfirmation && !isBusy && connectionState != RoomConnectionState.JOINING) gameRoom.leaveGame() else { val dialogTitle = gameRoom.getString(2132017994); val safeAudioViewModel = gameRoom.audioViewModel; val gameManager = safeAudioViewModel.gameUseCase as GameSessionManagerImpl; val isFreeGame = gameManager.gameSession?.betAmount == 0; val isPublicGame = (gameManager.gameSession?.type ?: GameType.PRIVATE) == GameType.PUBLIC; val isPendingPlayer = gameManager.pendingPlayers.any { safeAudioViewModel.currentParticipant().userId == it.userId }; val infoResId = if (!isFreeGame && (!isPublicGame || isPendingPlayer)) 2132017992 else 2132017993; val infoText = safeAudioViewModel.getString(infoResId); val yes = gameRoom.getString(2132017401); val no = gameRoom.getString(2132017991); AppUtils.navigateTo(gameRoom, ConfirmationDialogArgs("TAG_LEAVE_AUDIO_ROOMS", dialogTitle, infoText, yes, no), 6) }; Unit }
	else -> { val cylaRa = roomHost as CylaRaFragment; if (!needsConfirmation && !isBusy && connectionState != RoomConnectionState.JOINING) cylaRa.endSession() else { val dialogTitle = cylaRa.getString(2132017321); val dialogMessage = cylaRa.getString(2132017513); val yes = cylaRa.getString(2132017401); val no = cylaRa.getString(2132017479); AppUtils.navigateTo(cylaRa, ConfirmationDialogArgs("TAG_LEAVE_AUDIO_ROOMS", dialogTitle, dialogMessage, yes, no), 6) }; Unit }
  }
}
