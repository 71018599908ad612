/*
 * Handles clicks in the game room join confirmation dialog. Index 0 only dismisses the dialog. Any
 * other index also dismisses it, then looks for a resumed audio room host among the parent
 * fragment's fragments. If it finds one, it opens the dialog's room as an audio game room from
 * that host. The host's current room id, or an empty string when it has none, goes into
 * JoinRoomExtra.GameRoom.
 */
package app.game.args

import android.view.View
import fragmentutils.collectFragments
import fragmentutils.dismissSafely
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.audio.game.confirmation.GameRoomJoinConfirmationDialog
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import host.AudioRoomHost

class GameRoomJoinListener(val dialog: GameRoomJoinConfirmationDialog, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> dialog.dismissSafely()
            else -> {
                dialog.dismissSafely()
                val parentFragment = dialog.parentFragment
                // Only the first fragment that is both an AudioRoomHost and resumed is used; if
                // none matches, the click only dismisses the dialog.
                val hostFragment = collectFragments(parentFragment)
                    .filter { it is AudioRoomHost && it.isResumed }
                    .firstOrNull()
                if (hostFragment != null) {
                    val roomId = dialog.navArgs.roomId
                    // The host must be an CylaRaFragment. Any other AudioRoomHost would throw
                    // ClassCastException here.
                    with(hostFragment as CylaRaFragment) {
                        val prevRoomId = audioViewModel.getRoom()?.id ?: ""
                        LiveRoomNavigator.openProfileRoom(
                            requireContext(),
                            roomId,
                            RoomMediaType.Audio,
                            "AUDIO_TAB",
                            JoinRoomExtra.GameRoom(prevRoomId)
                        ).also {
                            startActivity(it)
                        }
                    }
                }
            }
        }
    }
}
