package app.batch

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import rooms.banner.EntityRoomsAdBanner

/**
 * An update statement of AppDatabase's DAOs, one per index as the DAOs build them: 7 updates a
 * rooms_ad_banners row by its id (the banner DAO). No file gives the statement of the other
 * indices (0, 4, 8): theirs fails when it is first used.
 */
class ChatModule(database: RoomDatabase, @JvmField val index: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (index) {
        7 -> "UPDATE OR ABORT `rooms_ad_banners` SET `id` = ?,`impressions` = ? WHERE `id` = ?"
        else -> throw IllegalStateException("No update statement known for index $index")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        entity as EntityRoomsAdBanner
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.impressions.toLong())
        statement.bindString(3, entity.id)
    }
}
