/*
 * Receives a Float for the game room fragment and ignores it.
 */
package io.garbebex.valtara.ui.game.room

class GameRoomFragmentAttachViewModel24(private val receiver: GameRoomFragment) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
    }
}
