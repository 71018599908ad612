/*
 * Implements AppDatabase by building each DAO lazily against this database. It opens the SQLite
 * file through the configured helper factory and a DatabaseOpenDelegate, and it registers the
 * twenty tables whose changes observers can track. It wipes every table on request. Internal hooks
 * let the open delegate reach RoomDatabase's protected callbacks and set the opened connection.
 * The open delegate must call attachOpened before the invalidation tracker can report changes on
 * that connection.
 */
package io.garbebex.database

import analytics.AnalyticsDao
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import contact.ContactDao
import delegate.DatabaseOpenDelegate
import feed.FeedDao
import io.garbebex.database.dao.profile.ProfileDaoImpl
import io.garbebex.database.dao.rooms.PlaylistDaoImpl
import io.garbebex.database.dao.rooms.RoomsFeedDao
import io.garbebex.database.dao.rooms.RoomsFeedDao_Impl
import io.garbebex.database.dao.rooms.RoomsFilterDao
import io.garbebex.database.dao.rooms.RoomsFilterDao_Impl
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import media.DraftDao
import media.MediaDao
import media.PlaylistDao
import misc.MiscDao
import app.purchase2.PurchaseDao
import app.database.feed.BannerDaoHolder
import app.database.feed.DeleteStatementHolder
import search.SearchDao
import session.SessionDao
import staking.StakingDao
import track.TrackDao
import tips.TipDao

class AppDatabase_Impl : AppDatabase() {
    /**
     * Every DAO field uses Kotlin's default synchronized lazy, so concurrent first calls still
     * create a single instance, built with this database.
     */
    private val _analyticsDao: Lazy<AnalyticsDao> = lazy { AnalyticsDao(this) }

    private val _roomsBannerDao: Lazy<PlaylistDaoImpl> = lazy { PlaylistDaoImpl(this) }

    private val _roomsAdBannersDao: Lazy<BannerDaoHolder> = lazy { BannerDaoHolder(this) }

    private val _bannersDao: Lazy<DeleteStatementHolder> = lazy { DeleteStatementHolder(this) }

    private val _tipDao: Lazy<TipDao> = lazy { TipDao(this) }

    private val _roomsCoreDao: Lazy<RoomsFeedDao> = lazy { RoomsFeedDao_Impl(this) }

    // Built for a DAO that has no accessor on this database
    private val _mediaDao: Lazy<MediaDao> = lazy { MediaDao(this) }

    private val _profileDao: Lazy<ProfileDaoImpl> = lazy { ProfileDaoImpl(this) }

    private val _purchaseDao: Lazy<PurchaseDao> = lazy { PurchaseDao(this) }

    // Built for a DAO that has no accessor on this database
    private val _miscDao: Lazy<MiscDao> = lazy { MiscDao(this) }

    private val _contactDao: Lazy<ContactDao> = lazy { ContactDao(this) }

    private val _trackDao: Lazy<TrackDao> = lazy { TrackDao(this) }

    private val _sessionDao: Lazy<SessionDao> = lazy { SessionDao(this) }

    private val _stakingDao: Lazy<StakingDao> = lazy { StakingDao(this) }

    private val _draftDao: Lazy<DraftDao> = lazy { DraftDao(this) }

    private val _playlistDao: Lazy<PlaylistDao> = lazy { PlaylistDao(this) }

    private val _searchDao: Lazy<SearchDao> = lazy { SearchDao(this) }

    private val _feedDao: Lazy<FeedDao> = lazy { FeedDao(this) }

    private val _roomsMediaDao: Lazy<RoomsFilterDao> = lazy { RoomsFilterDao_Impl(this) }

    /**
     * The two hash strings are passed to RoomOpenHelper as the schema identity values it checks
     * against the opened file. Changing the schema without updating them makes opening fail.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DatabaseOpenDelegate(this), "61b77eca123c3131d01efb676b276934", "37d3540b23d74e9bce80307c299aee3c")
        // Both false flags keep the file out of the no-backup directory and disallow data loss
        // when the helper recovers from errors.
        val _helperConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_helperConfig)
    }

    /**
     * The maps are empty because no FTS shadow tables or views exist. Only the listed names raise
     * change notifications, so a new table must be added here and its name must match the schema
     * exactly.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "draft", "PlaylistTrack", "profiles",
                "profile_stats", "analytics", "meta", "tip", "feed_cache", "ViewedRoom",
                "staking_information", "contacts", "rooms_banners", "purchases",
                "feed_sub_categories", "feed_categories", "feed_filters", "rooms_ad_banners",
                "searched_members", "upi_transactions", "rooms_rtc_filters")
    }

    /**
     * Room's assertNotMainThread throws if this runs on the main thread, unless main-thread
     * queries were allowed.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Deletes run inside one transaction, so a failure on any table rolls back every
            // delete. The table list comes from DatabaseOpenDelegate.TABLES, and the second value
            // of each pair is ignored.
            for ((table, _) in DatabaseOpenDelegate.TABLES) {
                _db.execSQL("DELETE FROM `$table`")
            }
            super.setTransactionSuccessful()
        } finally {
            // The transaction ends even when a delete throws. The WAL checkpoint then writes the
            // log back into the main file before VACUUM shrinks it.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer caller
            // still holds one open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /** The builder's callbacks, for the open delegate (RoomDatabase keeps them protected). */
    internal val openCallbacks: List<Callback>? get() = mCallbacks

    /** What the open delegate's onOpen does with the protected state of RoomDatabase. */
    internal fun attachOpened(db: SupportSQLiteDatabase) {
        // The connection is stored first, and the tracker is then set up on that same connection.
        // Observers receive nothing until this has run.
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    /**
     * Every DAO class, including MediaDao and MiscDao and the RoomsFeedDao and RoomsFilterDao
     * interfaces, maps to an empty list, so Room expects no type converters to be supplied for any
     * of them.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _daoMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        val noConverters: List<Class<*>> = emptyList()
        _daoMap.put(AnalyticsDao::class.java, noConverters)
        _daoMap.put(PlaylistDaoImpl::class.java, noConverters)
        _daoMap.put(BannerDaoHolder::class.java, noConverters)
        _daoMap.put(DeleteStatementHolder::class.java, noConverters)
        _daoMap.put(TipDao::class.java, noConverters)
        _daoMap.put(RoomsFeedDao::class.java, noConverters)
        _daoMap.put(MediaDao::class.java, noConverters)
        _daoMap.put(ProfileDaoImpl::class.java, noConverters)
        _daoMap.put(PurchaseDao::class.java, noConverters)
        _daoMap.put(MiscDao::class.java, noConverters)
        _daoMap.put(ContactDao::class.java, noConverters)
        _daoMap.put(TrackDao::class.java, noConverters)
        _daoMap.put(SessionDao::class.java, noConverters)
        _daoMap.put(StakingDao::class.java, noConverters)
        _daoMap.put(DraftDao::class.java, noConverters)
        _daoMap.put(PlaylistDao::class.java, noConverters)
        _daoMap.put(SearchDao::class.java, noConverters)
        _daoMap.put(FeedDao::class.java, noConverters)
        _daoMap.put(RoomsFilterDao::class.java, noConverters)
        return _daoMap
    }

    /**
     * No auto-migration specs or auto-migrations are defined here, so any schema version change
     * has to be handled by migrations given elsewhere.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override
            fun
            getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>):
            List<Migration> = ArrayList()

    /**
     * Each accessor below returns the value of its lazy field, building the DAO on the first call
     * only.
     */
    public override fun roomsCoreDao(): RoomsFeedDao = this._roomsCoreDao.value

    public override fun roomsBannerDao(): PlaylistDaoImpl = this._roomsBannerDao.value

    public override fun roomsAdBannersDao(): BannerDaoHolder = this._roomsAdBannersDao.value

    public override fun bannersDao(): DeleteStatementHolder = this._bannersDao.value

    public override fun tipDao(): TipDao = this._tipDao.value

    public override fun profileDao(): ProfileDaoImpl = this._profileDao.value

    public override fun playlistDao(): PlaylistDao = this._playlistDao.value

    public override fun analyticsDao(): AnalyticsDao = this._analyticsDao.value

    public override fun contactDao(): ContactDao = this._contactDao.value

    public override fun sessionDao(): SessionDao = this._sessionDao.value

    public override fun trackDao(): TrackDao = this._trackDao.value

    public override fun stakingDao(): StakingDao = this._stakingDao.value

    public override fun feedDao(): FeedDao = this._feedDao.value

    public override fun roomsMediaDao(): RoomsFilterDao = this._roomsMediaDao.value

    public override fun searchDao(): SearchDao = this._searchDao.value

    public override fun draftDao(): DraftDao = this._draftDao.value

    public override fun purchaseDao(): PurchaseDao = this._purchaseDao.value
}
