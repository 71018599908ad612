/*
 * Holds pinned room messages behind a coroutine Mutex so each call runs alone; reads hand out a
 * new list of duplicate() results rather than the stored entries.
 */
package io.garbebex.valtara.component.live.core.store

import app.room.message.SelectableRoomMessage
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PinnedMessageStore {
    private val pinnedMessages = ArrayList<SelectableRoomMessage>()
    private val mutex = Mutex()

    suspend fun getMessages() = mutex.withLock {
        return@withLock ArrayList<SelectableRoomMessage>().apply { addAll(pinnedMessages.map { it.duplicate() }) }
    }

    /**
     * The batch is deduplicated by equals, equal stored entries are dropped, and the batch is
     * placed at the front.
     */
    suspend fun addMessages(messages: ArrayList<SelectableRoomMessage>): Unit = mutex.withLock {
        val uniqueMessages = messages.toSet()
        this.pinnedMessages.removeAll(uniqueMessages)
        this.pinnedMessages.addAll(0, uniqueMessages)
    }

    suspend fun clearMessages(): Unit = mutex.withLock {
        pinnedMessages.clear()
    }

}
