/*
 * Subscribes for push notifications with the given token, through sessionStore cast to
 * UserRepositoryImpl.
 */
package io.garbebex.settings.ui.general

import io.profile.data.repository.UserRepositoryImpl

suspend fun SettingsViewModel.attachPushToken(token: String) {
    (sessionStore as UserRepositoryImpl).subscribeForPushNotifications(token)
}
