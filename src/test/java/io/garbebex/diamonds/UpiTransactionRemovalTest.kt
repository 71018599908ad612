package io.garbebex.diamonds

import androidx.room.Room
import app.purchase.entity.EntityUpiTransaction
import io.garbebex.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Once a UPI result's popup is closed, its stored transaction is dropped (updatePayment) and the others stay. */
@RunWith(RobolectricTestRunner::class)
class UpiTransactionRemovalTest {

    @Test
    fun shownTransactionIsDroppedOthersStay() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val dao = db.purchaseDao()
        dao.insertUpiTransaction(EntityUpiTransaction("order-1", 0, 50.0, 10.0, 1L))
        dao.insertUpiTransaction(EntityUpiTransaction("order-2", 1, 80.0, 15.0, 2L))

        dao.updatePayment("order-1")

        assertEquals(listOf("order-2"), dao.getUpiTransactions().map { it.orderId })
        db.close()
    }
}
