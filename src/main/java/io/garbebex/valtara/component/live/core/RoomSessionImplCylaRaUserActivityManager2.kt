/*
 * A callback that makes the session leave: invoke and notifyUserInactivity both run leaveInternal
 * through the session's launchInScope.
 */
package io.garbebex.valtara.component.live.core

internal class RoomSessionImplCylaRaUserActivityManager2(
    private val receiver: RoomSession
) : Function0<Unit> {

    override operator fun invoke() {
        notifyUserInactivity()
    }

    fun notifyUserInactivity() {
        receiver.launchInScope { receiver.leaveInternal() }
    }
}
