/*
 * Shows each received message to the user as a failure notification.
 */
package io.garbebex.valtara.ui.game.room

class GameRoomFragmentAttachViewModel17(private val receiver: GameRoomFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.showNotification(message = p1, success = false)
    }
}
