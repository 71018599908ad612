/*
 * Extension action that turns audio on in the room manager by passing true.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.leaveSilentlyAction() {
    roomManager.setAudioEnabled(true)
}
