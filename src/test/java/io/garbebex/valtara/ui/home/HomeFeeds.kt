package io.garbebex.valtara.ui.home

import app.database.factory.DatabaseProvider
import feed.model.FeedCategoryEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** Stores, as a former start did, the [type] feed's category [id] ([name]) with two sub categories, "All" and "New". */
fun storeFeedCategory(type: EntityFeedMediaType, id: String, name: String) {
    val grid = EntityFeedViewType.Grid
    runBlocking {
        GlobalContext.get().get<DatabaseProvider>().getDatabase().feedDao().updateCategories(
            type,
            listOf(FeedCategoryEntity(id, name, "", grid, true, type)),
            listOf(FeedSectionEntity("All", id, grid, "All", type), FeedSectionEntity("new", id, grid, "New", type)),
            emptyList(),
        )
    }
}
