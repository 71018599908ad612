/*
 * Inserts a whole list through one of three insert adapters of RoomsFeedDao_Impl, inside a single
 * transaction on that DAO's database, and returns Unit. The type fixed at construction chooses the
 * adapter. The list is handed over unchanged, so its element type must match the chosen adapter.
 */
package app.database.feed;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import io.garbebex.database.dao.rooms.RoomsFeedDao_Impl;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
    public final int switchingField;
    public final RoomsFeedDao_Impl dao;
    public final List list;

    public InsertListCallable(RoomsFeedDao_Impl dao, List list, int type) {
        this.switchingField = type;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Object call() {
        // 0 selects categoryInsertAdapter, 1 selects viewInsertAdapter, and every other value
        // selects mediaInsertAdapter.
        switch (this.switchingField) {
            case 0:
                RoomsFeedDao_Impl feedDao = this.dao;
                RoomDatabase database = feedDao.database;
                database.beginTransaction();

                // Assigned only after a successful insert; if insert throws, the exception leaves
                // call before the return and endTransaction rolls back.
                Unit result;
                try {
                    feedDao.categoryInsertAdapter.insert(this.list);
                    // Success is marked only after the insert, so a failure on any element undoes
                    // the whole list.
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }

                return result;
            case 1:
                feedDao = this.dao;
                database = feedDao.database;
                database.beginTransaction();

                try {
                    feedDao.viewInsertAdapter.insert(this.list);
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }

                return result;
            default:
                feedDao = this.dao;
                database = feedDao.database;
                database.beginTransaction();

                try {
                    feedDao.mediaInsertAdapter.insert(this.list);
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }

                return result;
        }
    }
}
