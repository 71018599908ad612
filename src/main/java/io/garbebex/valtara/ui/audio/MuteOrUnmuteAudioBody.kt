package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.muteOrUnmuteAudioBody(mute: Boolean) = getRoomManager().muteOrUnmuteAudio(mute)
