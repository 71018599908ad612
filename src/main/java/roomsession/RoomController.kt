package roomsession

import android.content.Context
import android.media.AudioManager
import app.live.room.RoomEngine
import io.garbebex.network.response.Either
import io.valtara.domain.entity.RoomMember
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState

/**
 * The audio room's controller under the name CylaRaViewModel imports: the bound room service's
 * RoomEngine. The seat questions the view model asks are answered from the engine's state.
 */
typealias RoomController = RoomEngine

/** An empty, open seat can be taken straight away. */
fun RoomController.isSeatAvailable(seat: RoomSeat): Boolean =
    seat.isEmptySeat && seat.state == RoomSeatState.Open

/** Owners, admins and super members may lock, unlock and move seats. */
fun RoomController.canEditSeats(): Boolean =
    currentParticipant().role in listOf(RoomMemberRole.Owner, RoomMemberRole.Admin, RoomMemberRole.Super)

/** True while the current participant stands on the room's wait list. */
suspend fun RoomController.hasPendingSeatRequest(): Boolean {
    val userId = currentParticipant().userId
    val result = loadWaitList()
    val members = (if (result is Either<*>) result.getOrNull() else result) as? List<*> ?: return false
    return members.any { (it as? RoomMember)?.userId == userId }
}

/** On return to the room the audio goes to the speaker unless a headset is connected. */
@Suppress("DEPRECATION")
fun RoomController.refresh(context: Context) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    setSpeakerOn(!audioManager.isWiredHeadsetOn && !audioManager.isBluetoothA2dpOn)
}
