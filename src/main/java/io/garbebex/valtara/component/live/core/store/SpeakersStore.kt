/*
 * Keeps an in-memory list of chat participants keyed by memberId, guarded by one coroutine Mutex
 * so that suspending calls never interleave their edits. Reads hand out clones, so callers cannot
 * change stored entries, while writes replace, remove or patch entries under the lock.
 */
package io.garbebex.valtara.component.live.core.store

import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.liveroom.event.RoomMemberUpdate

class SpeakersStore {

    private val mutex = Mutex()

    private val participants = ArrayList<ChatParticipant>()

    /**
     * Each incoming id first removes its existing entry, then all incoming entries are appended,
     * so an updated participant moves to the end; e.g. [A,B] plus [A'] gives [B,A']. Repeated ids
     * within one call are all appended.
     */
    suspend fun addParticipants(participants: List<ChatParticipant>) {
        mutex.withLock {
            participants.forEach { participant ->
                val index = this.participants.indexOfFirst { it.memberId == participant.memberId }
                if (index > -1) {
                    this.participants.removeAt(index)
                }
            }
            this.participants.addAll(participants)
        }
    }

    suspend fun getParticipant(participantId: String?): ChatParticipant? {
        return mutex.withLock {
            // Returns a clone, so edits by the caller do not reach the store.
            participants.firstOrNull { it.memberId == participantId }?.clone()
        }
    }

    suspend fun getParticipants(): List<ChatParticipant> {
        return mutex.withLock {
            participants.map { it.clone() }
        }
    }

    /**
     * Removes only the first entry per id; ids not present are ignored.
     */
    suspend fun removeParticipants(participantIds: List<String>) {
        mutex.withLock {
            participantIds.forEach { participantId ->
                val index = participants.indexOfFirst { it.memberId == participantId }
                if (index > -1) {
                    participants.removeAt(index)
                }
            }
        }
    }

    suspend fun reset() {
        mutex.withLock { participants.clear() }
    }

    // Callers must hold the mutex.
    fun updateParticipant(participantId: String, block: (user: ChatParticipant) -> Unit) {
        val index = participants.indexOfFirst { participantId == it.memberId }
        if (index > -1) {
            val participant = participants[index]
            block(participant)
            participants[index] = participant
        }
    }

    suspend fun updateMemberAttributes(attributes: RoomMemberUpdate) {
        mutex.withLock {
            // Null fields leave the stored value unchanged: ChatParticipant.copy applies the
            // update to a clone, which replaces the stored entry. An unknown id changes nothing.
            val index = participants.indexOfFirst { it.memberId == attributes.memberId }
            if (index > -1) {
                participants[index] = participants[index].copy(attributes)
            }
        }
    }

    /**
     * Locks once and calls updateParticipant directly, since Mutex is not reentrant and that
     * helper takes no lock; ids without a stored participant are skipped.
     */
    suspend fun updateParticipantsVolumes(volumes: Map<String, Float>) {
        mutex.withLock {
            volumes.forEach { entry ->
                updateParticipant(entry.key) { participant ->
                    participant.volume = entry.value
                }
            }
        }
    }
}
