/*
 * Switches the fragment's live player based on a Boolean. True clears the stream, and false
 * restores the players only when the attend mode is Audience.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomAttendMode
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlayerStateHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            when (value as Boolean) {
                true -> it.livePlayer.setStream(null)
                else -> {
                    // For false with any mode other than Audience, or with no mode set, nothing
                    // happens and the players are left as they are.
                    if (it.audioViewModel.attendModeLiveData.value == RoomAttendMode.Audience) {
                        it.updatePlayers(true)
                    }
                }
            }
        }
    }
}
