package io.garbebex.database

import androidx.room.Room
import feed.model.FeedCategoryEntity
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database opens from its written schema, and the feed DAO reads back the categories it stored, per media type. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun feedCategoriesRoundTrip() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val category = FeedCategoryEntity("music", "Music", "https://x/icon.png", EntityFeedViewType.Grid, true, EntityFeedMediaType.Video, "c1")
        db.feedDao().updateCategories(EntityFeedMediaType.Video, listOf(category), emptyList(), emptyList())

        val stored = db.feedDao().getCategories(EntityFeedMediaType.Video).single()
        assertEquals("music", stored.name)
        assertEquals("https://x/icon.png", stored.iconUrl)
        assertEquals(EntityFeedViewType.Grid, stored.viewType)
        assertTrue(stored.isEnabled)
        assertTrue(db.feedDao().getCategories(EntityFeedMediaType.Audio).isEmpty())
        db.close()
    }
}
