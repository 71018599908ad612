/*
 * A function object that forwards a chat action to the view's chat listener, with kind choosing
 * it: 1 sends a gift asset, any other kind asks to buy a diamonds plan.
 */
package app.chat4

import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.view.calls.chat.ChatView

class ChatEventHandler(private val view: ChatView, val kind: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // The argument must match the kind's type, or the cast throws.
                val action = p1 as RoomDiamondsNudge
                view.chatListener?.purchaseDiamondsPlan(action)
                Unit
            }
            1 -> {
                val action = p1 as RoomAsset
                view.chatListener?.sendGiftAsset(action)
                Unit
            }
            else -> {
                val action = p1 as RoomDiamondsNudge
                view.chatListener?.purchaseDiamondsPlan(action)
                Unit
            }
        }
}
