package contact

import androidx.room.RoomDatabase

/**
 * A DAO that AppDatabase_Impl builds (ContactDao(this)). No caller calls a member of it yet, so it holds
 * only the database, as Room's generated DAO does before its queries.
 */
class ContactDao(@JvmField val database: RoomDatabase)
