package entitymapper

import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.valtara.domain.entity.room.RoomMediaType

/**
 * The stored media type of a feed: the stored enum keeps the same constants as RoomMediaType, so
 * each maps to the one of the same name.
 */
class MediaTypeEntityMapper {
    fun map(type: RoomMediaType): EntityFeedMediaType = EntityFeedMediaType.valueOf(type.name)
}
