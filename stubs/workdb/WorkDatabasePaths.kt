// A stand-in for WorkManager's database path constants (workdb.WorkDatabasePaths): the log tag of the migration and
// the files that SQLite keeps beside a database.
package workdb

import androidx.work.Logger

object WorkDatabasePaths {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val DATABASE_EXTRA_FILES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
