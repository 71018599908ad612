/*
 * Handles a RoomEvent2 server alert by first clearing the fragment's overlays and then running
 * RoomServerAlertLambda for the event once the fragment is resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import app.liveroom.event.RoomEvent2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RoomServerAlertHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    fun handleRoomServerAlert(event: RoomEvent2) {
        val fragment = this.receiver as VideoRoomFragment
        fragment.dismissOverlays()
        // Unlike the alert, which waits for the resumed state, overlay dismissal happens at once.
        fragment.launchWhenResumed { RoomServerAlertLambda(event, fragment).invoke() }
    }
    override fun invoke(value: Any?) {
        handleRoomServerAlert(value as RoomEvent2)
    }
}
