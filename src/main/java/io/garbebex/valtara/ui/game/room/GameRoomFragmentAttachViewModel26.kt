/*
 * Passes every game event to the scene view first. A game start event then also pops back to the
 * room screen; other events need nothing more here.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
import app.game.GameEvent
import app.game.GameStarted

class GameRoomFragmentAttachViewModel26(private val receiver: GameRoomFragment) : Function1<GameEvent, Unit> {
    override fun invoke(p1: GameEvent) {
        val binding = receiver.binding as GameRoomBinding3
        binding.sceneView.handleEvent(p1)
        when (p1) {
            is GameStarted -> {
                receiver.popBackToRoom()
            }
            else -> Unit
        }
    }
}
