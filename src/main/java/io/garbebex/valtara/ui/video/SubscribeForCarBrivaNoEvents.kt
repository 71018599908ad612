/*
 * Forwards each cylaRaController event, cast to Object?, to VideoRoomViewModelCollector mode 0.
 */
package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForCarBrivaNoEvents() {
    roomServiceOrDefault().cylaRaController().events.collect {
        VideoRoomViewModelCollector(this, 0).emit(it as Object?)
    }
}
