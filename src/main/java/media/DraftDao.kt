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
                    val resolution = col("video_resolution")
                    while (_cursor.moveToNext()) {
                        result.add(EntityPostDraft(
                            _cursor.getLong(col("id")),
                            _cursor.getString(col("caption")),
                            _cursor.getInt(col("share")) != 0,
                            _cursor.getInt(col("comment")) != 0,
                            _cursor.getString(col("language")),
                            _cursor.getString(col("audio_language")),
                            _cursor.getString(col("audio_title")),
                            _cursor.getString(col("upload_source")),
                            _cursor.getString(col("song_id")),
                            _cursor.getString(col("video_path")),
                            _cursor.getString(col("audio_path")),
                            _cursor.getString(col("thumbnail_path")),
                            _cursor.getLong(col("created_date")),
                            _cursor.getLong(col("updated_date")),
                            if (_cursor.isNull(resolution)) null else _cursor.getInt(resolution),
                            _cursor.getFloat(col("audio_start_time")),
                            _cursor.getFloat(col("audio_end_time"))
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
