package tips

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import entity.EntityTip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "tip" table (id, type, related_id, is_viewed, updated_time): the tips of one type, and
 * storing one tip (the row of its id is replaced).
 */
class TipDao(private val db: RoomDatabase) {

    suspend fun getTipsByType(type: String?): List<EntityTip> = withContext(Dispatchers.IO) {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tip WHERE type = ?", 1)
        if (type == null) query.bindNull(1) else query.bindString(1, type)
        try {
            db.query(query).use { cursor ->
                val id = cursor.getColumnIndexOrThrow("id")
                val tipType = cursor.getColumnIndexOrThrow("type")
                val relatedId = cursor.getColumnIndexOrThrow("related_id")
                val viewed = cursor.getColumnIndexOrThrow("is_viewed")
                val updated = cursor.getColumnIndexOrThrow("updated_time")
                val tips = ArrayList<EntityTip>(cursor.count)
                while (cursor.moveToNext()) {
                    tips.add(
                        EntityTip(
                            cursor.getString(tipType), cursor.getString(relatedId), cursor.getLong(id),
                            cursor.getInt(viewed) != 0, cursor.getLong(updated)
                        )
                    )
                }
                tips
            }
        } finally {
            query.release()
        }
    }

    /** A null tip stores nothing. */
    suspend fun insertTip(tip: EntityTip?) {
        if (tip == null) return
        withContext(Dispatchers.IO) {
            db.runInTransaction {
                db.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO `tip` (`id`,`type`,`related_id`,`is_viewed`,`updated_time`) VALUES (?,?,?,?,?)",
                    arrayOf<Any>(tip.id, tip.type, tip.relatedID, if (tip.isViewed) 1 else 0, tip.updatedTime)
                )
            }
        }
    }
}
