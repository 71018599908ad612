/*
 * Extension action on CylaRaViewModel that has the room manager leave the current seat.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.acceptInviteToSpeakAction() {
    roomManager.leaveSeat()
}
