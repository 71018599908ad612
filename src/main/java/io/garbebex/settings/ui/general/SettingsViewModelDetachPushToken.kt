/*
 * Sends the fixed string "off" to subscribeForPushNotifications in place of a token.
 */
package io.garbebex.settings.ui.general

import io.profile.data.repository.UserRepositoryImpl

suspend fun SettingsViewModel.detachPushToken() {
    (sessionStore as UserRepositoryImpl).subscribeForPushNotifications("off")
}
