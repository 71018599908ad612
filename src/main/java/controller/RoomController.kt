package controller

import app.live.room.RoomEngine
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.mining.RewardGiftPlatform
import roomsession.hasPendingSeatRequest

/**
 * The game room's controller under the name GameRoomViewModel imports: the bound room service's
 * RoomEngine (as roomsession.RoomController for the audio room). The questions the view model asks
 * are answered from the engine's state.
 */
typealias RoomController = RoomEngine

/** The host, or an owner, admin or super member. */
fun RoomController.isHostOrAdmin(): Boolean =
    isHost() || currentParticipant().role in listOf(RoomMemberRole.Owner, RoomMemberRole.Admin, RoomMemberRole.Super)

/** Seats that are not at the game table are the speakers' seats. */
fun RoomController.isSpeakerSeat(seat: RoomSeat): Boolean = !seat.isPlayerSeat

/** The speakers' wait list is the room's seat wait list. */
suspend fun RoomController.isOnSpeakersWaitList(): Boolean = hasPendingSeatRequest()

/** The seats as loaded now; none while the load fails. */
suspend fun RoomController.loadSeatList(): List<RoomSeat> {
    val result = loadSeats()
    val seats = (if (result is Either<*>) result.getOrNull() else result) as? List<*> ?: return emptyList()
    return seats.filterIsInstance<RoomSeat>()
}

/** Back in the foreground the room is on screen again, not left through a dismissed picture-in-picture window. */
fun RoomController.onAppForeground(platform: RewardGiftPlatform) {
    setPipDismissed(false)
}
