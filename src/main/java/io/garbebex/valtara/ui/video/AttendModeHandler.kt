/*
 * Turns each RoomAttendMode change into a call to the fragment's updatePlayers.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomAttendMode
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AttendModeHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        // The flag is true only for RoomAttendMode.Audience and false for every other mode, and it
        // is computed before the receiver is touched.
        val isOnStage = (value as RoomAttendMode) == RoomAttendMode.Audience
        this.receiver.let {
            (it as VideoRoomFragment).updatePlayers(isOnStage)
        }
    }
}
