package data

import app.database.factory.DatabaseProvider

/**
 * A local store kept in whole tables of the app database; LogoutManagerImpl empties it on logout
 * (the room cache, the favourites and the history are each one of these, over their own tables).
 */
class LocalTableStore(private val provider: DatabaseProvider, private vararg val tables: String) :
    RoomCacheRepository, FavoriteRepository, HistoryRepository {

    override suspend fun clear() {
        val database = provider.getDatabase().openHelper.writableDatabase
        tables.forEach { database.execSQL("DELETE FROM `$it`") }
    }
}
