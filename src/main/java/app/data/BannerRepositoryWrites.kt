package app.data

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import rooms.banner.EntityRoomsBanner

/**
 * The rooms-banners cache writes the banners repository calls on its cache (BannerRepository holds
 * only the read): storing a list of banners and dropping the ones cached before a time.
 */
suspend fun BannerRepository.cacheBannerList(entities: List<EntityRoomsBanner>) {
    val database = databaseProvider.getDatabase()
    CoroutinesRoom.execute(database, true, Callable {
        val db = database.openHelper.writableDatabase
        val statement = db.compileStatement(
            "INSERT OR REPLACE INTO `rooms_banners` (`id`,`banner_name`,`image_url`,`exact_position`,`frequency`," +
                "`room_type`,`feed_type`,`created_at`,`redirection_url`,`redirection_type`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        )
        database.beginTransaction()
        try {
            entities.forEach {
                statement.clearBindings()
                statement.bindLong(1, it.id)
                statement.bindString(2, it.bannerName)
                statement.bindString(3, it.imageUrl)
                statement.bindLong(4, it.exactPosition.toLong())
                statement.bindLong(5, it.frequency.toLong())
                statement.bindString(6, it.roomType)
                statement.bindString(7, it.feedType)
                statement.bindLong(8, it.createdAt)
                statement.bindString(9, it.redirectionOptions.url)
                statement.bindString(10, it.redirectionOptions.type)
                statement.executeInsert()
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    })
}

/** Deletes the banners cached before [timestamp] (the dao's "created_at < ?" statement). */
suspend fun BannerRepository.deleteCache(timestamp: Long) {
    val dao = databaseProvider.getDatabase().bannersDao()
    CoroutinesRoom.execute(dao.database, true, Callable {
        val statement = dao.deleteStatement.acquire()
        statement.bindLong(1, timestamp)
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.deleteStatement.release(statement)
        }
    })
}
