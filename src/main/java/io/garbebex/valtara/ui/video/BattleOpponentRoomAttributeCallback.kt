/*
 * Starts a job in the fragment's scope for each opponent room attributes update, handing it the
 * fragment and the attributes.
 */
package io.garbebex.valtara.ui.video

import app.liveroom.event.RoomAttributes

internal class BattleOpponentRoomAttributeCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<RoomAttributes, Unit> {
    override fun invoke(it: RoomAttributes) {
        receiver.launchScoped(false) { BattleOpponentAttributeJob(receiver, it).invoke() }
    }
}
