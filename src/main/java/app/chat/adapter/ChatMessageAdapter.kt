/*
 * Renders chat history rows, with one row kind for each message body class. viewType reads the
 * body of each MessageListItem and picks a constant. createView inflates the layout and holder for
 * that constant. bindView casts the holder and the item back to the same pair before filling them.
 * The three methods agree only while they switch on the same constants, so a new body class needs
 * a branch in all three.
 */
package app.chat.adapter

import io.garbebex.app.R

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import app.chat.ui.ChatActions
import app.chat.viewholder.AuthorClickListener
import app.chat.viewholder.ChatStateViewHolder
import app.chat.viewholder.GiftViewHolder
import app.chat.viewholder.MemberViewHolder
import app.chat.viewholder.MessageListItem
import app.chat.viewholder.TipViewHolder
import app.delegate.BindableItem
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import io.garbebex.valtara.domain.entity.message.MessageStatus
import app.room.message.Gift
import app.room.message.ChatStateChanged
import app.room.message.Text
import app.room.message.TipMessage
import items.Item
import ui.sections.Section

class ChatMessageAdapter : Section() {
    /**
     * Each constant is a value that viewType returns and also a key that createView and bindView
     * switch on, so the four values must stay distinct.
     */
    private val viewTypeText = 0
    val viewTypeImage = 1
    val viewTypeSticker = 2
    private val viewTypeGift = 4

    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()

    /**
     * An unknown type throws rather than producing a placeholder holder.
     */
    override fun createView(
        viewType: Int,
        context: Context,
        parentView: ViewGroup
    ): ItemHolder {
        return when (viewType) {
            viewTypeText ->
                MemberViewHolder(
                    inflate(
                        context,
                        layoutId = R.layout.item_video_room_history_text_message,
                        parentView,
                        false
                    )
                )
            // viewTypeImage is the type for TipMessage bodies, shown with the tip layout.
            viewTypeImage ->
                TipViewHolder(
                    inflate(
                        context,
                        layoutId = R.layout.item_video_room_history_tip_message,
                        parentView,
                        false
                    )
                )
            // Gift bodies use the gift layout.
            viewTypeSticker ->
                GiftViewHolder(
                    inflate(
                        context,
                        layoutId = R.layout.item_video_room_history_gift_message,
                        parentView,
                        false
                    )
                )
            // ChatStateChanged bodies use the chat state layout.
            viewTypeGift ->
                ChatStateViewHolder(
                    inflate(
                        context,
                        layoutId = R.layout.item_video_room_history_chat_off_message,
                        parentView,
                        false
                    )
                )

            else -> throw RuntimeException("can't create holder with type $viewType")
        }
    }

    override fun bindView(holder: ItemHolder, item: SelectableItem) {
        // The handler is looked up by the same view type. A null result stays null, while a
        // non-null handler that isn't a BindableItem fails this cast.
        val binder = handlers[viewType(item)] as BindableItem?
        when (viewType(item)) {
            viewTypeText -> {
                holder as MemberViewHolder
                item as MessageListItem
                // The listener is null unless that handler also implements ChatActions. It is
                // passed on as it is to the click listener and to the holders.
                val listener = binder as? ChatActions
                val message = item.item.message
                val textBody = message.body as Text
                val author = message.header.author
                holder.binding.avatarView.setOnClickListener(AuthorClickListener(listener, author, 1))
                holder.binding.participantState = message.header
                // Deleted messages show a placeholder text in red
                holder.binding.setLabel(
                    if (message.status == MessageStatus.Deleted) {
                        holder.itemView.context.getString(2132017489)
                    } else {
                        textBody.content
                    }
                )
                // Both branches set a color, so a reused holder that last showed a deleted message
                // gets black text back.
                holder.binding.labelView.setTextColor(
                    if (message.status == MessageStatus.Deleted) Color.RED else Color.BLACK
                )
                // Applies the data binding changes at once instead of on the next frame, so the
                // row has its label and header before it is laid out.
                holder.binding.executePendingBindings()
            }
            viewTypeImage -> {
                holder as TipViewHolder
                holder.bind(item as MessageListItem, binder as? ChatActions)
            }
            viewTypeSticker -> {
                holder as GiftViewHolder
                holder.bind(item as MessageListItem, binder as? ChatActions)
            }
            viewTypeGift -> {
                holder as ChatStateViewHolder
                holder.bind(item as MessageListItem)
            }
        }
    }

    /**
     * Throws for items that aren't MessageListItem and for any body outside the four mapped here,
     * so createView and bindView never receive another type. For example, a Gift body yields
     * viewTypeSticker, which is 2.
     */
    override fun viewType(item: SelectableItem): Int {
        if (item !is MessageListItem) {
            throw RuntimeException("can't parse type for holder")
        }
        return when (val type = item.item.message.body) {
            is Text -> viewTypeText
            is TipMessage -> viewTypeImage
            is Gift -> viewTypeSticker
            is ChatStateChanged -> viewTypeGift
            else -> throw RuntimeException("Unknown message type $type")
        }
    }

}
