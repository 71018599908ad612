/*
 * Room data-access implementation for feed categories, filters and sections, keyed by media type.
 * Each delete or insert method builds a MediaTypeCallable or InsertListCallable, hands it this DAO
 * and an integer that differs per method, and runs it through CoroutinesRoom.execute inside a
 * transaction. The six adapter fields are built once on the same database and exposed as JVM
 * fields so those callables can reach them. updateCategories instead runs the inherited interface
 * body inside one withTransaction block. The companion converts media and view types to and from
 * their stored string names.
 */
package io.garbebex.database.dao.rooms

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.database.feed.DeleteStatement
import app.database.feed.FeedEntityInsertAdapter
import app.database.feed.InsertListCallable
import app.database.feed.MediaTypeCallable
import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType

class RoomsFeedDao_Impl(@JvmField val database: RoomDatabase) : RoomsFeedDao {
    @JvmField val categoryInsertAdapter = FeedEntityInsertAdapter(database, this, 0)
    @JvmField val mediaInsertAdapter = FeedEntityInsertAdapter(database, this, 1)
    @JvmField val viewInsertAdapter = FeedEntityInsertAdapter(database, this, 2)
    @JvmField val categoryUpdateAdapter = DeleteStatement(database, 3)
    @JvmField val mediaUpdateAdapter = DeleteStatement(database, 4)
    @JvmField val viewUpdateAdapter = DeleteStatement(database, 5)

    override suspend fun deleteMainCategories(feedMediaType: EntityFeedMediaType) {
        // The true argument makes Room run the callable inside a transaction, off the caller's
        // thread; the five methods below repeat this call shape with different callables.
        CoroutinesRoom.execute(database, true, MediaTypeCallable(this, feedMediaType, 0))
    }

    override suspend fun deleteGenericCategories(feedMediaType: EntityFeedMediaType) {
        CoroutinesRoom.execute(database, true, MediaTypeCallable(this, feedMediaType, 1))
    }

    override suspend fun deleteCategories(feedMediaType: EntityFeedMediaType) {
        CoroutinesRoom.execute(database, true, MediaTypeCallable(this, feedMediaType, 2))
    }

    override suspend fun insertMainCategories(categories: List<FeedCategoryEntity>) {
        CoroutinesRoom.execute(database, true, InsertListCallable(this, categories, 0))
    }

    override suspend fun insertGenericCategories(categories: List<FeedFilterEntity>) {
        CoroutinesRoom.execute(database, true, InsertListCallable(this, categories, 1))
    }

    override suspend fun insertCategories(categories: List<FeedSectionEntity>) {
        CoroutinesRoom.execute(database, true, InsertListCallable(this, categories, 2))
    }

    override suspend fun updateCategories(
        type: EntityFeedMediaType,
        categories: List<FeedCategoryEntity>,
        sections: List<FeedSectionEntity>,
        filters: List<FeedFilterEntity>
    ) {
        // Running the inherited body inside withTransaction makes its separate steps commit
        // together; if any step throws, all of them roll back and the exception reaches the
        // caller.
        database.withTransaction {
            super@RoomsFeedDao_Impl.updateCategories(
                type,
                categories,
                sections,
                filters
            )
        }
    }

    companion object {
        @JvmStatic
        fun mediaTypeToString(type: EntityFeedMediaType): String = when (type) {
            EntityFeedMediaType.Video -> "Video"
            EntityFeedMediaType.Chat -> "Chat"
            EntityFeedMediaType.Audio -> "Audio"
            EntityFeedMediaType.SelveRen -> "SelveRen"
            EntityFeedMediaType.Unknown -> "Unknown"
        }

        /**
         * Matching is exact and case-sensitive: "Audio" gives Audio, while "audio" throws
         * IllegalArgumentException rather than falling back to Unknown.
         */
        fun mediaTypeFromString(dao: RoomsFeedDao_Impl, type: String): EntityFeedMediaType = when (type) {
            "Video" -> EntityFeedMediaType.Video
            "Chat" -> EntityFeedMediaType.Chat
            "Audio" -> EntityFeedMediaType.Audio
            "SelveRen" -> EntityFeedMediaType.SelveRen
            "Unknown" -> EntityFeedMediaType.Unknown
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $type")
        }

        /**
         * Only "List" and "Grid" are accepted; any other stored value throws instead of
         * defaulting.
         */
        fun viewTypeFromString(dao: RoomsFeedDao_Impl, type: String): EntityFeedViewType = when (type) {
            "List" -> EntityFeedViewType.List
            "Grid" -> EntityFeedViewType.Grid
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $type")
        }
    }
}
