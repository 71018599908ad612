package io.garbebex.valtara.ui.video.members.invite

    /**
     * Description: Collects [modeFlow] with the view model's event collector.
     * The flow never completes, so this call suspends for as long as the
     * collecting scope is active.
     */
    internal suspend fun LiveRoomInviteViewModel.subscribeForModeChanged() {
        // Suspends while collecting; this collector gets 0, the room-event one gets 1.
        modeFlow
            .collect(LiveRoomInviteEventCollector(this, 0))
    }
