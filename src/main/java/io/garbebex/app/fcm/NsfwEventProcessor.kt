/*
 * Deletes, through the handler's tracker, the profile with the session's current user id.
 */
package io.garbebex.app.fcm

import push.CleverTapPushMessageHandler

internal class NsfwEventProcessor(private val event: CleverTapPushMessageHandler) {

    suspend fun run() =
        event.tracker.deleteProfileById(
            event.session.userId(),
        )
}
