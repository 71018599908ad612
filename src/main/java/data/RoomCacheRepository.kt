package data

/** The local room cache LogoutManagerImpl empties on logout, beside favourites and history. */
interface RoomCacheRepository {
    suspend fun clear()
}
