package data

/** The local favourites store LogoutManagerImpl empties on logout, beside the room cache and history. */
interface FavoriteRepository {
    suspend fun clear()
}
