/*
 * Applies a member attribute update to the speakers store, then publishes three room events in
 * order: attributes changed, chat disabled, and a participant refresh.
 */
package io.garbebex.valtara.component.live.core.util

import io.garbebex.valtara.component.live.core.store.SpeakersStore
import kotlinx.coroutines.flow.MutableSharedFlow
import app.liveroom.event.AttributesChanged
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.ParticipantsRefresh
import app.liveroom.event.RoomEvent
import app.liveroom.event.RoomMemberUpdate

class SandboxEventAdapter(
    private val roomStore: SpeakersStore,
    private val events: MutableSharedFlow<in RoomEvent>,
) {
    /**
     * The store is updated before emitting, so subscribers that read it see the new attributes;
     * tryEmit never suspends and its results are not checked.
     */
    suspend fun emitMemberAttributeChanged(event: RoomMemberUpdate) {
        roomStore.updateMemberAttributes(event)
        events.tryEmit(AttributesChanged(event))
        events.tryEmit(ChatEnabledChanged(false))
        events.tryEmit(ParticipantsRefresh())
    }
}
