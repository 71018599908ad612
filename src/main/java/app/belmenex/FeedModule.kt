package app.belmenex

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A shared statement of AppDatabase's DAOs, chosen by its index as the DAOs build them: 28 deletes
 * one purchase by its token, 29 one UPI transaction by its order id (PurchaseDao's delete and clear
 * pools; DeleteByIdCallable binds one string to each). No file gives the SQL of the other
 * indices (23, 27): their statement fails when it is first used.
 */
class FeedModule(database: RoomDatabase, @JvmField val index: Int) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = when (index) {
        28 -> "DELETE FROM purchases WHERE purchase_token = ?"
        29 -> "DELETE FROM upi_transactions WHERE order_id = ?"
        else -> throw IllegalStateException("No statement known for index $index")
    }
}
