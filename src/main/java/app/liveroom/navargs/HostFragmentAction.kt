/*
 * Runs one host operation chosen by state. State 0 queues a new instance with state 2 through
 * runAction, state 1 resets the room and rejoins with the config from the fragment's args, and any
 * other state finishes the room if a controller exists.
 */
package app.liveroom.navargs

import callback.Provider
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.live.LiveHostFragment

class HostFragmentAction(val ref: LiveHostFragment, val state: Int) : Provider {

    override fun invoke(): Any = when (state) {
        0 -> {
            // Schedules state 2 on the host.
            val host = ref
            host.runAction(HostFragmentAction(host, 2))
            Unit
        }
        1 -> {
            val host = ref
            host.resetRoom()
            val joinConfig: RoomJoinConfig = host.args.config
            host.joinRoom(joinConfig, null)
            Unit
        }
        else -> {
            ref.controller?.finishRoom()
            Unit
        }
    }
}
