/*
 * Runs one of RoomsFeedDao_Impl's shared update or delete statements with the media type as its
 * only argument, then returns Unit. The switch only acquires the statement and binds the media
 * type's string form at index 1. Execution, the transaction and the release are the same for all
 * types and come after the switch.
 */
package app.database.feed;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.garbebex.database.dao.rooms.RoomsFeedDao_Impl;
import io.garbebex.database.entity.feed.EntityFeedMediaType;

import java.util.concurrent.Callable;

public final class MediaTypeCallable implements Callable {
    public final int switchingField;
    public final EntityFeedMediaType mediaType;
    public final RoomsFeedDao_Impl dao;

    public MediaTypeCallable(RoomsFeedDao_Impl dao, EntityFeedMediaType mediaType, int type) {
        this.switchingField = type;
        this.dao = dao;
        this.mediaType = mediaType;
    }

    @Override
    public Object call() {
        RoomsFeedDao_Impl feedDao;
        RoomDatabase database;
        SharedSQLiteStatement statement;
        SupportSQLiteStatement sqliteStatement;
        // 0 uses categoryUpdateAdapter, 1 uses viewUpdateAdapter, and any other value uses
        // mediaUpdateAdapter.
        switch (this.switchingField) {
            case 0:
                feedDao = this.dao;
                database = feedDao.database;
                statement = feedDao.categoryUpdateAdapter;
                sqliteStatement = statement.acquire();
                sqliteStatement.bindString(1, RoomsFeedDao_Impl.mediaTypeToString(this.mediaType));
                break;
            case 1:
                feedDao = this.dao;
                statement = feedDao.viewUpdateAdapter;
                database = feedDao.database;
                sqliteStatement = statement.acquire();
                sqliteStatement.bindString(1, RoomsFeedDao_Impl.mediaTypeToString(this.mediaType));
                break;
            default:
                feedDao = this.dao;
                database = feedDao.database;
                statement = feedDao.mediaUpdateAdapter;
                sqliteStatement = statement.acquire();
                sqliteStatement.bindString(1, RoomsFeedDao_Impl.mediaTypeToString(this.mediaType));
        }

        try {
            // The transaction begins after binding; the outer finally still hands back the
            // acquired statement if beginTransaction or the execute throws.
            database.beginTransaction();

            try {
                // The count of affected rows is dropped; the call returns Unit whether zero or
                // many rows changed.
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
}
