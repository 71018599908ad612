package io.garbebex.valtara.ui.video

private suspend fun VideoRoomViewModel.toggleMuteState(mute: Boolean? = null) {
        // A null mute flips the current mute state.
        val enableMute = mute ?: !myParticipant.isMuted()
        getRoomService().setMicEnabled(enableMute)
            .onSuccess {

            }

        // Set whether or not setMicEnabled succeeded.
        _toggleState.muted = enableMute
    }
