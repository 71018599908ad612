package io.garbebex.valtara.ui.video

private suspend fun VideoRoomViewModel.subscribeForSessionTimerEvents() {
        // Suspends the caller until the message flow completes.
        getRoomService().observeMessages()
            .collect {
            }
    }
