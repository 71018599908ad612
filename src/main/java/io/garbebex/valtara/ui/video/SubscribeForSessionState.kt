package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForSessionState() {
        roomServiceOrDefault().observeSeats()
            .collect {
                // Each seats emission replaces the seat table whole; earlier values are
                // dropped.
                seatTableLiveData.postValue(it)
            }
    }
