package io.garbebex.valtara.domain.providers.rooms

import io.valtara.domain.entity.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import roomrepository.VideoRoomsRepository

class MyVideoRoomsProvider(private val repository: VideoRoomsRepository) {

    val myRooms = MutableStateFlow<List<Room>?>(null)

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    suspend fun loadMyRooms() = repository.getMyRooms().also { result ->
        if (result.isSuccess) {
            myRooms.value = result.value
        }
    }
}
