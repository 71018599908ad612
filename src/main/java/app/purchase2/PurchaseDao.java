/*
 * Gives coroutine access to the purchases and upi_transactions tables of one Room database. Writes
 * run through CoroutinesRoom.execute with its transaction flag on; each read acquires a
 * RoomSQLiteQuery, binds its arguments and passes it with a type code to PurchaseQueryCallable,
 * which maps the rows and releases the query. Deletes pass a type code to DeleteByIdCallable,
 * which picks the statement holder.
 */
package app.purchase2;

import app.belmenex.FeedModule;
import app.belmenex.InsertionAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.purchase.entity.EntityInAppPurchase;
import app.purchase.entity.EntityUpiTransaction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PurchaseDao {

    /**
     * The Room database.
     */
    public final RoomDatabase database;

    /**
     * Supplies the statement DeleteByIdCallable uses for type 0.
     */
    public final FeedModule deleteStatementPool;

    /**
     * Supplies the statement DeleteByIdCallable uses for any other type, which updatePayment
     * passes as 1.
     */
    public final FeedModule clearStatementPool;

    public final InsertionAdapter insertAdapter;

    public final InsertionAdapter updateAdapter;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 10);
        this.updateAdapter = new InsertionAdapter(database, 11);
        new FeedModule(database, 27);
        this.deleteStatementPool = new FeedModule(database, 28);
        this.clearStatementPool = new FeedModule(database, 29);
    }

    /** Stores the purchases (a row of the same id is replaced). */
    public Object insert(List<EntityInAppPurchase> purchases, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The explicit begin and end make the whole list commit together; an exception skips
            // setTransactionSuccessful, so endTransaction rolls every row back.
            database.beginTransaction();
            try {
                insertAdapter.insert(purchases);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /** Stores one UPI transaction (a row of the same order id is replaced). */
    public Object insertUpiTransaction(EntityUpiTransaction transaction, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // Uses updateAdapter, the second insertion adapter, with one transaction object
                // instead of a list.
                updateAdapter.insert(transaction);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /** Deletes the purchase of this token. */
    public Object deleteById(String purchaseToken, Continuation<? super Unit> continuation) {
        // Type 0 routes the delete to deleteStatementPool, with the token bound as the statement's
        // only argument.
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, purchaseToken, 0), continuation);
    }

    /** Drops the stored UPI transaction of this order once its result has been shown (the clear pool). */
    public Object updatePayment(String orderId, Continuation<? super Unit> continuation) {
        // Type 1 falls to DeleteByIdCallable's default branch, so orderId is bound to a statement
        // from clearStatementPool.
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, orderId, 1), continuation);
    }

    /** Every stored purchase. */
    public Object getPurchases(Continuation<? super List<EntityInAppPurchase>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM purchases", 0);
        // Type 0 maps every row into a list; reads run without a transaction and with a
        // cancellation signal so cancelling the coroutine can stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PurchaseQueryCallable(this, query, 0), continuation);
    }

    /** The purchases retried at least this many times. */
    public Object getPurchases(int retryAttemptCount, Continuation<? super List<EntityInAppPurchase>> continuation) {
        // The acquire count of 1 matches the single placeholder; binding 3, for example, returns
        // rows whose retry_attempt_count is 3 or more but not 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM purchases WHERE retry_attempt_count >= ?", 1);
        query.bindLong(1, retryAttemptCount);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PurchaseQueryCallable(this, query, 2), continuation);
    }

    /** The purchase of this token, or null. */
    public Object getPurchaseEntity(String purchaseToken, Continuation<? super EntityInAppPurchase> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM purchases WHERE purchase_token = ?", 1);
        query.bindString(1, purchaseToken);
        // Type 1 maps only the first row and yields null when no row has this token.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PurchaseQueryCallable(this, query, 1), continuation);
    }

    /** Every stored UPI transaction. */
    public Object getUpiTransactions(Continuation<? super List<EntityUpiTransaction>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM upi_transactions", 0);
        // Type 3 reaches the callable's default branch, which maps upi_transactions columns.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new PurchaseQueryCallable(this, query, 3), continuation);
    }
}
