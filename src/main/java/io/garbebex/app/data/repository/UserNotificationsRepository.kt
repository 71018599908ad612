/*
 * Fetches one page of the user's notifications from the profile network service and passes each
 * API item through the injected Converter. The mapped items are returned inside the service's
 * Either.
 */
package io.garbebex.app.data.repository

import io.garbebex.network.entity.notifications.ApiUserNotification
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.profile.GarbebexProfileNetworkService
import app.upload.Converter

class UserNotificationsRepository(
    private val service: GarbebexProfileNetworkService,
    private val mapper: Converter<ApiUserNotification, Any>,
) {

    suspend fun getUserNotifications(page: Int): Either<List<Any>> {
        return try {
            service.getUserNotifications(page).map { notifications: List<ApiUserNotification> ->
                val list = mutableListOf<Any>()
                // The output keeps the server's order and holds exactly one mapped value per
                // notification, so an empty page gives an empty list.
                notifications.forEach { notification ->
                    val user = mapper.map(notification)
                    list.add(user)
                }
                list
            }
        } catch (e: InvalidResponseBodyException) {
            // Only InvalidResponseBodyException is turned into a failure here. Any other exception
            // thrown inside the try, whether by the service or by the mapper, reaches the caller.
            Either.failure(e)
        }

    }


}
