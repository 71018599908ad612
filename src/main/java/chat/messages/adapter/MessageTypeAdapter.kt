/*
 * Chat message section that maps each MessageListItem to a view type from its status and body
 * class, inflates the matching layout and holder, and binds it with optional extra state taken
 * from handlers. viewType, createView and bindView must agree on the integers: an id without a
 * createView case throws a RuntimeException, and a holder of the wrong class fails its cast in
 * bindView. bind then adjusts padding so only the first and last rows carry the spacing.
 */
package chat.messages.adapter

import io.garbebex.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.holder.TextOnlyMessageViewHolder as LinkMessageViewHolder
import app.chat.message2.AnnouncementViewHolder
import app.chat.message2.AppConfigHolder
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.holder2.GiftMessageHolder
import app.valtara.mapping.ViewBitmapHelper
import app.valtara.state2.ChatMessageViewHolder
import app.valtara.state2.ValtaRaState
import app.room.message.Announcement
import app.room.message.Banner
import app.room.message.ChatStateChanged
import app.room.message.Gift
import app.room.message.Intro
import app.room.message.Placeholder
import app.room.message.Reward
import app.room.message.Text
import app.room.message.TipMessage
import app.store.state.BillingState
import app.store.state.TipMessageViewHolder
import audiodelegate.AudioItem as GiftMessage
import chatui.GiftMessageViewHolder
import io.garbebex.valtara.domain.entity.message.MessageStatus
import ui.holder.ItemViewHolder
import ui.sections.Section
import items.Item

internal class MessageTypeAdapter(
    private val recyclerView: RecyclerView,
    private val spacing: Int,
    private val callback: ViewBitmapHelper?,
) : Section() {
    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()


    /**
     * Ids returned by viewType and matched in createView and bindView; Text bodies use the literal
     * 0. The mapping follows viewType, not the names: TipMessage is 1, Gift 2, Announcement 3,
     * ChatStateChanged 4, Banner 5, deleted or Placeholder 7, Intro 8, Reward 9.
     */
    val viewTypeReply = 1
    val viewTypeAudio = 2
    val viewTypeImage = 3
    private val viewTypeLink = 4
    private val viewTypeBanner = 5
    private val viewTypeDeleted = 7
    private val viewTypeSticker = 8
    private val viewTypeSystem = 9
    override fun bindView(
        holder: ItemHolder,
        item: SelectableItem,
    ) {
        // Each cast must match the holder createView built for the same id; only ids 0, 1, 2 and 3
        // look up extra state, the others pass null, and banner rows bind nothing.
        when (val viewType = viewType(item)) {
            // Per-type extra state comes from handlers. An entry of the wrong type becomes null
            // through as?.
            viewTypeReply -> (holder as TipMessageViewHolder).bind(item as MessageListItem,handlers[viewType] as? BillingState)
            viewTypeImage -> (holder as AnnouncementViewHolder).bind(item as MessageListItem,handlers[viewType] as? AppConfigHolder)
            viewTypeAudio -> (holder as GiftMessageViewHolder).bind(item as MessageListItem,handlers[viewType] as? GiftMessage)
            viewTypeLink -> (holder as LinkMessageViewHolder).bind(item as MessageListItem,null)
            viewTypeBanner -> (holder as ItemViewHolder).run {  }
            viewTypeDeleted -> (holder as chat.message.holders.MessageViewHolder).bind(item as MessageListItem,null)
            viewTypeSticker ->(holder as app.ui.chat2.MessageViewHolder).bind(item as MessageListItem,null)
            viewTypeSystem->(holder as GiftMessageHolder).bind(item as MessageListItem,null)
            0 ->(holder as ChatMessageViewHolder).bind(item as MessageListItem,handlers[viewType] as? ValtaRaState)
        }
    }

    override fun createView(
        viewType: Int,
        context: Context,
        parentView: ViewGroup,
    ): ItemHolder = when (viewType) {
        // Every holder but the banner one gets the shared callback; inflating with attachToRoot
        // false leaves attaching the row to RecyclerView.
        viewTypeReply -> TipMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_tip_message, parentView, false), callback)

        viewTypeImage -> AnnouncementViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_welcome_message, parentView, false), callback)

        viewTypeAudio -> GiftMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_gift_message, parentView, false), callback)

        viewTypeLink -> LinkMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_chat_off_message, parentView, false), callback)

        viewTypeBanner -> ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner, parentView, false))

        viewTypeDeleted -> chat.message.holders.MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_removed_message, parentView, false), callback)

        viewTypeSticker -> app.ui.chat2.MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_intro_message, parentView, false), callback)

        viewTypeSystem->GiftMessageHolder(LayoutInflater.from(context).inflate(R.layout.item_room_reward_message, parentView, false), callback)

        0 -> ChatMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_text_message, parentView, false), callback)

        else -> throw RuntimeException("can't create holder with type $viewType")
    }

    override fun viewType(item: SelectableItem): Int {
        // Items of any other class throw rather than getting a fallback type.
        if (item !is MessageListItem) throw RuntimeException("can't parse type for holder")

        return when {
            // Deleted status is checked before the body, so a deleted message uses the
            // removed-message layout whatever it contains, e.g. a deleted Text gets 7 rather than
            // 0.
            item.message.message.status == MessageStatus.Deleted -> viewTypeDeleted
            else -> when (item.message.message.body) {
                is Text -> 0
                is TipMessage -> viewTypeReply
                is Announcement -> viewTypeImage
                is Gift -> viewTypeAudio
                is ChatStateChanged -> viewTypeLink
                is Banner -> viewTypeBanner
                // Placeholders share the deleted-message layout
                is Placeholder -> viewTypeDeleted
                is Intro->viewTypeSticker
                is Reward->viewTypeSystem
                else -> throw RuntimeException("Unknown message type ${item.message.message.body}")
            }
        }
    }

    /**
     * Called with the row's adapter position and the section's item count; neighbours get their
     * padding from the same count.
     */
    override fun bind(holder: ItemHolder, item: SelectableItem, position: Int, count: Int) {
        // Only the first and last rows get vertical spacing; neighbours are refreshed too since their edge state may change
        fun applyEdgePadding(holder: RecyclerView.ViewHolder?, position: Int) {
            // With count 3, position 0 gets top spacing, position 2 gets bottom spacing and
            // position 1 gets none; with count 1 the single row gets both.
            holder?.itemView?.setPadding(0, if (position == 0) spacing else 0, 0, if (position == count - 1) spacing else 0)
        }

        applyEdgePadding(holder, position)
        // findViewHolderForAdapterPosition returns null for a position with no holder, such as -1
        // or an off-screen row, and the safe calls then skip it.
        applyEdgePadding(recyclerView.findViewHolderForAdapterPosition(position - 1), position - 1)
        applyEdgePadding(recyclerView.findViewHolderForAdapterPosition(position + 1), position + 1)
    }
}
