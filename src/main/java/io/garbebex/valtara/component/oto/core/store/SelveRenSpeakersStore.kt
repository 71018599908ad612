/*
 * Keeps a shared list of chat participants behind a coroutine Mutex, so that additions, attribute
 * or volume updates and reads run one at a time. Writers change entries in place by member id.
 * Readers get clones, so later updates do not reach a list that was already handed out.
 */
package io.garbebex.valtara.component.oto.core.store

import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import parcel.MemberAttributes

class SelveRenSpeakersStore {

    private val mutex = Mutex()

    private val participants = ArrayList<ChatParticipant>()

    /**
     * For each incoming member, the first existing entry with that id is removed, and then every
     * incoming entry is appended, so replaced members move to the end: [A(m1), B(m2)] plus
     * [A'(m1), C(m3)] gives [B, A', C].
     */
    suspend fun addParticipants(participants: List<ChatParticipant>) {
        mutex.withLock {
            // Drop existing entries for the same member before adding the new ones
            participants.forEach { participant ->
                val index = this.participants.indexOfFirst { element ->
                    element.memberId == participant.memberId
                }
                if (index > -1) {
                    this.participants.removeAt(index)
                }
            }
            this.participants.addAll(participants)
        }
    }

    suspend fun getParticipants(): ArrayList<ChatParticipant> {
        val output = ArrayList<ChatParticipant>()
        mutex.withLock {
            output.addAll(this.participants.map { it.clone() })
        }
        return output
    }

    /**
     * This takes no lock itself, so the suspend callers can run it inside withLock without locking
     * the non-reentrant Mutex again. An unknown userId changes nothing.
     */
    fun updateParticipant(userId: String, block: (ChatParticipant) -> Unit) {
        val index = participants.indexOfFirst { participant ->
            userId == participant.memberId
        }
        if (index > -1) {
            val oldParticipant = participants[index]
            block(oldParticipant)
            participants[index] = oldParticipant
        }
    }

    suspend fun updateMemberAttributes(attributes: MemberAttributes) {
        mutex.withLock {
            updateParticipant(attributes.userId) { oldParticipant ->
                attributes.snapshotTo(oldParticipant)
            }
        }
    }

    suspend fun updateParticipantsVolumes(participantsWithVolume: Map<String, Float>) {
        mutex.withLock {
            participantsWithVolume.forEach { (userId, volume) ->
                updateParticipant(userId) { participant ->
                    participant.volume = volume
                }
            }
        }
    }
}
