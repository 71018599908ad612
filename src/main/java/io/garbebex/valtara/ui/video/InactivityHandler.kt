/*
 * Handles a RoomShort inactivity event by shutting down playback on the bound fragment and then
 * showing the inactivity screen.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.valtara.domain.entity.room.RoomShort
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InactivityHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    fun handleInactivity(value: RoomShort) {
        val fragment = this.receiver as VideoRoomFragment
        fragment.updatePlayers(false)
        fragment.dismissOverlays()
        fragment.livePlayer.stop()
        // The screen is shown in a launched block, after the players are turned off, overlays are
        // dismissed and the live player is stopped.
        fragment.launchScoped(false) { fragment.showInactivityFragment(value) }
    }
    override fun invoke(value: Any?) {
        handleInactivity(value as RoomShort)
    }
}
