package app.chat.room

import app.filter.UserIdHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bound by the DI and handed to the room session's constructor, which hands it the RTC engine's
 * events in its RTC-events subscription. Nothing more of it is used.
 */
class ChatRoomRepository {
    private val _streamUserIds = MutableStateFlow<List<String>>(emptyList())

    /** The members the RTC engine reported as stream users, in the order reported. */
    val streamUserIds: StateFlow<List<String>> = _streamUserIds

    operator fun invoke(event: UserIdHolder) {
        if (event.userId !in _streamUserIds.value) _streamUserIds.value = _streamUserIds.value + event.userId
    }
}
