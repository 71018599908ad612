/*
 * Binds a chat message row that shows no message data. The binding is created once per view, and
 * binding ignores the RoomMessage: it only sets a DiamondClickHandler built with 2 as the root
 * layout's click listener.
 */
package chat.message.holders

import android.view.View
import app.chatholder.BaseChatMessageViewHolder
import app.databinding3.ConstraintBaseBinding
import app.diamonds.currency.DiamondClickHandler
import app.valtara.mapping.ViewBitmapHelper
import app.room.message.RoomMessage
import chat.messages.adapter.MessageCallbacks

class MessageViewHolder(
    itemView : View,
    holderAppearance: ViewBitmapHelper?
) : BaseChatMessageViewHolder(itemView) {
    val binding : ConstraintBaseBinding =
        ConstraintBaseBinding.bind(itemView)

    override fun bindRoomMessage(extra: MessageCallbacks, roomMessage: RoomMessage) {
        // This holder takes no extra payload; a non-null one is rejected.
        if (extra != null) throw ClassCastException()
        binding.rootLayout.setOnClickListener(DiamondClickHandler(2))
    }

    companion object {
        /** Read by DiamondClickHandler, as GiftMessageHolder's. */
        const val viewType = 0
    }
}
