/*
 * Runs a prepared banner query on the given database and turns rows with id and impressions
 * columns into EntityRoomsAdBanner objects. The type fixed at construction decides the shape of
 * the result. Type 0 returns one banner and throws when no row comes back; any other type returns
 * a list of every row. In both paths the cursor is closed and the query released in a finally
 * block, so the query is not kept after the call. BannerDaoHolder builds this with type 0 for
 * getBanner and type 1 for getBanners.
 */
package app.database.feed;

import android.database.Cursor;

import app.ui.support2.DbUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import N0.CursorUtil;

import rooms.banner.EntityRoomsAdBanner;

public final class AdBannerQueryCallable implements Callable {
    /**
     * Picks the branch in call: 0 gives a single banner, and every other value gives the list.
     */
    public final int switchingField;
    public final RoomSQLiteQuery query;
    public final BannerDaoHolder database;

    public AdBannerQueryCallable(BannerDaoHolder daoHolder, RoomSQLiteQuery query, int type) {
        this.switchingField = type;
        this.database = daoHolder;
        this.query = query;
    }

    @Override
    public Object call() {
        switch (this.switchingField) {
            case 0: {
                RoomDatabase database = this.database.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DbUtil.query(database, query);

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int impressionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "impressions");
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        int impressions = cursor.getInt(impressionsIndex);
                        return new EntityRoomsAdBanner(id, impressions);
                    }

                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <io.garbebex.database.entity.banners.EntityRoomsAdBanner>.");
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                RoomDatabase database = this.database.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DbUtil.query(database, query);

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int impressionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "impressions");
                    // Sized to the row count up front; an empty result gives an empty list rather
                    // than an error.
                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        int impressions = cursor.getInt(impressionsIndex);
                        arrayList.add(new EntityRoomsAdBanner(id, impressions));
                    }

                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
