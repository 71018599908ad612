/*
 * Holds shared delete-then-insert sequences that take a DAO and drive it through its own methods.
 * None of them opens a transaction, so whether a step can fail halfway depends on the caller.
 */
package io.garbebex.database.dao.rooms

import entity.EntityPlaylistTrack
import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.entity.feed.EntityFeedMediaType

internal object RoomDaoDefaultImpls {

    suspend fun remove(
        dao: PlaylistDao,
        tracks: List<EntityPlaylistTrack>
    ) {
        tracks.forEach { track ->
            dao.remove(track)
        }
    }

    suspend fun replace(
        dao: PlaylistDao,
        tracks: List<EntityPlaylistTrack>
    ) {
        /* Delete all... and then insert */
        dao.deleteAll()
        // This must follow deleteAll, because in the reverse order the newly inserted tracks would
        // be wiped as well.
        dao.insert(tracks)
    }

    suspend fun updateFilters(
        dao: RoomsFilterDao,
        filters: List<EntityFilterCategory>
    ) {
        dao.deleteAll()
        dao.replaceFilters(filters)
    }

    suspend fun updateCategories(
        dao: RoomsFeedDao,
        feedMedia: EntityFeedMediaType,
        categories: List<FeedSectionEntity>,
        mainCategories: List<FeedCategoryEntity>,
        genericCategories: List<FeedFilterEntity>
    ) {
        /* Delete all... and then re-insert */
        dao.deleteCategories(feedMediaType = feedMedia)
        // All three deletes are scoped to feedMedia, so the categories of other media types are
        // left untouched.
        dao.deleteMainCategories(feedMediaType = feedMedia)
        dao.deleteGenericCategories(feedMediaType = feedMedia)

        /* Re-insert new data */
        dao.insertMainCategories(categories = mainCategories)
        // The inserts run main, then generic, then section categories, which is not the order the
        // deletes used.
        dao.insertGenericCategories(categories = genericCategories)
        dao.insertCategories(categories = categories)
    }
}
