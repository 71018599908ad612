package app.contract

import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.RoomReportCategory

/**
 * Where a report's categories come from and where it is sent: Controller (the video rooms
 * repository) and Presenter (the private-call repository) both serve it, and the report screens pick
 * one by the reported media type.
 */
interface RoomPageSource {
    suspend fun getRoomReportCategories(page: Int, pageSize: Int): Either<List<RoomReportCategory>>

    suspend fun getRoomCommentReportCategories(page: Int, pageSize: Int): Either<List<RoomReportCategory>>

    suspend fun sendRoomReport(roomId: String, reasonId: String, reason: String): Either<Unit>

    suspend fun sendRoomCommentReport(roomId: String, reasonId: String, reason: String): Either<Unit>
}
