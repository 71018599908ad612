/*
 * Builds a report category from its API model; a null id or name throws
 * InvalidResponseBodyException straight to the caller, while a null description becomes an empty
 * string.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.network.entity.rooms.ApiRoomReportCategory
import io.garbebex.network.exception.InvalidResponseBodyException

object RoomReportCategoryMapper2 {
    @JvmStatic
    @Throws(InvalidResponseBodyException::class)
    fun toReportCategory(model: ApiRoomReportCategory): RoomReportCategory {

        return RoomReportCategory(
            id = model.id ?: throw InvalidResponseBodyException("Missing category id"),
            name = model.name ?: throw InvalidResponseBodyException("Missing category name"),
            desc = model.description.orEmpty()
        )
    }
}
