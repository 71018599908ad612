/*
 * Runs one update-or-delete statement bound to an item id inside a transaction; type 0 takes the
 * statement from the DAO's deleteStatementPool, any other value from its clearStatementPool.
 */
package app.purchase2;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DeleteByIdCallable implements Callable {

    public final String itemId;
    public final int type;

    public DeleteByIdCallable(PurchaseDao dao, String itemId, int type) {
        this.type = type;
        this.dao = dao;
        this.itemId = itemId;
    }

    public final PurchaseDao dao;
    @Override
    public Object call() {
        // PurchaseDao passes 0 from deleteById and 1 from updatePayment, so 1 reaches the default
        // branch.
        switch(type) {
            case 0: {
                final SupportSQLiteStatement _stmt = dao.deleteStatementPool.acquire();
                _stmt.bindString(1, itemId);
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction in the finally rolls the work back.
                    dao.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    // The outer finally hands the statement back through release even when the
                    // transaction throws.
                    dao.deleteStatementPool.release(_stmt);
                }
                // Returns Unit.INSTANCE so the coroutine caller receives a Kotlin Unit result.
                return Unit.INSTANCE;
            }

            default: {
                final SupportSQLiteStatement _stmt = dao.clearStatementPool.acquire();
                _stmt.bindString(1, itemId);
                try {
                    dao.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    dao.clearStatementPool.release(_stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
