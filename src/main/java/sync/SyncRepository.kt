package sync

/** Gives the id that uploads are sent under. */
interface IdProvider {
    fun currentId(): String
}

/** The server side of a sync: its upload service. */
class SyncRemote(val service: SyncService)

interface SyncService {
    suspend fun upload(items: List<*>, removed: List<Any>, id: String): Any?
}

/** Uploads items to [remote] under the id that [idProvider] gives. */
class SyncRepository(val idProvider: Any, val remote: SyncRemote)
