package actions

import android.view.View
import app.room.message.RoomMessage
import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView

/**
 * The long-press handler of the game room's message rows (app.chat.ui.ChatActions.handler), [kind]
 * selecting it for [messagesView]. Only kind 4 is built and no caller says what it does, so it runs
 * nothing (bare).
 */
class ViewCallback(val messagesView: GameMessagesCompactView, val kind: Int) : (View, RoomMessage) -> Unit {
    override fun invoke(view: View, message: RoomMessage) {}
}
