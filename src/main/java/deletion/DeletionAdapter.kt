package deletion

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import entity.EntityPlaylistTrack

/** Deletes an entity by its key; entity index 6 is a PlaylistTrack row, the one the playlist DAO builds. */
class DeletionAdapter(database: RoomDatabase, @JvmField val initialEntityIndex: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (initialEntityIndex) {
        6 -> "DELETE FROM `PlaylistTrack` WHERE `id` = ?"
        else -> throw IllegalStateException("No delete statement known for entity $initialEntityIndex")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        statement.bindString(1, (entity as EntityPlaylistTrack).id)
    }

    fun remove(entity: Any): Int = handle(entity)
}
