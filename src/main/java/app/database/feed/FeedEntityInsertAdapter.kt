/*
 * Turns feed categories, sub-categories and filters into SQLite rows for Room's insertion adapter.
 * Kind picks both the INSERT OR REPLACE statement and the way bind maps an entity onto its
 * placeholders, so the two must change together. Enums are written by their names, and media types
 * go through the DAO's converter, so the text matches what FeedEntityQueryCallable reads back.
 */
package app.database.feed

import com.google.gson.Gson
import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.dao.rooms.RoomsFeedDao_Impl
import io.garbebex.database.entity.feed.EntityFeedFilterType
import io.garbebex.database.entity.feed.EntityFeedViewType
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import typetokens.ContentListTypeToken

// kind 0 writes feed categories, 1 feed sub-categories, anything else feed filters.
class FeedEntityInsertAdapter(
    database: RoomDatabase,
    @JvmField val converter: RoomsFeedDao_Impl,
    @JvmField val kind: Int,
) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        // Placeholders are numbered from 1 in the column order listed here, and OR REPLACE deletes
        // and rewrites a row that conflicts on a unique key instead of failing the insert.
        0 -> "INSERT OR REPLACE INTO `feed_categories` (`name`,`title`,`icon_url`,`view_type`,`filters_allowed`,`media_type`,`id`) VALUES (?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `feed_sub_categories` (`name`,`parent_category`,`view_type`,`title`,`media_type`,`id`) VALUES (?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `feed_filters` (`name`,`title`,`type`,`options`,`media_type`,`category`,`id`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when the value's class does not match kind.
                val category = value as FeedCategoryEntity
                statement.bindString(1, category.name)
                statement.bindString(2, category.title)
                statement.bindString(3, category.iconUrl)
                // The view type is stored as the enum's name, and the query side passes this text
                // to viewTypeFromString.
                statement.bindString(4, when (category.viewType) {
                    EntityFeedViewType.List -> "List"
                    EntityFeedViewType.Grid -> "Grid"
                })
                statement.bindLong(5, if (category.isEnabled) 1L else 0L) // SQLite stores booleans as 0/1
                statement.bindString(6, RoomsFeedDao_Impl.mediaTypeToString(category.mediaType))
                statement.bindString(7, category.id)
            }
            1 -> {
                val section = value as FeedSectionEntity
                statement.bindString(1, section.name)
                statement.bindString(2, section.parentCategory)
                // In sub-categories view_type is the third column and title the fourth, the other
                // way round from categories.
                statement.bindString(3, when (section.viewType) {
                    EntityFeedViewType.List -> "List"
                    EntityFeedViewType.Grid -> "Grid"
                })
                statement.bindString(4, section.title)
                statement.bindString(5, RoomsFeedDao_Impl.mediaTypeToString(section.mediaType))
                statement.bindString(6, section.id)
            }
            else -> {
                val filter = value as FeedFilterEntity
                statement.bindString(1, filter.name)
                statement.bindString(2, filter.title)
                // Stored as the exact text Single or Multi, which the query side maps back and
                // rejects anything else.
                statement.bindString(3, when (filter.filterType) {
                    EntityFeedFilterType.Single -> "Single"
                    EntityFeedFilterType.Multi  -> "Multi"
                })
                // options are stored as a JSON array
                statement.bindString(4, Gson().toJson(filter.options, ContentListTypeToken().type))
                statement.bindString(5, RoomsFeedDao_Impl.mediaTypeToString(filter.mediaType))
                // The filter's parentCategory goes into the column named category, at position 6.
                statement.bindString(6, filter.parentCategory)
                statement.bindString(7, filter.id)
            }
        }
    }
}
