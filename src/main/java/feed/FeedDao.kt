package feed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database.feed.FeedEntityQueryCallable
import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.dao.rooms.RoomsFeedDao_Impl
import io.garbebex.database.entity.feed.EntityFeedMediaType

/**
 * The feed's cached categories, sub-categories and filters per media type, read as the generated
 * Room DAO reads them (FeedEntityQueryCallable maps the rows) and written through RoomsFeedDao_Impl,
 * which keeps the same three tables.
 */
class FeedDao(@JvmField val database: RoomDatabase) {
    private val writer = RoomsFeedDao_Impl(database)

    suspend fun getCategories(mediaType: EntityFeedMediaType): List<FeedCategoryEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM feed_categories WHERE media_type == ?", 1)
        _statement.bindString(1, RoomsFeedDao_Impl.mediaTypeToString(mediaType))
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, createCancellationSignal(),
            FeedEntityQueryCallable(writer, _statement, 0)) as List<FeedCategoryEntity>
    }

    suspend fun getFilters(mediaType: EntityFeedMediaType, category: String): List<FeedFilterEntity>? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM feed_filters WHERE media_type == ? AND category == ?", 2)
        _statement.bindString(1, RoomsFeedDao_Impl.mediaTypeToString(mediaType))
        _statement.bindString(2, category)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, createCancellationSignal(),
            FeedEntityQueryCallable(writer, _statement, 1)) as List<FeedFilterEntity>
    }

    suspend fun getSubCategories(mediaType: EntityFeedMediaType, parentCategory: String): List<FeedSectionEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM feed_sub_categories WHERE media_type == ? AND parent_category == ?", 2)
        _statement.bindString(1, RoomsFeedDao_Impl.mediaTypeToString(mediaType))
        _statement.bindString(2, parentCategory)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, createCancellationSignal(),
            FeedEntityQueryCallable(writer, _statement, 2)) as List<FeedSectionEntity>
    }

    /** Replaces everything stored for [mediaType] in one transaction. */
    suspend fun updateCategories(
        mediaType: EntityFeedMediaType,
        categories: List<FeedCategoryEntity>,
        subCategories: List<FeedSectionEntity>,
        filters: List<FeedFilterEntity>
    ) = writer.updateCategories(mediaType, categories, subCategories, filters)
}
