/*
 * A no-argument callback that posts a newly built empty battle event to the session's local event
 * channel.
 */
package io.garbebex.valtara.component.live.core

import app.liveroom.event.EmptyBattleEvent

internal class RoomSessionImplCylaRaActivityManager1(
    private val receiver: RoomSession
) : Function0<Unit> {

    override operator fun invoke() {
        receiver.localEventChannel.send(EmptyBattleEvent())
    }
}
