package io.garbebex.valtara.ui.game.room

import android.net.Uri
import io.garbebex.valtara.domain.entity.Room

internal suspend fun GameRoomViewModel.toggleChatBlock(viewModel: GameRoomViewModel, room: Room, enabled: Boolean) {
    // allowChat mirrors the enabled flag; failures surface through errorMessage, success stays
    // silent. The room's other fields go back unchanged (no new image).
    val error = viewModel.roomRepository.updateRoom(
        Uri.EMPTY, room.id, room.name, room.announcement, room.roomPrivacy.toString(), null, enabled, null
    ).errorOrNull()
    if (error != null) {
        viewModel.errorMessage.postValue(viewModel.getErrorMessage(error))
    }
}
