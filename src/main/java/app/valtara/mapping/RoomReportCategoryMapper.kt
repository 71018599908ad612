/*
 * Maps an ApiRoomReportCategory to a domain RoomReportCategory, renaming description to desc.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.network.entity.rooms.ApiRoomReportCategory
import io.garbebex.network.exception.InvalidResponseBodyException

object RoomReportCategoryMapper {
    @JvmStatic
    @Throws(InvalidResponseBodyException::class)
    fun map(model: ApiRoomReportCategory): RoomReportCategory {
        // Id and name must be present or InvalidResponseBodyException is thrown; a missing
        // description becomes an empty string instead.
        return RoomReportCategory(
            id = model.id ?: throw InvalidResponseBodyException("Missing category id"),
            name = model.name ?: throw InvalidResponseBodyException("Missing category name"),
            desc = model.description ?: ""
        )
    }
}
