/*
 * Calls onNotification for each message right away and hands its result to launchWhenResumed.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.ui.launchWhenResumed

internal class NotificationCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        receiver.launchWhenResumed(receiver.onNotification(message))
    }
}
