/*
 * Reads banner rows for one room type and feed type from the Room database: queryBanners builds a
 * two-parameter SELECT on rooms_banners, binds both strings, and hands it with the banners DAO to
 * CoroutinesRoom.execute, which runs the query off the caller and resumes the continuation with
 * the result.
 */
package app.data;

import android.os.CancellationSignal;

import app.database.factory.DatabaseProvider;
import app.database.feed.DeleteStatementHolder;
import app.zenvalix.CallableTask;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public final class BannerRepository {
    public final DatabaseProvider databaseProvider;

    public BannerRepository(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public final Object queryBanners(String roomType, String feedType, kotlin.coroutines.Continuation continuation) {
        DeleteStatementHolder dao = this.databaseProvider.getDatabase().bannersDao();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM rooms_banners WHERE room_type == ? AND feed_type == ?\n    ", 2);
        // Bind indexes start at 1 and follow placeholder order: room_type first, then feed_type.
        query.bindString(1, roomType);
        query.bindString(2, feedType);
        // false means no transaction wraps the query; the CancellationSignal lets coroutine
        // cancellation cancel the running query.
        return androidx.room.CoroutinesRoom.execute(dao.database, false, new CancellationSignal(), new CallableTask(16, dao, query), continuation);
    }
}
