package staking

import androidx.room.RoomDatabase

/**
 * A DAO that AppDatabase_Impl builds (StakingDao(this)). No caller calls a member of it yet, so it holds
 * only the database, as Room's generated DAO does before its queries.
 */
class StakingDao(@JvmField val database: RoomDatabase)
