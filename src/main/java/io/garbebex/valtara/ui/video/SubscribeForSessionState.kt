package io.garbebex.valtara.ui.video

private suspend fun VideoRoomViewModel.subscribeForSessionState() {
        getRoomService().observeSeats()
            .collect {
                // Each seats emission replaces timedParticipants whole; earlier values are
                // dropped.
                timedParticipants = getSeats(it)
            }
    }
