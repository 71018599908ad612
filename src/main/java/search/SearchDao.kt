package search

import androidx.room.RoomDatabase

/**
 * A DAO that AppDatabase_Impl builds (SearchDao(this)). No caller calls a member of it yet, so it holds
 * only the database, as Room's generated DAO does before its queries.
 */
class SearchDao(@JvmField val database: RoomDatabase)
