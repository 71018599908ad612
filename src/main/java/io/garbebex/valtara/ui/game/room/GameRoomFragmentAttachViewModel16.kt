/*
 * Passes each connection state change to the fragment's connection manager, with the fragment's
 * context.
 */
package io.garbebex.valtara.ui.game.room

import io.valtara.domain.entity.ConnectionState

class GameRoomFragmentAttachViewModel16(private val receiver: GameRoomFragment) : Function1<ConnectionState, Unit> {
    override fun invoke(p1: ConnectionState) {
        // requireContext throws if the fragment is not attached.
        receiver.connectionManager.handleStateChanged(receiver.requireContext(), p1)
    }
}
