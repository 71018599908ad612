/*
 * Passes the mute flag to the room manager's audio mute toggle.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.muteOrUnmuteAudioBody(mute: Boolean) = roomManager.muteOrUnmuteAudio(mute)
