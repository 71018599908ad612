/*
 * Returns the call state to an empty start. It puts newly created participants in place of the
 * local and remote ones, sets the room to null, empties both message stores and resets the
 * playlist.
 */
package io.garbebex.valtara.component.oto.core.scenario.handler

import app.calls.CallOwnerCheck
import io.garbebex.valtara.component.live.core.store.MessageStore
import io.garbebex.valtara.component.live.core.store.PinnedMessageStore
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import app.liveroom.event.create
import io.garbebex.valtara.domain.entity.ChatParticipant

class ResetRoomHandler {

  suspend fun execute(
    callOwner: CallOwnerCheck,
    messageStore: MessageStore,
    pinnedMessageStore: PinnedMessageStore,
    playlist: AudioMixingController
  ) {
    callOwner.localParticipant = ChatParticipant.create()
    callOwner.remoteParticipant = ChatParticipant.create()
    callOwner.callRoom = null
    messageStore.clearMessages()
    pinnedMessageStore.clearMessages()
    playlist.reset()
  }
}
