package media

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import entity.EntityPostDraft
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** The saved post drafts (table draft), in the form of Room's generated DAO. */
class DraftDao(@JvmField val database: RoomDatabase) {

    /** Every draft, again after every change of the table. */
    fun getAllDrafts(): Flow<List<EntityPostDraft>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM draft", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("draft"), object : Callable<List<EntityPostDraft>> {
            override fun call(): List<EntityPostDraft> {
                val _cursor = query(database, _statement, false, null)
                try {
                    val result = ArrayList<EntityPostDraft>(_cursor.count)
                    fun col(name: String) = _cursor.getColumnIndexOrThrow(name)
                    val resolution = col("videoResolution")
                    while (_cursor.moveToNext()) {
                        result.add(EntityPostDraft(
                            _cursor.getLong(col("id")),
                            _cursor.getString(col("caption")),
                            _cursor.getInt(col("isShare")) != 0,
                            _cursor.getInt(col("isComment")) != 0,
                            _cursor.getString(col("language")),
                            _cursor.getString(col("audioLang")),
                            _cursor.getString(col("audioTitle")),
                            _cursor.getString(col("uploadSource")),
                            _cursor.getString(col("songId")),
                            _cursor.getString(col("videoPath")),
                            _cursor.getString(col("audioPath")),
                            _cursor.getString(col("thumbnailPath")),
                            _cursor.getLong(col("createdDate")),
                            _cursor.getLong(col("updatedDate")),
                            if (_cursor.isNull(resolution)) null else _cursor.getInt(resolution),
                            _cursor.getFloat(col("startTime")),
                            _cursor.getFloat(col("endTime"))
                        ))
                    }
                    return result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }
}
