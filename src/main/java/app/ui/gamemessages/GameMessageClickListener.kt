/*
 * A click handler for GameMessagesCompactView whose action depends on gameCallback. Value 0 marks
 * the state holder active. Value 1 hides the keyboard and the messages view through the listener
 * fragment. Any other value sends the typed message. A set listener is always cast to
 * GameRoomFragment.
 */
package app.ui.gamemessages

import android.view.View
import app.databinding3.GameRoomBinding3
import app.functions.StringUtils
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView

class GameMessageClickListener(
    val view: GameMessagesCompactView,
    val gameCallback: Int
) : View.OnClickListener {
    override fun onClick(p: View) {
        when (this.gameCallback) {
            0 -> {
                view.stateHolder.setActive(true)
                return
            }

            1 -> {
                val t = view.listener
                if (t != null) {
                    val gameRoomFragment = t as GameRoomFragment
                    AppUtils.hideKeyboard(gameRoomFragment)
                    (gameRoomFragment.binding as GameRoomBinding3).messagesView.visibility = View.GONE
                    return
                }
                return
            }

            else -> {
                val abstractBinding = view.binding
                val str = abstractBinding.inputField.text.toString()
                // Blank input, as judged by StringUtils.isBlank, returns early and leaves the
                // field untouched.
                if (StringUtils.isBlank(str)) return
                val t = view.listener
                if (t != null) (t as GameRoomFragment).sendMessage(str)
                // The field is cleared even when no listener is set, so the text is discarded
                // without being sent.
                abstractBinding.inputField.setText("")
                return
            }
        }
    }

}
