package updating

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import entity.EntityPlaylistTrack

/** Updates an entity by its key; entity index 0 is a PlaylistTrack row, the one the playlist DAO builds. */
class UpdateAdapter(database: RoomDatabase, @JvmField val initialEntityIndex: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (initialEntityIndex) {
        0 -> "UPDATE OR ABORT `PlaylistTrack` SET `id` = ?,`name` = ?,`author` = ?,`album` = ?,`path` = ?,`position` = ? WHERE `id` = ?"
        else -> throw IllegalStateException("No update statement known for entity $initialEntityIndex")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        entity as EntityPlaylistTrack
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.author)
        statement.bindString(4, entity.album)
        statement.bindString(5, entity.path)
        statement.bindLong(6, entity.position.toLong())
        statement.bindString(7, entity.id)
    }

    fun update(entity: Any): Int = handle(entity)
}
