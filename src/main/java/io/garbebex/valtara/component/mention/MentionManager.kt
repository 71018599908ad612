/*
 * Searches a room's members for mentions and publishes each successful result list on a shared
 * flow. Starting a new search cancels the one still running, so only the latest query can emit.
 */
package io.garbebex.valtara.component.mention

import io.garbebex.valtara.domain.entity.RoomMemberProfile
import repository.AudioRoomsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MentionManager(private val repository: AudioRoomsRepository) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var searchJob: Job? = null
    /**
     * replay = 1 hands a late collector the latest list, and the extra buffer lets tryEmit succeed
     * without suspending while collectors lag.
     */
    private val mentionResults = MutableSharedFlow<List<RoomMemberProfile>>(
        replay = 1,
        extraBufferCapacity = 5
    )

    /** The latest search's members (replays the last list to a new collector). */
    fun getMentionResults(): SharedFlow<List<RoomMemberProfile>> = mentionResults

    fun searchMembers(roomId: String, query: String) {
        searchJob?.cancel()
        searchJob = scope.launch {
            // Only the first page of up to 20 matches is fetched, and a failed call emits nothing.
            repository.getRoomMembers(
                page = 0,
                limit = 20,
                roomId = roomId,
                searchQuery = query
            ).onSuccess { response ->
                mentionResults.tryEmit(response.members)
            }
        }
    }

}
