package app.zenvalix;

import app.dispatch.ComposeNodeHelper;

import app.report.ReportCategoryMapper;

import com.clevertap.android.sdk.Logger;

import app.ui.util.BillingEvent;

import app.belmenex.ContextBox;
import app.belmenex.LockManager;

import app.core.SharedPrefsProvider;
import app.core.StartQuizMapper;
import app.core.GameRepositoryImpl;

import app.valtara.mapping.CodecFactory;

import app.database.feed.DeleteStatementHolder;

import app.ui.support2.DbUtil;

import app.viewmodel.ViewModelDefinitionE;

import VA.q_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.clevertap.android.pushtemplates.TemplateRenderer$LogLevel;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.validation.Validator;

import app.database.AppContext;

import app.pool.ObjectPool;
import app.pool.PoolEntry;

import app.media.MapCache;

import app.executors.Dispatcher;

import app.batch.DaoHolder;

import app.purchase2.PurchaseDao;

import app.database.feed.BannerDaoHolder;

import app.belmenex.WorkSpecDao;

import app.session3.SessionComponent;

import app.services.ServiceContainer;

import app.drafts.PostDraftDao;

import app.profile.model2.MemberProfile;

import app.model3.NamedCounts;

import app.purchase.entity.EntityUpiTransaction;

import entity.EntityPlaylistTrack;
import entity.EntityPostDraft;
import entity.EntityProfileStats;
import entity.EntityTip;

import app.analytics2.EntityAnalyticsEvent;

import rooms.banner.EntityRoomsAdBanner;
import rooms.banner.EntityRoomsBanner;
import rooms.banner.EntityRoomsBannerRedirectionOptions;

import app.ui.util.Event;
import app.ui.util.BillingConnection;
import app.ui.util.BillingResponses;
import app.ui.util.ProfileResetRunnable;

import app.belmenex.PurchaseHistoryResult;

import app.sheet.JsonWriter;

import app.billing.BillingResultBuilder;

import app.di.definitions.BaseRecyclerAdapter;

import app.egl.EglCore;

import app.database.sqlite.SqliteStatement;

import app.compose.ComposableContent;

import app.filter.ValueFilter;

import app.settings.SettingsStore;

import app.tasks.TaskQueues;

import app.inbox.InboxSession;

import io.garbebex.database.dao.profile.ProfileDaoImpl;
import io.garbebex.database.dao.rooms.PlaylistDaoImpl;
import io.garbebex.database.dao.rooms.RoomsFilterDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of many unrelated jobs chosen by taskType. owner and payload are untyped, and each
 * branch of call() casts them to the types it expects. A wrong pairing therefore shows up as a
 * ClassCastException when call() runs, not when the task is built. Types 0 through 28 have their
 * own branches, and every other value, negative ones included, runs the default branch.
 */
public final class CallableTask implements Callable {
    /**
     * Fixed at construction. finalize also switches on it, so the same value decides both what
     * runs and what gets released.
     */
    public final int taskType;
    /**
     * Which of owner and payload holds the DAO and which the query differs per branch. In type 4
     * the query sits in owner, the reverse of type 7 and the other readers.
     */
    public final Object owner;
    public final Object payload;

    /**
     * Stores owner first, then payload. The four-argument overload takes them in the other order.
     */
    public CallableTask(int taskType, Object owner, Object payload) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Writes one EntityProfileStats through dao.d. database.c() runs before the write and
     * database.j() sits in finally, so j() runs whether or not the write throws. The insert
     * helpers below follow the same order.
     */
    private final Object insertProfileInTransaction() {
        ProfileDaoImpl dao = (ProfileDaoImpl) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.d.i((EntityProfileStats) payload);
            // Placed after the write inside try, so a throwing write skips it.
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * Owner must be a PurchaseDao and payload a List. The whole list goes through dao.b inside one
     * c()/p()/j() bracket.
     */
    private final Object insertProfileListInTransaction() {
        PurchaseDao dao = (PurchaseDao) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.b.h((Iterable) (List) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * Same bracket, with one EntityUpiTransaction written through dao.c of a PurchaseDao.
     */
    private final Object insertPushRecordInTransaction() {
        PurchaseDao dao = (PurchaseDao) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.c.i((EntityUpiTransaction) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * Owner must be a PlaylistDaoImpl and payload a List. The whole list goes through dao.b inside
     * one bracket.
     */
    private final Object insertRoomListInTransaction() {
        PlaylistDaoImpl dao = (PlaylistDaoImpl) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.b.h((Iterable) (List) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    private final Object insertRoomItemInTransaction() {
        PlaylistDaoImpl dao = (PlaylistDaoImpl) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.c.f((EntityPlaylistTrack) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * Owner must be a BannerDaoHolder, and payload a single EntityRoomsAdBanner.
     */
    private final Object insertSessionInTransaction() {
        BannerDaoHolder dao = (BannerDaoHolder) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.b.i((EntityRoomsAdBanner) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * The cast requires payload to be an ArrayList; any other List type fails here.
     */
    private final Object insertSessionListInTransaction() {
        BannerDaoHolder dao = (BannerDaoHolder) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.c.g((ArrayList) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * Reads every row of the payload query into EntityRoomsBanner objects. Column positions are
     * looked up once by name before the loop, so the query's column order does not matter.
     * cursor.close() and query.release() both run in finally, even when reading a row throws.
     */
    private final Object queryBanners() {
        AppContext database = ((DeleteStatementHolder) owner).a;
        androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) payload;
        Cursor cursor = DbUtil.D(database, query);
        ArrayList list;
        try {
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
            // getCount() only sizes the list. An empty result gives an empty list, never null.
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
                // redirection_url and redirection_type are not set on the banner directly but
                // wrapped together in one options object.
                EntityRoomsBannerRedirectionOptions options = new EntityRoomsBannerRedirectionOptions(redirectionUrl, redirectionType);
                list.add(new EntityRoomsBanner(id, bannerName, imageUrl, options, exactPosition, frequency, roomType, feedType, createdAt));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    private final Object insertBannerListInTransaction() {
        DeleteStatementHolder dao = (DeleteStatementHolder) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.b.h((ArrayList) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * Same read pattern as queryBanners. Each row becomes a NamedCounts of name, intensity, min
     * and max.
     */
    private final Object queryIntensities() {
        AppContext database = ((io.garbebex.database.dao.rooms.RoomsFilterDao) owner).a;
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
     * Owner must be a RoomsFilterDao and payload a List written through dao.b in one bracket.
     */
    private final Object insertRoomListInTransactionAlt() {
        RoomsFilterDao dao = (RoomsFilterDao) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.b.h((Iterable) (List) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    private final Object queryUsers() {
        AppContext database = ((SessionComponent) owner).a;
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
                // id is read as a String here, unlike the long ids in the banner and notification
                // readers.
                String id = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                String avatar = cursor.getString(avatarIndex);
                int level = cursor.getInt(levelIndex);
                float rating = cursor.getFloat(ratingIndex);
                // skills and preferred_language are each stored as one text column and turned into
                // Lists by CodecFactory.f.
                List skills = CodecFactory.f(cursor.getString(skillsIndex));
                List preferredLanguages = CodecFactory.f(cursor.getString(preferredLanguageIndex));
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

    private final Object insertUserInTransaction() {
        SessionComponent dao = (SessionComponent) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.b.i((MemberProfile) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    private final Object queryNotifications() {
        AppContext database = ((ServiceContainer) owner).a;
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
                // is_viewed is stored as an integer, and any nonzero value reads as true.
                boolean isViewed = cursor.getInt(isViewedIndex) != 0;
                long updatedTime = cursor.getLong(updatedTimeIndex);
                // The EntityTip constructor takes type and related_id before id.
                list.add(new EntityTip(type, relatedId, id, isViewed, updatedTime));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    private final Object insertNotificationInTransaction() {
        ServiceContainer dao = (ServiceContainer) this.owner;
        AppContext database = dao.a;
        database.c();
        try {
            dao.b.i((EntityTip) payload);
            database.p();
        } finally {
            database.j();
        }
        return q_2.a;
    }

    /**
     * InAppController.q is cleared only when it holds a notification whose f equals the dismissed
     * one's f. A dismiss for a notification that is no longer current leaves the newer one in
     * place and skips f(...). InAppController.b(controller) runs in both cases.
     */
    private final Object inAppDidDismiss() {
        com.clevertap.android.sdk.inapp.InAppController controller = (com.clevertap.android.sdk.inapp.InAppController) payload;
        Context context = controller.d;
        CleverTapInstanceConfig config = controller.c;
        Logger.p(config.getAccountId(), "Running inAppDidDismiss");
        CTInAppNotification current = com.clevertap.android.sdk.inapp.InAppController.q;
        if (current != null && current.f.equals(((CTInAppNotification) owner).f)) {
            com.clevertap.android.sdk.inapp.InAppController.q = null;
            com.clevertap.android.sdk.inapp.InAppController.f(context, config, controller);
        }
        com.clevertap.android.sdk.inapp.InAppController.b(controller);
        return null;
    }

    /**
     * commit() rather than apply() means the write finishes before this returns. Its boolean
     * result is not checked; only a thrown Throwable is logged. Null is returned either way.
     */
    private final Object persistLocalInAppCount() {
        int count = ((com.clevertap.android.sdk.inapp.InAppController) payload).f.e().p;
        SharedPreferences.Editor editor = SharedPrefsProvider.h((Context) owner).edit().putInt("local_in_app_count", count);
        try {
            editor.commit();
        } catch (Throwable e1) {
            Logger.r("CRITICAL: Failed to persist shared preferences!", e1);
        }
        return null;
    }

    private final Object notifyInboxMessageChanged() {
        // The check runs while holding the monitor of b_2, so it does not interleave with other
        // code synchronized on that object.
        synchronized (((LockManager) ((InboxSession) payload).f).b_2) {
            if (((InboxSession) payload).b(((CTInboxMessage) owner).l)) {
                ((ReportCategoryMapper) ((InboxSession) payload).g).getClass();
            }
        }
        return null;
    }

    private final Object onUserLogin() {
        GameRepositoryImpl task = (GameRepositoryImpl) payload;
        StartQuizMapper identity = task.h;
        CleverTapInstanceConfig config = task.d;
        HashMap profile = (HashMap) this.owner;
        Throwable e1;
        l1: {
            String deviceId;
            ValueFilter filter;
            Iterator iterator;
            boolean anonymous;
            int identifierCount;
            try {
                deviceId = identity.f();
                // No device id: returns at once without logging or pushing anything.
                if (deviceId == null) {
                    return null;
                }
                filter = ComposableContent.R(task.e, config, task.i);
                iterator = profile.keySet().iterator();
                anonymous = false;
                identifierCount = 0;
            } catch (Throwable e2) {
                e1 = e2;
                break l1;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable e2) {
                    e1 = e2;
                    break;
                }
                ViewModelDefinitionE store = (ViewModelDefinitionE) task.p;
                boolean isAnonymous;
                try {
                    if (hasNext) {
                        String key = (String) iterator.next();
                        Object value = profile.get(key);
                        // Keys the filter rejects are skipped entirely. They neither count as
                        // identifiers nor get looked up.
                        if (!filter.b(key)) {
                            continue;
                        }
                        String text;
                        try {
                            // A null value, a toString() that gives null or "", or a toString()
                            // that throws all skip the key.
                            if (value != null) {
                                text = value.toString();
                            } else {
                                text = null;
                            }
                            if (text == null) {
                                continue;
                            }
                            if (text.isEmpty()) {
                                continue;
                            }
                        } catch (Throwable e2) {
                            continue;
                        }
                        try {
                            // task.j is assigned before the null test, so it is null when nothing
                            // was found. A non-null result falls through to the decision below at
                            // once, so keys after it are never examined. A null result or a
                            // throwing lookup still counts the key as an identifier.
                            if ((task.j = store.v(key, text)) == null) {
                                identifierCount = 1;
                                continue;
                            }
                            identifierCount = 1;
                        } catch (Throwable e2) {
                            identifierCount = 1;
                            continue;
                        }
                    }
                    // Reached either when the keys run out or right after a lookup found a GUID.
                    isAnonymous = identity.j();
                } catch (Throwable e2) {
                    e1 = e2;
                    break;
                }
                String accountId = config.getAccountId();
                GameRepositoryImpl delegate = (GameRepositoryImpl) task.k;
                try {
                    // The identifier and store.s() checks apply only when identity.j() returns
                    // false. Otherwise the GUID comparison below decides alone. If no lookup ran,
                    // task.j keeps whatever it held before this call, and that value is what gets
                    // compared.
                    if (!isAnonymous) {
                        if (identifierCount == 0) {
                            config.getLogger().getClass();
                            Logger.i(accountId,
                                    "onUserLogin: no identifier provided or device is anonymous, pushing on current user profile");
                            delegate.u(profile);
                            return null;
                        }
                        // store.s() returning 0 is what sets anonymous here, and the flag is
                        // logged through store.d before it is acted on.
                        if (store.s() == 0) {
                            anonymous = true;
                        }
                        String message = "isAnonymousDevice:[" + anonymous + "]";
                        ((CleverTapInstanceConfig) store.d).d("ON_USER_LOGIN", message);
                        if (anonymous) {
                            config.getLogger().getClass();
                            Logger.i(accountId,
                                    "onUserLogin: no identifier provided or device is anonymous, pushing on current user profile");
                            delegate.u(profile);
                            return null;
                        }
                    }
                    String cachedGuid = (String) task.j;
                    // A found GUID equal to the current device id pushes on the current profile,
                    // with no reset.
                    if (cachedGuid != null && cachedGuid.equals(deviceId)) {
                        Logger logger = config.getLogger();
                        String message = "onUserLogin: " + profile + " maps to current device id " + deviceId
                                + " pushing on current profile";
                        logger.getClass();
                        Logger.i(accountId, message);
                        delegate.u(profile);
                        return null;
                    }
                    Logger logger = config.getLogger();
                    StringBuilder builder = new StringBuilder().append("onUserLogin: queuing reset profile for ")
                            .append(profile).append(" with Cached GUID ");
                    String cachedGuid2 = (String) task.j;
                    String message = builder.append(cachedGuid2 == null ? "NULL" : cachedGuid2).toString();
                    logger.getClass();
                    Logger.u(accountId, message);
                    String cachedGuid3 = (String) task.j;
                    // Any other case, with the GUID null or different from the device id, queues a
                    // reset on the "resetProfile" queue for this config. The profile and that GUID
                    // go with it, and this returns without waiting.
                    TaskQueues.a(config).b().d("resetProfile", new ProfileResetRunnable(task, profile, cachedGuid3, 4));
                    return null;
                } catch (Throwable e2) {
                    e1 = e2;
                    break;
                }
            }
        }
        // Reached only through a break. Any Throwable from the steps above ends the attempt with
        // this log, and nothing is pushed or queued.
        Logger logger = config.getLogger();
        String accountId = config.getAccountId();
        logger.getClass();
        Logger.v(accountId, "onUserLogin failed", e1);
        return null;
    }

    @Override
    public final Object call() {
        // DB writes return q_2.a, readers return a List or a Boolean, and every other branch
        // returns null.
        switch (taskType) {
            case 0:
                {
                    Context context = (Context) this.owner;
                    // A failure in Dispatcher.q or r is caught and not rethrown. r runs only if q
                    // returns normally.
                    try {
                        Dispatcher.q(context, (Intent) payload);
                        Dispatcher.r(context);
                    } catch (Throwable e1) {
                        e1.getLocalizedMessage();
                        int logLevel = Companion.R;
                        TemplateRenderer$LogLevel[] levels = TemplateRenderer$LogLevel.$VALUES;
                    }
                    return null;
                }
            case 1:
                {
                    String message = (String) payload;
                    // TextUtils.isEmpty covers null too, so neither null nor "" shows a toast.
                    // Duration 0 is Toast.LENGTH_SHORT.
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText((Context) this.owner, message, 0).show();
                    }
                    return null;
                }
            case 2:
                {
                    BillingConnection connection = (BillingConnection) payload;
                    Log.v("BillingClient", "Querying purchase history, item type: ".concat("inapp"));
                    ArrayList list = new ArrayList<>();
                    // Built once and passed unchanged to every page request. Only
                    // continuationToken changes between pages, starting from null for the first.
                    // The extra params: the library version, and pending purchases when enabled
                    // (the subscriptions flag is passed false here, so it is never set).
                    Bundle bundle = new Bundle();
                    bundle.putString("playBillingLibraryVersion", connection.b);
                    if (connection.l) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }
                    String continuationToken = null;
                    PurchaseHistoryResult result;
                    // Pages through the history until no continuation token is returned.
                    while (true) {
                        // Checked at the top of every pass, before each page request.
                        if (!connection.k) {
                            Log.w("BillingClient", "getPurchaseHistory is not supported on current device");
                            Event unsupported = BillingResponses.j;
                            result = new PurchaseHistoryResult(unsupported, null, false);
                            break;
                        }
                        Bundle historyBundle;
                        try {
                            // On RemoteException, records gathered from earlier pages are dropped
                            // and a result with null purchases is delivered.
                            historyBundle = connection.g.zzh(6, connection.e.getPackageName(), "inapp", continuationToken, bundle);
                        } catch (RemoteException e1) {
                            Log.w("BillingClient", "Got exception trying to get purchase history, try to reconnect",
                                    e1);
                            EglCore egl = connection.f;
                            Event error = BillingResponses.g;
                            egl.G(BillingEvent.a(59, 11, error));
                            result = new PurchaseHistoryResult(error, null, false);
                            break;
                        }
                        Event event = BillingResponses.e;
                        JsonWriter writer;
                        // Checks run in a fixed order, and the first that fails decides the
                        // reported code: null bundle, nonzero response code, any of the three keys
                        // missing, then each list null in turn. Only a pass ending with
                        // BillingResponses.f goes on to read records.
                        if (historyBundle == null) {
                            Log.w("BillingClient", "getPurchaseHistory() got null owned items list");
                            writer = new JsonWriter(event, 54, 2);
                        } else {
                            int responseCode = historyBundle.getInt("RESPONSE_CODE");
                            String debugMessage = historyBundle.getString("DEBUG_MESSAGE", "");
                            BillingResultBuilder builder = Event.newBuilder();
                            builder.responseCode = responseCode;
                            builder.debugMessage = debugMessage;
                            Event billingResult = builder.build();
                            if (responseCode != 0) {
                                Log.w("BillingClient", "getPurchaseHistory() failed. Response code: " + responseCode);
                                writer = new JsonWriter(billingResult, 23, 2);
                            } else if (historyBundle.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                    && historyBundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                                    && historyBundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                ArrayList<String> skuList = historyBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                ArrayList<String> purchaseDataList = historyBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                ArrayList<String> signatureList = historyBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                if (skuList == null) {
                                    Log.w("BillingClient",
                                            "Bundle returned from getPurchaseHistory() contains null SKUs list.");
                                    writer = new JsonWriter(event, 56, 2);
                                } else if (purchaseDataList == null) {
                                    Log.w("BillingClient",
                                            "Bundle returned from getPurchaseHistory() contains null purchases list.");
                                    writer = new JsonWriter(event, 57, 2);
                                } else if (signatureList == null) {
                                    Log.w("BillingClient",
                                            "Bundle returned from getPurchaseHistory() contains null signatures list.");
                                    writer = new JsonWriter(event, 58, 2);
                                } else {
                                    Event ok = BillingResponses.f;
                                    writer = new JsonWriter(ok, 1, 2);
                                }
                            } else {
                                Log.w("BillingClient",
                                        "Bundle returned from getPurchaseHistory() doesn't contain required fields.");
                                writer = new JsonWriter(event, 55, 2);
                            }
                        }
                        Event resultEvent = (Event) writer.result;
                        if (resultEvent != BillingResponses.f) {
                            connection.f.G(BillingEvent.a(writer.code, 11, resultEvent));
                            result = new PurchaseHistoryResult(resultEvent, null, false);
                            break;
                        }
                        // Read again after validation. The checks above guarantee none of the
                        // three is null here.
                        ArrayList<String> skuList = historyBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> purchaseDataList = historyBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        ArrayList<String> signatureList = historyBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        int hasEmptyToken = 0;
                        // skuList, purchaseDataList and signatureList are read with the same
                        // index, so all three must be at least as long as purchaseDataList.
                        for (int index = 0; index < purchaseDataList.size(); index++) {
                            String purchaseData = purchaseDataList.get(index);
                            String signature = signatureList.get(index);
                            Log.v("BillingClient",
                                    "Purchase record found for sku : "
                                    .concat(String.valueOf((String) skuList.get(index))));
                            PurchaseHistoryRecord record;
                            try {
                                record = new PurchaseHistoryRecord(purchaseData, signature);
                            } catch (JSONException e2) {
                                Log.w("BillingClient", "Got an exception trying to decode the purchase!", e2);
                                EglCore egl = connection.f;
                                Event decodeError = BillingResponses.e;
                                egl.G(BillingEvent.a(51, 11, decodeError));
                                result = new PurchaseHistoryResult(decodeError, null, false);
                                Event billingResult = (Event) result.billingResult;
                                ArrayList purchases = (ArrayList) result.purchases;
                                ((MapCache) this.owner).w(billingResult, purchases);
                                return null;
                            }
                            JSONObject purchaseJson = record.c;
                            // The token is read from "token", falling back to "purchaseToken". A
                            // record with neither is still added to the list. The problem is
                            // reported once per page after the loop, not once per record.
                            if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                                Log.w("BillingClient", "BUG: empty/null token!");
                                hasEmptyToken = 1;
                            }
                            list.add(record);
                        }
                        if (hasEmptyToken != 0) {
                            connection.f.G(BillingEvent.a(26, 11, BillingResponses.e));
                        }
                        continuationToken = historyBundle.getString("INAPP_CONTINUATION_TOKEN");
                        Log.v("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                        // Both null and "" end paging, and the list from all pages is delivered
                        // with BillingResponses.f.
                        if (TextUtils.isEmpty(continuationToken)) {
                            Event ok = BillingResponses.f;
                            result = new PurchaseHistoryResult(ok, list, false);
                            break;
                        }
                    }
                    // Every break above leaves result set. Failure results carry null purchases,
                    // so w receives null in those cases.
                    Event billingResult = (Event) result.billingResult;
                    ArrayList purchases = (ArrayList) result.purchases;
                    ((MapCache) this.owner).w(billingResult, purchases);
                    return null;
                }
            case 3:
                {
                    // Same bracket as the insert helpers, writing one EntityAnalyticsEvent through
                    // dao.b.
                    DaoHolder dao = (DaoHolder) this.owner;
                    AppContext database = dao.a;
                    database.c();
                    try {
                        dao.b.i((EntityAnalyticsEvent) payload);
                        database.p();
                    } finally {
                        database.j();
                    }
                    return q_2.a;
                }
            case 4:
                {
                    // Here owner is the query and payload the DAO, matching finalize, which
                    // releases owner for this type. Only the first column of the first row is
                    // read: nonzero gives TRUE, zero gives FALSE, and no rows gives FALSE.
                    Cursor cursor = DbUtil.D((WorkDatabase_Impl) ((WorkSpecDao) payload).a, (androidx.room.RoomSQLiteQuery) this.owner);
                    try {
                        return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                    } finally {
                        cursor.close();
                    }
                }
            case 5:
                {
                    GameRepositoryImpl task = (GameRepositoryImpl) payload;
                    com.clevertap.android.sdk.validation.a_2 validator = (com.clevertap.android.sdk.validation.a_2) task.m;
                    CleverTapInstanceConfig config = task.d;
                    HashMap profile = (HashMap) this.owner;
                    // A null or empty profile map does nothing and logs nothing.
                    if (profile != null && !profile.isEmpty()) {
                        Throwable e1;
                        l2: {
                            JSONObject object;
                            Iterator iterator;
                            try {
                                object = new JSONObject();
                                iterator = profile.keySet().iterator();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            while (true) {
                                Object value;
                                PoolEntry entry;
                                String key;
                                int status;
                                try {
                                    if (!iterator.hasNext()) {
                                        Logger logger = config.getLogger();
                                        String accountId = config.getAccountId();
                                        String message = "Constructed custom profile: " + object;
                                        logger.getClass();
                                        Logger.u(accountId, message);
                                        // Sent once for all keys, even when every key was skipped
                                        // and the object is empty. The second argument is false
                                        // here, where the removal in type 6 passes true.
                                        task.a.g(object, false);
                                        return null;
                                    }
                                    // Keys come from a HashMap, so their order is unspecified. If
                                    // two raw keys clean to the same key, JSONObject.put keeps
                                    // whichever comes last.
                                    String rawKey = (String) iterator.next();
                                    value = profile.get(rawKey);
                                    validator.getClass();
                                    entry = com.clevertap.android.sdk.validation.a_2.d(rawKey);
                                    key = entry.c.toString();
                                    status = entry.a;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                                ObjectPool pool = task.i;
                                try {
                                    // A nonzero status is recorded in the pool, but the cleaned
                                    // key is still used.
                                    if (status != 0) {
                                        pool.b(entry);
                                    }
                                    // An empty cleaned key is recorded and logged, and only that
                                    // key is skipped.
                                    if (key.isEmpty()) {
                                        PoolEntry emptyEntry = com.bumptech.glide.c_2.n(new String[0], 512, 2);
                                        pool.b(emptyEntry);
                                        Logger logger = config.getLogger();
                                        String accountId = config.getAccountId();
                                        String poolMessage = emptyEntry.b;
                                        logger.getClass();
                                        Logger.i(accountId, poolMessage);
                                        continue;
                                    }
                                    PoolEntry validated;
                                    try {
                                        // A value that fails validation is recorded with its text
                                        // and key, then skipped. A null value is reported as "".
                                        validated = com.clevertap.android.sdk.validation.a_2.e(value,
                                                Validator.ValidationContext.Profile);
                                    } catch (Throwable e2) {
                                        PoolEntry failed = com.bumptech.glide.c_2.n(new String[]{value != null ? value.toString() : "",
                                                key}, 512, 3);
                                        pool.b(failed);
                                        Logger logger = config.getLogger();
                                        String accountId = config.getAccountId();
                                        String failedMessage = failed.b;
                                        logger.getClass();
                                        Logger.i(accountId, failedMessage);
                                        continue;
                                    }
                                    Object cleanValue = validated.c;
                                    // A nonzero status is recorded, but the cleaned value is still
                                    // written.
                                    if (validated.a != 0) {
                                        pool.b(validated);
                                    }
                                    // "Phone", in any letter case, is always stored as a String.
                                    // With no device country and no leading "+", a warning is
                                    // recorded but the number is still written. Only an Exception
                                    // in this block skips the key.
                                    if (key.equalsIgnoreCase("Phone")) {
                                        try {
                                            String phone = cleanValue.toString();
                                            cleanValue = phone;
                                            String deviceCountry = task.h.e().d;
                                            if ((deviceCountry == null || deviceCountry.isEmpty()) && !phone.startsWith("+")) {
                                                PoolEntry phoneEntry = com.bumptech.glide.c_2.n(new String[]{phone}, 512, 4);
                                                pool.b(phoneEntry);
                                                Logger logger = config.getLogger();
                                                String accountId = config.getAccountId();
                                                String phoneMessage = phoneEntry.b;
                                                logger.getClass();
                                                Logger.i(accountId, phoneMessage);
                                            }
                                            Logger logger = config.getLogger();
                                            String accountId = config.getAccountId();
                                            StringBuilder builder = new StringBuilder().append("Profile phone is: ")
                                                    .append(cleanValue).append(" device country code is: ");
                                            if (deviceCountry == null) {
                                                deviceCountry = "null";
                                            }
                                            String countryMessage = builder.append(deviceCountry).toString();
                                            logger.getClass();
                                            Logger.u(accountId, countryMessage);
                                        } catch (Exception e2) {
                                            pool.b(com.bumptech.glide.c_2.n(new String[0], 512, 5));
                                            Logger logger = config.getLogger();
                                            String accountId = config.getAccountId();
                                            String invalidMessage = "Invalid phone number: " + e2.getLocalizedMessage();
                                            logger.getClass();
                                            Logger.i(accountId, invalidMessage);
                                            continue;
                                        }
                                    }
                                    // Any Throwable outside the inner catches ends the loop, and
                                    // the partly built object is never sent.
                                    object.put(key, cleanValue);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                            }
                        }
                        Logger logger = config.getLogger();
                        String accountId = config.getAccountId();
                        logger.getClass();
                        Logger.v(accountId, "Failed to push profile", e1);
                    }
                    return null;
                }
            case 6:
                {
                    GameRepositoryImpl task = (GameRepositoryImpl) payload;
                    CleverTapInstanceConfig config = task.d;
                    String rawKey = (String) this.owner;
                    Throwable e1;
                    l4: {
                        PoolEntry entry;
                        boolean empty;
                        try {
                            ((com.clevertap.android.sdk.validation.a_2) task.m).getClass();
                            // The key is cleaned before any check, and every later check and the
                            // update use the cleaned form.
                            entry = com.clevertap.android.sdk.validation.a_2.d(rawKey);
                            rawKey = entry.c.toString();
                            empty = rawKey.isEmpty();
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l4;
                        }
                        ObjectPool pool = task.i;
                        try {
                            // The empty check comes before the entry's status is recorded, so an
                            // empty key records only the empty-key entry.
                            if (empty) {
                                PoolEntry emptyEntry = com.bumptech.glide.c_2.n(new String[0], 512, 6);
                                pool.b(emptyEntry);
                                Logger logger = config.getLogger();
                                String accountId = config.getAccountId();
                                String emptyMessage = emptyEntry.b;
                                logger.getClass();
                                Logger.i(accountId, emptyMessage);
                                return null;
                            }
                            if (entry.a != 0) {
                                pool.b(entry);
                            }
                            // Any key containing "identity" in any letter case is refused, for
                            // example "UserIdentity" or "IDENTITY". The test runs on the cleaned
                            // key.
                            if (rawKey.toLowerCase().contains("identity")) {
                                Logger logger = config.getLogger();
                                String accountId = config.getAccountId();
                                String message = "Cannot remove value for key " + rawKey + " from user profile";
                                logger.getClass();
                                Logger.u(accountId, message);
                                return null;
                            }
                            // The removal is sent as {key: {"$delete": true}}. For key "Age" that
                            // is {"Age":{"$delete":true}}.
                            JSONObject deleteMarker = new JSONObject().put("$delete", true);
                            JSONObject update = new JSONObject().put(rawKey, deleteMarker);
                            task.a.g(update, true);
                            Logger logger = config.getLogger();
                            String accountId = config.getAccountId();
                            String message = "removing value for key " + rawKey + " from user profile";
                            logger.getClass();
                            Logger.u(accountId, message);
                            return null;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                    }
                    // Reached only when cleaning or sending throws. The message carries rawKey,
                    // which is still the uncleaned key if cleaning itself threw.
                    Logger logger = config.getLogger();
                    String message = ComposeNodeHelper.B("Failed to remove profile value for key ", rawKey);
                    String accountId = config.getAccountId();
                    logger.getClass();
                    Logger.v(accountId, message, e1);
                    return null;
                }
            case 7:
                {
                    Cursor cursor = DbUtil.D(((PostDraftDao) this.owner).a, (androidx.room.RoomSQLiteQuery) payload);
                    ArrayList list;
                    try {
                        int idIndex = N0.c_2.L(cursor, "id");
                        int captionIndex = N0.c_2.L(cursor, "caption");
                        int shareIndex = N0.c_2.L(cursor, "share");
                        int commentIndex = N0.c_2.L(cursor, "comment");
                        int languageIndex = N0.c_2.L(cursor, "language");
                        int audioLanguageIndex = N0.c_2.L(cursor, "audio_language");
                        int audioTitleIndex = N0.c_2.L(cursor, "audio_title");
                        int uploadSourceIndex = N0.c_2.L(cursor, "upload_source");
                        int songIdIndex = N0.c_2.L(cursor, "song_id");
                        int videoPathIndex = N0.c_2.L(cursor, "video_path");
                        int audioPathIndex = N0.c_2.L(cursor, "audio_path");
                        int thumbnailPathIndex = N0.c_2.L(cursor, "thumbnail_path");
                        int createdDateIndex = N0.c_2.L(cursor, "created_date");
                        int updatedDateIndex = N0.c_2.L(cursor, "updated_date");
                        int videoResolutionIndex = N0.c_2.L(cursor, "video_resolution");
                        int audioStartTimeIndex = N0.c_2.L(cursor, "audio_start_time");
                        int audioEndTimeIndex = N0.c_2.L(cursor, "audio_end_time");
                        int count = cursor.getCount();
                        list = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String caption = cursor.getString(captionIndex);
                            // share and comment are stored as integers, and nonzero means true.
                            boolean share = cursor.getInt(shareIndex) != 0;
                            boolean comment = cursor.getInt(commentIndex) != 0;
                            String language = cursor.getString(languageIndex);
                            String audioLanguage = cursor.getString(audioLanguageIndex);
                            String audioTitle = cursor.getString(audioTitleIndex);
                            String uploadSource = cursor.getString(uploadSourceIndex);
                            String songId = cursor.getString(songIdIndex);
                            String videoPath = cursor.getString(videoPathIndex);
                            String audioPath = cursor.getString(audioPathIndex);
                            String thumbnailPath = cursor.getString(thumbnailPathIndex);
                            long createdDate = cursor.getLong(createdDateIndex);
                            long updatedDate = cursor.getLong(updatedDateIndex);
                            Integer videoResolution;
                            // Only video_resolution tells SQL NULL apart, giving a null Integer.
                            // The other numeric columns are read directly with getInt, getLong or
                            // getFloat.
                            if (cursor.isNull(videoResolutionIndex)) {
                                videoResolution = null;
                            } else {
                                videoResolution = cursor.getInt(videoResolutionIndex);
                            }
                            float startTime = cursor.getFloat(audioStartTimeIndex);
                            float endTime = cursor.getFloat(audioEndTimeIndex);
                            list.add(new EntityPostDraft(id, caption, share, comment, language, audioLanguage, audioTitle, uploadSource, songId, videoPath,
                                    audioPath, thumbnailPath, createdDate, updatedDate, videoResolution, startTime, endTime));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 8:
                {
                    ProfileDaoImpl dao = (ProfileDaoImpl) this.owner;
                    AppContext database = dao.a;
                    androidx.room.c_2 pool = dao.h;
                    // The statement is taken from the pool before the transaction opens.
                    // pool.d(statement) in the outer finally runs on every path after
                    // database.j(), including when statement.c() throws.
                    SqliteStatement statement = pool.a();
                    statement.B(1, (String) payload);
                    try {
                        database.c();
                        try {
                            statement.c();
                            database.p();
                        } finally {
                            database.j();
                        }
                    } finally {
                        pool.d(statement);
                    }
                    return q_2.a;
                }
            case 9:
                return insertProfileInTransaction();
            case 10:
                return insertProfileListInTransaction();
            case 11:
                return insertPushRecordInTransaction();
            case 12:
                return insertRoomListInTransaction();
            case 13:
                return insertRoomItemInTransaction();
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
            case 24:
                return inAppDidDismiss();
            case 25:
                {
                    JSONObject json = (JSONObject) this.owner;
                    com.clevertap.android.sdk.inapp.InAppController controller = (com.clevertap.android.sdk.inapp.InAppController) payload;
                    // run() is called directly, so the work happens on the thread running this
                    // task.
                    new BaseRecyclerAdapter(controller, controller, json).run();
                    return null;
                }
            case 26:
                return persistLocalInAppCount();
            case 27:
                return notifyInboxMessageChanged();
            case 28:
                return onUserLogin();
            default:
                // Locks only this task object, so two separate tasks touching the same settings
                // file are not ordered by it.
                synchronized (this) {
                    try {
                        ContextBox box = (ContextBox) payload;
                        // With a of "acc" and b of "main", the path is
                        // "Product_Config_acc_main/config_settings.json".
                        String prefix = "Product_Config_" + ((CleverTapInstanceConfig) box.a).a + "_" + (String) box.b;
                        String settingsPath = prefix + "/config_settings.json";
                        ((SettingsStore) this.owner).w(settingsPath);
                        Logger logger = ((CleverTapInstanceConfig) ((ContextBox) payload).a).getLogger();
                        String accountId = app.config.ApplicationProvider.w((CleverTapInstanceConfig) ((ContextBox) payload).a);
                        String deletedMessage = "Deleted settings file" + settingsPath;
                        logger.getClass();
                        Logger.u(accountId, deletedMessage);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Logger logger = ((CleverTapInstanceConfig) ((ContextBox) payload).a).getLogger();
                        String accountId = app.config.ApplicationProvider.w((CleverTapInstanceConfig) ((ContextBox) payload).a);
                        String errorMessage = "Error while resetting settings" + e1.getLocalizedMessage();
                        logger.getClass();
                        Logger.u(accountId, errorMessage);
                    }
                }
                return null;
        }
    }

    // Queries that are not released after reading are released here.
    @Override
    public void finalize() throws Throwable {
        switch (taskType) {
            case 4:
                ((androidx.room.RoomSQLiteQuery) owner).release();
                return;
            case 7:
                ((androidx.room.RoomSQLiteQuery) payload).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    // Takes the payload before the owner; the flag only selects this overload.
    public CallableTask(int taskType, Object payload, Object owner, boolean swapped) {
        this.taskType = taskType;
        this.payload = payload;
        this.owner = owner;
    }
}
