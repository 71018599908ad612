package io.garbebex.database

import androidx.room.Room
import app.purchase.entity.EntityInAppPurchase
import app.purchase.entity.EntityUpiTransaction
import feed.model.FeedCategoryEntity
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The database opens from its written schema; the feed DAO reads back the categories it stored, per media type; the purchase DAO finds, filters and deletes purchases by token
 * and drops a UPI transaction once its result was shown. */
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

    @Test
    fun purchasesByTokenAndRetriesAndShownUpiTransactions() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val dao = db.purchaseDao()
        dao.insert(listOf(EntityInAppPurchase(0, "internal", "plan", "token", 2, 10L)))

        assertEquals("plan", dao.getPurchaseEntity("token")!!.planId)
        assertEquals(listOf("token"), dao.getPurchases(2).map { it.purchaseToken })
        assertTrue(dao.getPurchases(3).isEmpty())
        dao.deleteById("token")
        assertNull(dao.getPurchaseEntity("token"))
        // Once a UPI result's popup is closed, its stored transaction is dropped (updatePayment) and the others stay.
        dao.insertUpiTransaction(EntityUpiTransaction("order-1", 0, 50.0, 10.0, 1L))
        dao.insertUpiTransaction(EntityUpiTransaction("order-2", 1, 80.0, 15.0, 2L))
        dao.updatePayment("order-1")
        assertEquals(listOf("order-2"), dao.getUpiTransactions().map { it.orderId })
        db.close()
    }
}
