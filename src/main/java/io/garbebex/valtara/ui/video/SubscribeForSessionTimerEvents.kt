package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForSessionTimerEvents() {
        // Suspends the caller until the message flow completes.
        roomService.observeMessages()
            .collect {
            }
    }
