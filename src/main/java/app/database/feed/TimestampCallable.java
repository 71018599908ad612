/*
 * Runs one of three timestamp-driven jobs, casting entity to a different type for each. Type 0
 * deletes rooms_banners rows older than the timestamp through a DeleteStatementHolder. Type 1
 * packs the timestamp into a Bundle and hands it on. Every other type runs a delete statement
 * bound to the timestamp and returns the deleted-row count. Passing an entity of the wrong class
 * for the type ends in a ClassCastException.
 */
package app.database.feed;

import kotlin.Unit;

import android.os.Bundle;

import androidx.room.SharedSQLiteStatement;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TimestampCallable implements Callable {
    /**
     * Its class depends on the type: DeleteStatementHolder for 0, a_2 for 1 and c_2 otherwise.
     */
    public final Object entity;
    public final long timestamp;
    public final int switchingField;

    public TimestampCallable(Object entity, long timestamp, int type) {
        this.switchingField = type;
        this.entity = entity;
        this.timestamp = timestamp;
    }

    @Override
    public Object call() {
        switch (this.switchingField) {
            case 0: {
                DeleteStatementHolder holder = (DeleteStatementHolder) this.entity;
                RoomDatabase database = holder.database;
                SharedSQLiteStatement statement = holder.deleteStatement;
                SupportSQLiteStatement sqliteStatement = statement.acquire();
                long timestamp = this.timestamp;
                // With the type-1 statement this becomes created_at < timestamp; for example, a
                // timestamp of 1000 removes a row at 999 and keeps one at 1000.
                sqliteStatement.bindLong(1, timestamp);

                try {
                    database.beginTransaction();

                    try {
                        sqliteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(sqliteStatement);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Bundle bundle = new Bundle();
                // The bundle carries fatal set to 1 and the timestamp; this branch returns null,
                // not Unit.
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.timestamp);
                com.google.firebase.crashlytics.internal.common.a_2 crashlytics = (com.google.firebase.crashlytics.internal.common.a_2) this.entity;
                crashlytics.k.l(bundle);
                return null;
            }
            default: {
                z6.c_2 transactionDao = (z6.c_2) this.entity;
                ChuckerDatabase_Impl database = (ChuckerDatabase_Impl) transactionDao.b;
                DeleteStatement deleteStatement = (DeleteStatement) transactionDao.f;
                SupportSQLiteStatement sqliteStatement = deleteStatement.acquire();
                sqliteStatement.bindLong(1, this.timestamp);

                Integer deletedRows;
                try {
                    database.beginTransaction();

                    try {
                        // The int count is boxed to Integer so call can return it as an Object.
                        deletedRows = sqliteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Released in the outer finally, so the statement is handed back even when the
                    // delete or the transaction throws.
                    deleteStatement.release(sqliteStatement);
                }

                return deletedRows;
            }
        }
    }
}
