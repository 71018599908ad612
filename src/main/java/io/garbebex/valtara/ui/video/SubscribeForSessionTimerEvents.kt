package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForSessionTimerEvents() {
        // Suspends the caller while the session timer's events are collected.
        sessionTimer.flow
            .collect {
            }
    }
