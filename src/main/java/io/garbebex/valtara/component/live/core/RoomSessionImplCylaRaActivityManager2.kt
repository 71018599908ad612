/*
 * A no-argument callback that executes the session's close-room scenario through the session's
 * launchInScope rather than inline.
 */
package io.garbebex.valtara.component.live.core

internal class RoomSessionImplCylaRaActivityManager2(
    private val receiver: RoomSession
) : Function0<Unit> {

    override operator fun invoke() {
        receiver.launchInScope { receiver.closeRoomScenario.execute() }
    }
}
