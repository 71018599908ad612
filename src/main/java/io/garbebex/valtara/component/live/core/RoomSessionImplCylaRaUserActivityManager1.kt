/*
 * A no-argument callback that sends the UserInactivityWarningEvent value itself, not a new
 * instance, on the session's local event channel.
 */
package io.garbebex.valtara.component.live.core

import event.UserInactivityWarningEvent

internal class RoomSessionImplCylaRaUserActivityManager1(
    private val receiver: RoomSession
) : Function0<Unit> {

    override operator fun invoke() {
        receiver.localEventChannel.send(UserInactivityWarningEvent)
    }
}
