/*
 * Runs one deferred job, picked by an int code, through the Callable interface, so a caller can
 * build the task now and run it later. The constructor stores the code with two untyped objects,
 * and call() switches on the code to a toast, a transactional insert or a query. Write branches
 * open a transaction on the owner's RoomDatabase, insert the payload through one of the owner's
 * adapters, mark the transaction successful and end it. Read branches run the payload query, turn
 * each cursor row into an entity and return the list. finalize() switches on the same code to
 * release query objects for two codes that call() has no case for.
 */
package app.zenvalix;







import app.valtara.mapping.CodecFactory;

import app.database.feed.DeleteStatementHolder;

import app.ui.support2.DbUtil;


import VA.q_2;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.Toast;



import androidx.room.RoomDatabase;




import app.batch.DaoHolder;

import app.purchase2.PurchaseDao;

import app.database.feed.BannerDaoHolder;


import app.session3.SessionComponent;

import app.services.ServiceContainer;


import app.profile.model2.MemberProfile;

import app.model3.NamedCounts;

import app.purchase.entity.EntityUpiTransaction;

import entity.EntityProfileStats;
import entity.EntityTip;

import app.analytics2.EntityAnalyticsEvent;

import rooms.banner.EntityRoomsAdBanner;
import rooms.banner.EntityRoomsBanner;
import rooms.banner.EntityRoomsBannerRedirectionOptions;













import io.garbebex.database.dao.profile.ProfileDaoImpl;
import io.garbebex.database.dao.rooms.RoomsFilterDao_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Runs one of many unrelated jobs chosen by taskType. owner and payload are untyped, and each
 * branch of call() casts them to the types it expects. A wrong pairing therefore shows up as a
 * ClassCastException when call() runs, not when the task is built. The types kept have their own
 * branches (the merged library and duplicate DAO types were taken out); every other value returns null.
 */
public final class CallableTask implements Callable {
    /**
     * Selects the branch in both call() and finalize(). Because the field is final, one task
     * always runs the same branch.
     */
    public final int taskType;
    /**
     * The object the branch acts on: a Context for the toast, a DAO or holder for reads and
     * writes, or, for code 4, the query released in finalize().
     */
    public final Object owner;
    /**
     * The data for the branch: the toast text, an entity or list to insert, or the RoomSQLiteQuery
     * to run. For code 7 it is the query released in finalize().
     */
    public final Object payload;

    /**
     * Takes owner before payload. The four-argument overload below fills the same fields with the
     * middle two arguments in the other order.
     */
    public CallableTask(int taskType, Object owner, Object payload) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Writes one EntityProfileStats through the stats insert adapter. beginTransaction runs before the
     * write and endTransaction sits in finally, so it runs whether or not the write throws. The insert
     * helpers below follow the same order.
     */
    private final Object insertProfileInTransaction() {
        // The owner cast happens before beginTransaction. An owner that is not a ProfileDaoImpl
        // therefore fails with ClassCastException before any transaction is opened.
        ProfileDaoImpl dao = (ProfileDaoImpl) this.owner;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // If payload is not an EntityProfileStats, the cast throws inside the try.
            // setTransactionSuccessful is then skipped, and endTransaction closes the transaction
            // without marking it successful.
            dao.statsInsertAdapter.insert((EntityProfileStats) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Owner must be a PurchaseDao and payload a List. The whole list goes through its insert adapter
     * inside one transaction bracket.
     */
    private final Object insertProfileListInTransaction() {
        // The PurchaseDao supplies the RoomDatabase for the bracket as well as the adapters used
        // by codes 10 and 11.
        PurchaseDao dao = (PurchaseDao) this.owner;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The list is handed to the adapter as one Iterable, so all of its elements are
            // written inside this single transaction. An empty list still begins and commits a
            // transaction.
            dao.insertAdapter.insert((Iterable) (List) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Same bracket, with one EntityUpiTransaction written through the PurchaseDao's UPI adapter.
     */
    private final Object insertPushRecordInTransaction() {
        PurchaseDao dao = (PurchaseDao) this.owner;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The UPI record is written with insert on the field named updateAdapter.
            dao.updateAdapter.insert((EntityUpiTransaction) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Owner must be a BannerDaoHolder and payload one EntityRoomsAdBanner. It is inserted through
     * firstDao in the same begin, mark-success, end order.
     */
    private final Object insertSessionInTransaction() {
        BannerDaoHolder dao = (BannerDaoHolder) this.owner;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.firstDao.insert((EntityRoomsAdBanner) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Payload must be an ArrayList, passed as a whole to secondDao.handleMultiple. If that call
     * throws, the transaction ends without being marked successful.
     */
    private final Object insertSessionListInTransaction() {
        BannerDaoHolder dao = (BannerDaoHolder) this.owner;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.secondDao.handleMultiple((ArrayList) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Runs the RoomSQLiteQuery in payload against the database of a DeleteStatementHolder owner.
     * Returns an ArrayList of EntityRoomsBanner, which is empty when no row matches.
     */
    private final Object queryBanners() {
        RoomDatabase database = ((DeleteStatementHolder) owner).database;
        androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) payload;
        Cursor cursor = DbUtil.D(database, query);
        ArrayList list;
        try {
            // All ten column positions are fetched once, before any row is read, so the loop only
            // indexes into the cursor.
            int idIndex = N0.c_2.L(cursor, "id");
            int bannerNameIndex = N0.c_2.L(cursor, "banner_name");
            int imageUrlIndex = N0.c_2.L(cursor, "image_url");
            int exactPositionIndex = N0.c_2.L(cursor, "exact_position");
            int frequencyIndex = N0.c_2.L(cursor, "frequency");
            int roomTypeIndex = N0.c_2.L(cursor, "room_type");
            int feedTypeIndex = N0.c_2.L(cursor, "feed_type");
            int createdAtIndex = N0.c_2.L(cursor, "created_at");
            int redirectionUrlIndex = N0.c_2.L(cursor, "redirection_url");
            int redirectionTypeIndex = N0.c_2.L(cursor, "redirection_type");
            // Sizing the list with getCount() fits it to the one entry added per row, so it does
            // not grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String bannerName = cursor.getString(bannerNameIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                int exactPosition = cursor.getInt(exactPositionIndex);
                int frequency = cursor.getInt(frequencyIndex);
                String roomType = cursor.getString(roomTypeIndex);
                String feedType = cursor.getString(feedTypeIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                String redirectionUrl = cursor.getString(redirectionUrlIndex);
                String redirectionType = cursor.getString(redirectionTypeIndex);
                // The two redirection columns are folded into one
                // EntityRoomsBannerRedirectionOptions. The other eight columns map straight to
                // constructor arguments.
                EntityRoomsBannerRedirectionOptions options = new EntityRoomsBannerRedirectionOptions(redirectionUrl, redirectionType);
                list.add(new EntityRoomsBanner(id, bannerName, imageUrl, options, exactPosition, frequency, roomType, feedType, createdAt));
            }
        } finally {
            // The cursor is closed and the query released in finally, so an exception while
            // reading a row still frees both before it propagates.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Owner must be a DeleteStatementHolder and payload an ArrayList. The list is passed whole to
     * the holder's helper insert inside one transaction.
     */
    private final Object insertBannerListInTransaction() {
        DeleteStatementHolder dao = (DeleteStatementHolder) this.owner;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.helper.insert((ArrayList) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Reads the payload query using the database from a RoomsFilterDao_Impl owner. Each row
     * becomes a NamedCounts of name, intensity, min_intensity and max_intensity, and the list
     * keeps cursor order.
     */
    private final Object queryIntensities() {
        RoomDatabase database = ((RoomsFilterDao_Impl) owner).getDatabase();
        androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) payload;
        Cursor cursor = DbUtil.D(database, query);
        ArrayList list;
        try {
            int nameIndex = N0.c_2.L(cursor, "name");
            int intensityIndex = N0.c_2.L(cursor, "intensity");
            int minIntensityIndex = N0.c_2.L(cursor, "min_intensity");
            int maxIntensityIndex = N0.c_2.L(cursor, "max_intensity");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                int intensity = cursor.getInt(intensityIndex);
                int minIntensity = cursor.getInt(minIntensityIndex);
                int maxIntensity = cursor.getInt(maxIntensityIndex);
                list.add(new NamedCounts(name, intensity, minIntensity, maxIntensity));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Owner must be the rtc filters DAO and payload a List written through its insert adapter in one bracket.
     */
    private final Object insertRoomListInTransactionAlt() {
        // Uses getDatabase() for the transaction and getFilterInsertAdapter() for the write. An
        // empty list still begins and commits a transaction.
        RoomsFilterDao_Impl dao = (RoomsFilterDao_Impl) this.owner;
        RoomDatabase database = dao.getDatabase();
        database.beginTransaction();
        try {
            dao.getFilterInsertAdapter().insert((Iterable) (List) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Owner is a SessionComponent whose playerContext field holds the RoomDatabase queried here.
     * Each row becomes a MemberProfile.
     */
    private final Object queryUsers() {
        RoomDatabase database = ((SessionComponent) owner).playerContext;
        androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) payload;
        Cursor cursor = DbUtil.D(database, query);
        ArrayList list;
        try {
            int idIndex = N0.c_2.L(cursor, "id");
            int nameIndex = N0.c_2.L(cursor, "name");
            int avatarIndex = N0.c_2.L(cursor, "avatar");
            int levelIndex = N0.c_2.L(cursor, "level");
            int ratingIndex = N0.c_2.L(cursor, "rating");
            int skillsIndex = N0.c_2.L(cursor, "skills");
            int preferredLanguageIndex = N0.c_2.L(cursor, "preferred_language");
            int experienceIndex = N0.c_2.L(cursor, "experience");
            int createdAtIndex = N0.c_2.L(cursor, "created_at");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Here id is read as a String, unlike the long ids read in the banner and
                // notification branches.
                String id = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                String avatar = cursor.getString(avatarIndex);
                int level = cursor.getInt(levelIndex);
                float rating = cursor.getFloat(ratingIndex);
                // skills and preferred_language are each stored as a single string column.
                // CodecFactory.parseStringList turns them into Lists before the profile is built.
                List skills = CodecFactory.parseStringList(cursor.getString(skillsIndex));
                List preferredLanguages = CodecFactory.parseStringList(cursor.getString(preferredLanguageIndex));
                int experience = cursor.getInt(experienceIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                list.add(new MemberProfile(id, name, avatar, level, rating, skills, preferredLanguages, experience, createdAt));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Writes one MemberProfile through the SessionComponent's pacerInstrument, using the same
     * transaction bracket as the other writes.
     */
    private final Object insertUserInTransaction() {
        SessionComponent dao = (SessionComponent) this.owner;
        RoomDatabase database = dao.playerContext;
        database.beginTransaction();
        try {
            dao.pacerInstrument.insert((MemberProfile) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    /**
     * Owner is a ServiceContainer whose context field holds the RoomDatabase. The rows become
     * EntityTip objects.
     */
    private final Object queryNotifications() {
        RoomDatabase database = ((ServiceContainer) owner).context;
        androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) payload;
        Cursor cursor = DbUtil.D(database, query);
        ArrayList list;
        try {
            int idIndex = N0.c_2.L(cursor, "id");
            int typeIndex = N0.c_2.L(cursor, "type");
            int relatedIdIndex = N0.c_2.L(cursor, "related_id");
            int isViewedIndex = N0.c_2.L(cursor, "is_viewed");
            int updatedTimeIndex = N0.c_2.L(cursor, "updated_time");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String type = cursor.getString(typeIndex);
                String relatedId = cursor.getString(relatedIdIndex);
                // is_viewed is stored as an integer. Any non-zero value, such as 1, gives true,
                // and 0 gives false.
                boolean isViewed = cursor.getInt(isViewedIndex) != 0;
                long updatedTime = cursor.getLong(updatedTimeIndex);
                // EntityTip takes type and relatedId before id, so its argument order differs from
                // the order in which the columns are read.
                list.add(new EntityTip(type, relatedId, id, isViewed, updatedTime));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Inserts one EntityTip through the container's cache field inside a transaction.
     */
    private final Object insertNotificationInTransaction() {
        ServiceContainer dao = (ServiceContainer) this.owner;
        RoomDatabase database = dao.context;
        database.beginTransaction();
        try {
            dao.cache.insert((EntityTip) payload);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return q_2.a;
    }

    @Override
    public final Object call() {
        // The cases here are codes 1 and 3, plus 9 to 23 without 12 and 13. Codes 4 and 7 matter
        // only to finalize(), so call() returns null for them.
        switch (taskType) {
            case 1:
                {
                    // Code 1 expects owner to be a Context and payload a String. A null or empty
                    // string skips the toast, and the branch returns null either way.
                    String message = (String) payload;
                    if (!TextUtils.isEmpty(message)) {
                        // The length argument 0 is the value of Toast.LENGTH_SHORT.
                        Toast.makeText((Context) this.owner, message, 0).show();
                    }
                    return null;
                }
            case 3:
                {
                    // Same bracket as the insert helpers, writing one EntityAnalyticsEvent through
                    // the holder's write adapter.
                    DaoHolder dao = (DaoHolder) this.owner;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        dao.writeDao.insert((EntityAnalyticsEvent) payload);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return q_2.a;
                }
            case 9:
                return insertProfileInTransaction();
            case 10:
                return insertProfileListInTransaction();
            case 11:
                return insertPushRecordInTransaction();
            case 14:
                return insertSessionInTransaction();
            case 15:
                return insertSessionListInTransaction();
            case 16:
                return queryBanners();
            case 17:
                return insertBannerListInTransaction();
            case 18:
                return queryIntensities();
            case 19:
                return insertRoomListInTransactionAlt();
            case 20:
                return queryUsers();
            case 21:
                return insertUserInTransaction();
            case 22:
                return queryNotifications();
            case 23:
                return insertNotificationInTransaction();
            // A code with no case, such as 2, 4 or 12, returns null without reading owner or
            // payload.
            default:
                return null;
        }
    }

    // Queries that are not released after reading are released here.
    @Override
    public void finalize() throws Throwable {
        // The garbage collector decides when this runs, which may be long after call() or not at
        // all.
        switch (taskType) {
            // Code 4 keeps its query in owner and code 7 keeps it in payload. Each releases its
            // query and returns.
            case 4:
                ((androidx.room.RoomSQLiteQuery) owner).release();
                return;
            case 7:
                ((androidx.room.RoomSQLiteQuery) payload).release();
                return;
            // Only codes other than 4 and 7 reach the superclass finalize; those two return
            // without calling it.
            default:
                super.finalize();
                return;
        }
    }

    // Takes the payload before the owner; the flag only selects this overload.
    public CallableTask(int taskType, Object payload, Object owner, boolean swapped) {
        // For example, new CallableTask(1, "Saved", context, true) stores context as owner and
        // "Saved" as payload. That is the same state as new CallableTask(1, context, "Saved").
        this.taskType = taskType;
        this.payload = payload;
        this.owner = owner;
    }
}
