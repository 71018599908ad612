package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForSessionState() {
        roomService.observeSeats()
            .collect {
                // Each seats emission replaces timedParticipants whole; earlier values are
                // dropped.
                timedParticipants = getSeats(it)
            }
    }
