package io.garbebex.valtara.component.live.core.store

import app.liveroom.event.RoomMemberUpdate
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the room's speaker store keeps its participants when they are re-added or updated. */
class SpeakersStoreTest {

    private fun participant(memberId: String, username: String) =
        ChatParticipant("user-$memberId", memberId, username, "Name $memberId", "", RoomMemberRole.Listener)

    @Test
    fun reAddedParticipantReplacesTheOldEntryAtTheEnd() = runBlocking {
        val store = SpeakersStore()
        store.addParticipants(listOf(participant("a", "first"), participant("b", "second")))
        store.addParticipants(listOf(participant("a", "renamed")))

        val stored = store.getParticipants()
        assertEquals(listOf("b", "a"), stored.map { it.memberId })
        assertEquals("renamed", stored.last().username)
    }

    @Test
    fun attributeUpdateChangesOnlyTheFieldsItCarries() = runBlocking {
        val store = SpeakersStore()
        store.addParticipants(listOf(participant("a", "first")))

        store.updateMemberAttributes(RoomMemberUpdate(memberId = "a", role = RoomMemberRole.Admin))
        store.updateMemberAttributes(RoomMemberUpdate(memberId = "unknown", role = RoomMemberRole.Owner))

        val updated = store.getParticipant("a")!!
        assertEquals(RoomMemberRole.Admin, updated.role)
        assertEquals("first", updated.username)
        assertEquals(1, store.getParticipants().size)
    }
}
