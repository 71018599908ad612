/*
 * Returns to the room screen, then shows the message as a success notification.
 */
package io.garbebex.valtara.ui.game.room

class GameRoomFragmentAttachViewModel21(private val receiver: GameRoomFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.popBackToRoom()
        receiver.showNotification(message = p1, success = true)
    }
}
