/*
 * Reads, inserts and clears profile and profile-stats rows. Queries are built here and handed to
 * the adapter tasks in app.database.adapter, which run them through CoroutinesRoom.
 */
package io.garbebex.database.dao.profile

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import app.database.adapter.ProfileFetchTask
import app.database.adapter.ProfileInsertAdapter
import app.database.adapter.ProfileInsertTask
import app.database.adapter.ProfileUpdateAdapter
import entity.EntityProfile
import entity.EntityProfileStats

/**
 * Properties initialize in declaration order, and the adapters receive this before later
 * properties exist. No adapter constructor may read profileUpdateAdapter or the statements.
 * The names are the ones the adapter tasks (app.database.adapter) read.
 */
class ProfileDaoImpl(db: RoomDatabase) {

    /**
     * This field is exposed with JvmField so the adapter tasks can reach the database through this
     * DAO.
     */
    @JvmField val database: RoomDatabase = db

    /**
     * Variants 0 and 1 of the same adapter class are kept as two fields, one for profiles and one
     * for stats.
     */
    @JvmField val profileInsertAdapter: ProfileInsertAdapter = ProfileInsertAdapter(db, this, 0)

    @JvmField val statsInsertAdapter: ProfileInsertAdapter = ProfileInsertAdapter(db, this, 1)

    @JvmField val profileUpdateAdapter: ProfileUpdateAdapter = ProfileUpdateAdapter(db, this, 0)

    // Built but not kept
    init {
        ProfileUpdateAdapter(db, this, 1)
    }

    /**
     * A SharedSQLiteStatement compiles its query once and reuses it, handing the statement out to
     * one user at a time.
     */
    @JvmField val removeProfileStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM profiles"
    }

    @JvmField val removeStatsStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM profile_stats"
    }

    /**
     * The outer transaction makes both clears commit together, and a failure in either one rolls
     * both back.
     */
    suspend fun removeProfileTables() {
        database.withTransaction {
            ProfileDaoDefaults.removeProfileTables(this@ProfileDaoImpl)
        }
    }

    /**
     * The true flag runs the insert inside a transaction on Room's executor, suspending the caller
     * until it finishes.
     */
    suspend fun insertProfile(profile: EntityProfile) {
        // Uses variant 1 of ProfileInsertTask with the given profile.
        CoroutinesRoom.execute(database, true, ProfileInsertTask(this, profile, 1))
    }

    suspend fun getProfile(userId: String): EntityProfile? {
        // The query comes from Room's pool with one bind slot. Bind indexes start at 1.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM profiles WHERE id = ?", 1)
        _statement.bindString(1, userId)
        // The cancellation signal lets a cancelled coroutine stop the running query. The cast
        // accepts null from the task, and any other type throws ClassCastException.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), ProfileFetchTask(this, _statement, 0)) as EntityProfile?
    }

    suspend fun getProfileStats(userId: String): EntityProfileStats? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile_stats WHERE user_id = ?", 1)
        _statement.bindString(1, userId)
        // The same pattern as getProfile applies here, but with variant 1 of ProfileFetchTask and
        // matching on user_id rather than id.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), ProfileFetchTask(this, _statement, 1)) as EntityProfileStats?
    }

}
