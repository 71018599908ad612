// Stand-in for one of WorkManager's generated Room insertion adapters (WorkDatabase_Impl's DAOs; their
// generated classes are not public API): the database and which table (kind).
package common

import androidx.room.RoomDatabase

class InsertAdapter(val database: RoomDatabase, val kind: Int)
