package data

/** The local history store LogoutManagerImpl empties on logout, beside the room cache and favourites. */
interface HistoryRepository {
    suspend fun clear()
}
