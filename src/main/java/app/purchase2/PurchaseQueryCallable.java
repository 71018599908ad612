/*
 * Runs one prepared RoomSQLiteQuery against the DAO's database and turns the cursor into entities,
 * with type choosing the shape: 0 and 2 give a list of EntityInAppPurchase, 1 gives a single
 * EntityInAppPurchase or null, and any other value gives a list of EntityUpiTransaction. Each
 * branch closes the cursor and releases the query in a finally block, so the instance owns its
 * query and the query must not be used again after call returns.
 */
package app.purchase2;

import android.database.Cursor;

import app.purchase.entity.EntityInAppPurchase;
import app.purchase.entity.EntityUpiTransaction;

import androidx.room.RoomSQLiteQuery;

import app.ui.support2.DbUtil;

import N0.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PurchaseQueryCallable implements Callable {

    /**
     * Selects the branch in call; PurchaseDao passes values 0 to 3.
     */
    public final int type;
    public final PurchaseDao dao;
    /**
     * Owned by this callable: call releases it whether mapping succeeds or throws.
     */
    public final RoomSQLiteQuery query;

    public PurchaseQueryCallable(PurchaseDao dao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = dao;
        this.query = query;
    }


    /**
     * Returns Object because the branches yield different shapes: a List, a single entity or null.
     */
    @Override
    public Object call() {
        // Types 0 and 2 run identical code; they differ only in the SQL the caller bound into
        // query.
        switch(type) {
            case 0: {
                final Cursor _cursor = DbUtil.query(dao.database, query);
                try {
                    // Column positions are looked up by name once, before the row loop, so the
                    // loop reads by index and the order of columns in SELECT * does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInternalPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_plan_id");
                    final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
                    final int _cursorIndexOfRetryAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_attempt_count");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // Presized to the row count; with no rows the loop never runs and an empty
                    // list, not null, is returned.
                    final List<EntityInAppPurchase> _result = new ArrayList<EntityInAppPurchase>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        final EntityInAppPurchase _item;
                        final long _tmpId;
                        // id and created_at are read as long, retry_attempt_count as int and the
                        // other three columns as String.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpInternalPlanId;
                        _tmpInternalPlanId = _cursor.getString(_cursorIndexOfInternalPlanId);
                        final String _tmpPlanId;
                        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
                        final String _tmpPurchaseToken;
                        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        final int _tmpRetryAttemptCount;
                        _tmpRetryAttemptCount = _cursor.getInt(_cursorIndexOfRetryAttemptCount);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        // Arguments follow the constructor order id, internal plan id, plan id,
                        // token, retry count, created time; the two String plan ids would still
                        // compile if swapped.
                        _item = new EntityInAppPurchase(_tmpId,_tmpInternalPlanId,_tmpPlanId,_tmpPurchaseToken,_tmpRetryAttemptCount,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query happen even when a column lookup
                    // or read throws, so the query returns to Room's pool after one use.
                    _cursor.close();
                    query.release();
                }
            }
            case 1: {
                final Cursor _cursor = DbUtil.query(dao.database, query);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInternalPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_plan_id");
                    final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
                    final int _cursorIndexOfRetryAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_attempt_count");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final EntityInAppPurchase _result;
                    // Only the first row is mapped; any further rows the query returns are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpInternalPlanId;
                        _tmpInternalPlanId = _cursor.getString(_cursorIndexOfInternalPlanId);
                        final String _tmpPlanId;
                        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
                        final String _tmpPurchaseToken;
                        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        final int _tmpRetryAttemptCount;
                        _tmpRetryAttemptCount = _cursor.getInt(_cursorIndexOfRetryAttemptCount);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _result = new EntityInAppPurchase(_tmpId,_tmpInternalPlanId,_tmpPlanId,_tmpPurchaseToken,_tmpRetryAttemptCount,_tmpCreatedAt);
                    } else {
                        // No matching row yields null, which getPurchaseEntity passes on to its
                        // caller.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
            // Same mapping as type 0; the DAO uses this type for the retry_attempt_count filter.
            case 2: {
                final Cursor _cursor = DbUtil.query(dao.database, query);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInternalPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_plan_id");
                    final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
                    final int _cursorIndexOfRetryAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_attempt_count");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final List<EntityInAppPurchase> _result = new ArrayList<EntityInAppPurchase>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EntityInAppPurchase _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpInternalPlanId;
                        _tmpInternalPlanId = _cursor.getString(_cursorIndexOfInternalPlanId);
                        final String _tmpPlanId;
                        _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
                        final String _tmpPurchaseToken;
                        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        final int _tmpRetryAttemptCount;
                        _tmpRetryAttemptCount = _cursor.getInt(_cursorIndexOfRetryAttemptCount);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item = new EntityInAppPurchase(_tmpId,_tmpInternalPlanId,_tmpPlanId,_tmpPurchaseToken,_tmpRetryAttemptCount,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
            // Reached by type 3 from getUpiTransactions and by any value other than 0, 1 or 2; it
            // reads upi_transactions columns instead of purchase columns.
            default: {
                final Cursor _cursor_1 = DbUtil.query(dao.database, query);
                try {
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "order_id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor_1, "status");
                    final int _cursorIndexOfDiamondsQuantity = CursorUtil.getColumnIndexOrThrow(_cursor_1, "diamonds_quantity");
                    final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paid_amount");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor_1, "created_at");
                    // Presized to the cursor's row count like the purchase lists; an empty table
                    // gives an empty list.
                    final List<EntityUpiTransaction> _result_1 = new ArrayList<EntityUpiTransaction>(_cursor_1.getCount());
                    while (_cursor_1.moveToNext()) {
                        final EntityUpiTransaction _item_1;
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor_1.getString(_cursorIndexOfOrderId);
                        final int _tmpStatus;
                        // status is read as an int, while diamonds_quantity and paid_amount are
                        // read as doubles, so fractional values keep their decimals.
                        _tmpStatus = _cursor_1.getInt(_cursorIndexOfStatus);
                        final double _tmpDiamondsQuantity;
                        _tmpDiamondsQuantity = _cursor_1.getDouble(_cursorIndexOfDiamondsQuantity);
                        final double _tmpPaidAmount;
                        _tmpPaidAmount = _cursor_1.getDouble(_cursorIndexOfPaidAmount);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor_1.getLong(_cursorIndexOfCreatedAt);
                        // Constructor order is order id, status, diamonds quantity, paid amount,
                        // created time; the two doubles share a type, so swapping them would still
                        // compile.
                        _item_1 = new EntityUpiTransaction(_tmpOrderId,_tmpStatus,_tmpDiamondsQuantity,_tmpPaidAmount,_tmpCreatedAt);
                        _result_1.add(_item_1);
                    }
                    return _result_1;
                } finally {
                    // Mirrors the other branches, closing the cursor and releasing the query on
                    // success or failure.
                    _cursor_1.close();
                    query.release();
                }
            }
        }
    }
}
