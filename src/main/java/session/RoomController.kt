package session

import android.content.Context
import app.live.room.RoomEngine
import controller.loadSeatList
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomSeat
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import roomsession.refresh

/**
 * The video room's controller under the name VideoRoomViewModel imports: the bound room service's
 * RoomEngine (as roomsession.RoomController and controller.RoomController for the audio and game
 * rooms). The calls the view model makes are answered by the engine.
 */
typealias RoomController = RoomEngine

/** The room's members as loaded now; none while the load fails. */
suspend fun RoomController.getParticipants(): List<ChatParticipant> {
    val result = loadMembers()
    val members = (if (result is Either<*>) result.getOrNull() else result) as? List<*> ?: return emptyList()
    return members.filterIsInstance<ChatParticipant>()
}

/** The seats in seat order. */
suspend fun RoomController.getSeats(): List<RoomSeat> = loadSeatList()

fun RoomController.getRoom(): Room? = currentRoom()

fun RoomController.getSelf(): ChatParticipant = currentParticipant()

/** The current user hosts the room. */
fun RoomController.isOwner(): Boolean = isHost()

/** The current user holds a seat. */
suspend fun RoomController.isSpeaker(): Boolean = isOnSeat()

fun RoomController.join(roomId: String, mediaType: RoomMediaType, isHost: Boolean, extra: JoinRoomExtra) =
    startRoom(roomId, mediaType, isHost, extra)

suspend fun RoomController.leave(force: Boolean) {
    setSpeakerOn(force)
}

/** Back in the room: audio goes to the speaker unless a headset is on. */
fun RoomController.resume(context: Context) = refresh(context)

/** Reloads the room and its seats from the server. */
suspend fun RoomController.sync(force: Boolean) {
    refreshRoom()
    if (force) refreshSeats()
}
