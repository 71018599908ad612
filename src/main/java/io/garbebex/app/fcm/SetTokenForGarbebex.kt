/*
 * Subscribes the given token for push notifications through the service's injected tracker.
 */
package io.garbebex.app.fcm

internal class SetTokenForGarbebex(private val service: FCMService, private val token: String) {

    suspend fun run() {
        val repository = service.profileRepository

        repository.subscribeForPushNotifications(
            token,
        )
    }
}
