/*
 * Forwards each cylaRaController uiState value, cast to Object?, to VideoRoomViewModelCollector
 * mode 1.
 */
package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForCarBrivaNoState() {
    roomServiceOrDefault().cylaRaController().uiState.collect {
        VideoRoomViewModelCollector(this, 1).emit(it as Object?)
    }
}
