package repository

import android.net.Uri
import app.room.message.RoomMessage
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomShort

/**
 * What the app asks of its video rooms repository; the data layer implements it.
 */
interface VideoRoomsRepository {
    /** Saves the edit form of one of the user's rooms: its picked icon (null: none), name, announcement and privacy. */
    suspend fun editRoom(
        uri: Uri?,
        name: String,
        announcement: String,
        roomId: String,
        privacy: String,
    ): Either<RoomShort>

    suspend fun getMyRooms(): Either<List<RoomShort>>

    suspend fun getPinnedRoomComments(roomId: String): Either<List<RoomMessage>>

    suspend fun getRoomComments(
        page: Int,
        pageSize: Int,
        roomId: String,
    ): Either<Pair<List<RoomMessage>, Int>>

    suspend fun trackTime(page: Int, pageSize: Int, roomId: String): Either<Unit>
}
