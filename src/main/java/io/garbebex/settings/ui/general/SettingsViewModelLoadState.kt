/*
 * Recomputes the background permission flag and stores it back into preferences. It then builds
 * the settings state from preferences, feature flags and localized strings and emits it once.
 */
package io.garbebex.settings.ui.general

import io.garbebex.settings.R
import io.garbebex.featureconfig.entity.GarbebexFeature
import app.permission.PermissionKind

suspend fun SettingsViewModel.loadState() {
    val selveRenBgPermissionApproveAllowed = deviceInfo.isEnabled(
        GarbebexFeature.PRIVATE_CALL_BG_FEATURE
    )

    // True only when both preference flags are set, notification permission is granted and a
    // profile type exists; otherwise false.
    val isAllowBgSelveRen = run {
        if (preferences.isAllowSelveRen()
            && preferences.isAllowBgSelveRenRequested()
        ) {
            configRepository.hasPermissions(PermissionKind.NOTIFICATIONS) && networkMonitor.hasProfileType()
        } else false
    }
    // Stored before the state is built, so the saved preference and allowBackgroundSelveRen always
    // match.
    preferences.setIsAllowBgSelveRen(isAllowBgSelveRen)

    // compose new ui state
    val currentState = getState()
    // The background settings row is shown only when a profile type exists and
    // PRIVATE_CALL_BG_FEATURE is enabled.
    val updatedState = currentState.copy(
        allowSelveRen = preferences.isAllowSelveRen(),
        isDataSaverEnabled = preferences.isDataSaverModeEnabled(),
        allowMessageTones = preferences.isMessageTonesEnabled(),
        allowNotifications = preferences.isNotificationEnabled(),
        allowAutoScroll = preferences.isAutoScrollEnabled(),
        allowBackgroundSelveRen = isAllowBgSelveRen,
        showSelveRenBackgroundSettings = networkMonitor.hasProfileType()
                && selveRenBgPermissionApproveAllowed,
        showAutoScroll = deviceInfo.isEnabled(GarbebexFeature.VIDEO_AUTO_SCROLL_OPTION),
        accountManagementTitle = ("<u>" + getString(R.string.delete_account) + "</u>").fromHtml(),
        termsTitle = ("<u>" + getString(R.string.terms_of_use) + "</u>").fromHtml(),
        appVersion = "${getString(R.string.app_title)} 1.1.6  (50) "
    )
    state.emit(updatedState)
}
