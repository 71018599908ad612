package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.toggleMuteState(mute: Boolean? = null) {
        // A null mute flips the current mute state.
        val enableMute = mute ?: !myParticipant.isMuted
        roomService.setMicEnabled(enableMute)
            .onSuccess {

            }

        // Set whether or not setMicEnabled succeeded.
        _toggleState.muted = enableMute
    }
