/*
 * Declares the Room database that the rest of the app asks for its data access objects. Each
 * abstract accessor returns one DAO type. AppDatabase_Impl supplies the instances, along with the
 * open, invalidation and table-clearing behaviour.
 */
package io.garbebex.database

import analytics.AnalyticsDao
import androidx.room.RoomDatabase
import contact.ContactDao
import feed.FeedDao
import io.garbebex.database.dao.profile.ProfileDaoImpl
import io.garbebex.database.dao.rooms.PlaylistDaoImpl
import io.garbebex.database.dao.rooms.RoomsFeedDao
import io.garbebex.database.dao.rooms.RoomsFilterDao
import media.DraftDao
import media.PlaylistDao
import app.purchase2.PurchaseDao
import app.database.feed.BannerDaoHolder
import app.database.feed.DeleteStatementHolder
import search.SearchDao
import session.SessionDao
import staking.StakingDao
import track.TrackDao
import tips.TipDao

/**
 * Callers reach tables only through these accessors. AppDatabase_Impl overrides every one of them
 * with a lazily built instance, so repeated calls on one database return the same DAO object.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun roomsCoreDao(): RoomsFeedDao
    abstract fun roomsMediaDao(): RoomsFilterDao
    abstract fun feedDao(): FeedDao
    abstract fun sessionDao(): SessionDao
    abstract fun contactDao(): ContactDao
    abstract fun purchaseDao(): PurchaseDao
    abstract fun stakingDao(): StakingDao
    abstract fun searchDao(): SearchDao
    abstract fun analyticsDao(): AnalyticsDao
    abstract fun trackDao(): TrackDao
    abstract fun roomsBannerDao(): PlaylistDaoImpl
    abstract fun roomsAdBannersDao(): BannerDaoHolder
    /** The rooms_banners table (app.data.BannerRepository reads it). */
    abstract fun bannersDao(): DeleteStatementHolder
    abstract fun tipDao(): TipDao
    abstract fun profileDao(): ProfileDaoImpl
    abstract fun playlistDao(): PlaylistDao
    abstract fun draftDao(): DraftDao
}
