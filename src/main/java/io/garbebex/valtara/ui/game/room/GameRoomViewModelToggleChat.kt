package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.Room

internal suspend fun GameRoomViewModel.toggleChatBlock(viewModel: GameRoomViewModel, room: Room, enabled: Boolean) {
    // liveMode mirrors the enabled flag; failures surface through errorMessage, success stays
    // silent.
    val error = viewModel.roomRepository.updateRoom(roomId = room.id, liveMode = enabled).errorOrNull()
    if (error != null) {
        viewModel.errorMessage.post(viewModel.getErrorText(error))
    }
}
