/*
 * Fetches the room list from the audio repository and keeps the last successful list in myRooms,
 * which stays null until one load succeeds; a failed load leaves it unchanged, and loadMyRooms
 * also returns the raw result to its caller.
 */
package io.garbebex.valtara.domain.providers.rooms

import io.valtara.domain.entity.room.RoomShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import repository.AudioRoomsRepository

class MyAudioRoomsProvider(private val repository: AudioRoomsRepository) {

    val myRooms = MutableStateFlow<List<RoomShort>?>(null)

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    suspend fun loadMyRooms() = repository.getMyRooms().also { result ->
        if (result.isSuccess) {
            myRooms.value = result.getOrNull()
        }
    }
}
