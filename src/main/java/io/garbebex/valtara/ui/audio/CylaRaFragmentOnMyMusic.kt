package io.garbebex.valtara.ui.audio

import app.audio2.CylaRaActions

suspend fun CylaRaFragment.onMyMusic() {
    // CylaRaActions receives the permission result; if music is not allowed, only a notice is
    // shown.
    if (audioViewModel.roomManager.isOnSeat()) {
        val actions = CylaRaActions(this, 28)
        val permissions = audioViewModel.sessionManager.mediaPermissions
        audioViewModel.resourceProvider.requestPermissions(permissions, actions)
    } else {
        val message = getString(io.garbebex.valtara.R.string.message_music_not_allowed)
        showNotificationDialog(message, false)
    }
}
