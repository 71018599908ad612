/*
 * Gives coroutine-style access to the rooms_ad_banners table. Reads build a RoomSQLiteQuery and
 * hand it to AdBannerQueryCallable, which closes and releases it. Writes go through the
 * InsertionAdapter built here, inside an explicit transaction. Every method passes its work to
 * CoroutinesRoom.execute with the caller's continuation and returns whatever that call returns.
 */
package app.database.feed;

import app.batch.ChatModule;
import app.belmenex.InsertionAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rooms.banner.EntityRoomsAdBanner;

public final class BannerDaoHolder {
    /**
     * AdBannerQueryCallable reads this field directly to run its queries.
     */
    public final RoomDatabase database;
    public final InsertionAdapter firstDao;
    public final ChatModule secondDao;

    public BannerDaoHolder(RoomDatabase database) {
        this.database = database;
        this.firstDao = new InsertionAdapter(database, 13);
        this.secondDao = new ChatModule(database, 7);
    }

    /** The banner of this id; the read throws when no row has it. */
    public Object getBanner(String id, Continuation<? super EntityRoomsAdBanner> continuation) {
        // The query has one bind slot, and SQLite arguments are 1-based, so the id goes at index
        // 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rooms_ad_banners WHERE id = ?", 1);
        query.bindString(1, id);
        // The false flag runs the read outside a transaction; the callable's type 0 makes it
        // return a single banner.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new AdBannerQueryCallable(this, query, 0), continuation);
    }

    /** Every stored banner. */
    public Object getBanners(Continuation<? super List<EntityRoomsAdBanner>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rooms_ad_banners", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new AdBannerQueryCallable(this, query, 1), continuation);
    }

    /** Stores the banner (the row of its id is replaced). */
    public Object insert(EntityRoomsAdBanner banner, Continuation<? super Unit> continuation) {
        // The true flag marks this as a write; the lambda also opens its own transaction.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                firstDao.insert(banner);
                // Reached only if the insert did not throw; otherwise endTransaction ends the
                // transaction without marking it successful, so the write is rolled back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /** Stores the banners in one transaction (the row of each id is replaced). */
    public Object insertWithTransaction(List<EntityRoomsAdBanner> banners, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // All banners share this one transaction, so a failure on any of them rolls back
                // the whole list.
                firstDao.insert(banners);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}
