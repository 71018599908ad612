/*
 * Maps an ApiRoomProductCategory to a domain RoomProductCategory, copying id and name unchanged.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.network.entity.rooms.ApiRoomProductCategory
import io.garbebex.network.exception.InvalidResponseBodyException

object RoomProductCategoryMapper {
    @JvmStatic
    @Throws(InvalidResponseBodyException::class)
    fun map(model: ApiRoomProductCategory): RoomProductCategory {
        // Both fields are required: the first null met throws InvalidResponseBodyException, id
        // before name, with no wrapping.
        return RoomProductCategory(
            id = model.id ?: throw InvalidResponseBodyException("Missing room category Id"),
            name = model.name ?: throw InvalidResponseBodyException("Missing room category name")
        )
    }
}
