/*
 * Forwards the recording flag to the parent game fragment and does nothing when none is found.
 */
package io.garbebex.valtara.ui.game.room

class GameRoomFragmentAttachViewModel25(private val receiver: GameRoomFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.getGameParentFragment()?.setRecording(p1)
    }
}
