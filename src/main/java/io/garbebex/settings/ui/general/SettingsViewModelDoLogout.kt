package io.garbebex.settings.ui.general

import logout.LogoutReason
import event.Event
import io.common.ui.auth.RestoreAuthState
import media.clearAll

suspend fun SettingsViewModel.doLogout() {
    try {
        // If fetching tokens or clearing media throws, logout is skipped, but home still opens.
        val tokens = pushManager.getTokens()
        mediaRepository.clearAll(tokens)
        logoutUseCase.logout(LogoutReason.USER)
    } finally {
        // Always return to home, even when logout fails
        messages.send(Event(RestoreAuthState.OpenHome))
    }
}
