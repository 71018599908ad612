package io.garbebex.valtara.ui.video.members.invite

    /**
     * Description: Collects the room engine's state flow with the view model's
     * event collector so the invite list stays synchronized with the room.
     */
    internal suspend fun LiveRoomInviteViewModel.subscribeForRoomEvents() {
        // Suspends for as long as the flow is collected, so callers launch it in its own
        // coroutine.
        getRoomInfo().observeState()
            .collect(LiveRoomInviteEventCollector(this, 1))
    }
