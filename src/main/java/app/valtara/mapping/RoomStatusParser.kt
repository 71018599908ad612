/*
 * Parses a room status by exact, case-sensitive enum name; null or unknown names yield Active.
 */
package app.valtara.mapping

import io.valtara.domain.entity.room.RoomStatus

object RoomStatusParser {
    @JvmStatic
    fun parseRoomStatus(status: String?): RoomStatus {
        return try {
            RoomStatus.valueOf(status!!)
        } catch (e: Throwable) {
            RoomStatus.Active
        }
    }
}
