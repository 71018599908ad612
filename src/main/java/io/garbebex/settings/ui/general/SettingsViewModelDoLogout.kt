package io.garbebex.settings.ui.general

import logout.LogoutReason

suspend fun SettingsViewModel.doLogout() {
    try {
        // If logout throws, home still opens.
        logoutUseCase.logout(LogoutReason.USER)
    } finally {
        // Always return to home, even when logout fails
        events.postEvent(SettingsEvents.OpenHome)
    }
}
