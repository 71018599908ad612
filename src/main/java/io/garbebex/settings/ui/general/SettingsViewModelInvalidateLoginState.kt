/*
 * Recomputes the logout and dev-tools visibility flags from the remove-account feature flag and
 * authorization, then emits the updated settings state.
 */
package io.garbebex.settings.ui.general

import io.garbebex.featureconfig.entity.GarbebexFeature

suspend fun SettingsViewModel.invalidateLoginState() {
    val currentState = getState()
    val isRemoveAccountEnabled = deviceInfo.isEnabled(
        GarbebexFeature.SETTINGS_ACCOUNT_REMOVE_ENABLED
    )
    // The logout button needs both conditions to hold, while dev tools need only authorization.
    val updatedState = currentState.copy(
        showLogoutButton = isRemoveAccountEnabled && profileRepository.isAuthorized(),
        showDevTools = profileRepository.isAuthorized(),
    )
    state.emit(updatedState)
}
