/*
 * Keeps an ordered list of selectable room messages behind a coroutine Mutex, so each call runs
 * alone. Reads hand back a new list of duplicate() results, and selection or status changes store
 * a duplicate in the entry's slot. Add and remove match entries by equals, while selection and
 * status match by messageId.
 */
package io.garbebex.valtara.component.live.core.store

import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.domain.entity.message.MessageStatus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MessageStore {

    private val messages = ArrayList<SelectableRoomMessage>()
    private val mutex = Mutex()

    // Hands out copies so callers never touch the stored entries.
    suspend fun getMessages() = mutex.withLock {
        return@withLock ArrayList<SelectableRoomMessage>().apply { addAll(messages.map { it.duplicate() }) }
    }

    /**
     * Repeats in the batch collapse by equals and keep their first order. Any equal stored entries
     * are then dropped, and the batch goes to the front: stored [A,B,C] plus [C,D,C] gives
     * [C,D,A,B].
     */
    suspend fun addMessages(messages: ArrayList<SelectableRoomMessage>): Unit = mutex.withLock {
        val uniqueMessages = messages.toSet()
        this.messages.removeAll(uniqueMessages)
        this.messages.addAll(0, uniqueMessages)
    }
    /**
     * Removing first leaves only one equal entry, and position then counts in the list without it.
     */
    suspend fun addMessage(message: SelectableRoomMessage, position: Int): Unit = mutex.withLock {
        messages.remove(message)
        addOneMessage(position, message)
    }
    suspend fun removeMessage(message: SelectableRoomMessage): Unit = mutex.withLock {
        messages.remove(message)
    }

    suspend fun clearMessages(): Unit = mutex.withLock {
        messages.clear()
    }

    /**
     * Unselects every entry in place, then marks only the first entry whose messageId matches;
     * with no match, nothing stays selected.
     */
    suspend fun selectMessage(message: RoomMessage): Unit = mutex.withLock {
        messages.forEach { it.selected = false }
        val selectedMessage = messages.firstOrNull { it.message.messageId == message.messageId }
        selectedMessage?.let {
            val index = messages.indexOf(it)
            val duplicate = it.duplicate()
            duplicate.selected = true
            messages[index] = duplicate
        }
    }

    suspend fun clearSelection(): Unit = mutex.withLock {
        val selectedMessage = messages.firstOrNull { it.selected }
        selectedMessage?.let {
            val index = messages.indexOf(it)
            val duplicate = it.duplicate()
            duplicate.selected = false
            messages[index] = duplicate
        }
    }

    suspend fun changeMessageStatus(status: MessageStatus, messageId: String): Unit = mutex.withLock {
        val existingMessage = messages.firstOrNull { it.message.messageId == messageId }
        existingMessage?.let {
            val index = messages.indexOf(it)
            val duplicate = it.duplicate()
            duplicate.message.status = status
            messages[index] = duplicate
        }
    }

    /**
     * A negative position appends; otherwise the message is inserted at that index, which must not
     * exceed the list size.
     */
    private fun addOneMessage(position: Int, message: SelectableRoomMessage) {
        if (position > -1) {
            messages.add(position, message)
        } else {
            messages.add(message)
        }
    }
}
