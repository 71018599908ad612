/*
 * Forwards each alert message to the fragment's onAlert.
 */
package io.garbebex.valtara.ui.game.room

class GameRoomFragmentAttachViewModel20(private val receiver: GameRoomFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.onAlert(p1)
    }
}
