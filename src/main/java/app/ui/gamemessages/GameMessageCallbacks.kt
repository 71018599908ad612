/*
 * A callback on GameMessagesCompactView, chosen by gameCallback. Value 0 passes a clicked
 * RoomMember to the listener, cast to GameRoomFragment, when a listener is set. Any other value
 * takes a Boolean and shows the scroll-down view only when that Boolean is false.
 */
package app.ui.gamemessages

import callbacks.ValueCallback2
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView
import io.valtara.domain.entity.RoomMember

class GameMessageCallbacks(
    val view: GameMessagesCompactView,
    val gameCallback: Int
) : ValueCallback2 {
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        when (this.gameCallback) {
            0 -> {
                val roomMember = p1 as RoomMember
                val unsetValue = GameMessagesCompactView.UNSET_INT
                val t = view.listener
                if (t != null) (t as GameRoomFragment).onMemberClick(roomMember)
                return result
            }

            else -> {
                val boolean = p1 as Boolean
                view.binding.scrollDownView.setShown(!boolean)
                return result
            }
        }
    }

}
