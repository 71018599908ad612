/*
 * Renders chat room messages as rows, choosing one layout per message kind. getItemViewType reads
 * the SelectableRoomMessage at a position and maps it to a COMPONENT_ code, onCreateViewHolder
 * inflates the layout and holder for that code, and onBindViewHolder passes the item and this
 * adapter to the holder's bind, so holders can read the adapter's public fields. The codes
 * returned by getItemViewType and those handled in onCreateViewHolder must match, since an
 * unmatched code throws.
 */
package chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.audio2.CylaRaActions
import app.audio2.CylaRaSupplier
import app.chat.reward.AnnouncementViewHolder
import app.chat.reward.ItemViewHolder
import app.chat.reward.MessageViewHolder
import app.chat.reward.RewardMessageViewHolder
import app.dialogs.DiffCallback
import app.di.ProviderFactory
import app.room.message.Announcement
import app.room.message.ChatStateChanged
import app.room.message.DeletedMessage
import app.room.message.Gift
import app.room.message.Intro
import app.room.message.Reward
import app.room.message.SelectableRoomMessage
import app.room.message.Sticker
import app.room.message.Text
import app.room.message.TipMessage
import factory.ViewHolderFactory
import recycler.RecyclerItemHolder
import io.garbebex.valtara.domain.entity.message.MessageStatus
import io.garbebex.valtara.ui.audio.CylaRaEventHandler
import list.ItemListAdapter
import diff.DiffItem

/**
 * View type codes shared by getItemViewType and onCreateViewHolder; each must stay distinct so
 * that each layout is picked by its own code.
 */
const val COMPONENT_MESSAGE = 1
const val COMPONENT_ANNOUNCEMENT = 3

const val COMPONENT_GIFT = 4
const val COMPONENT_STICKER = 5
const val COMPONENT_DELETED_MESSAGE = 6
const val COMPONENT_STATE_CHANGED = 7
const val COMPONENT_TIP = 8
const val COMPONENT_INTRO = 9

const val COMPONENT_REWARD = 10

class MessageListAdapter(@JvmField val viewHolderFactory: ViewHolderFactory) :
    ItemListAdapter<Any, RecyclerItemHolder>(DiffCallback(10))
{
    /**
     * These start null and are set from outside after construction; holders can reach them through
     * the adapter that bind receives.
     */
    @JvmField var textMessageFactory: CylaRaActions? = null
    @JvmField var imageMessageFactory: CylaRaSupplier? = null
    @JvmField var videoMessageFactory: ProviderFactory? = null
    @JvmField var audioMessageFactory: CylaRaActions? = null
    @JvmField var audioPlayerFactory: CylaRaEventHandler? = null
    @JvmField var audioRecorderFactory: CylaRaEventHandler? = null
    @JvmField var stickerFactory: CylaRaEventHandler? = null
    @JvmField var linkPreviewFactory: CylaRaSupplier? = null
    @JvmField var systemMessageFactory: CylaRaActions? = null
    @JvmField var deletedMessageFactory: CylaRaActions? = null
    @JvmField var isPublisher: Boolean? = null

    override fun getItemViewType(position: Int): Int {
        val model = currentList[position] as DiffItem
        // Any list item other than a SelectableRoomMessage throws, naming its class.
        if (model !is SelectableRoomMessage) {
            throw RuntimeException("Unknown component class: " + model::class.simpleName)
        }
        val message = model.message
        // Deleted messages use their own layout regardless of content
        if (message.status == MessageStatus.Deleted) {
            return COMPONENT_DELETED_MESSAGE
        }
        // The body class picks the code; a DeletedMessage body also maps to 6, so both deletion
        // paths share one layout, and an unlisted body class throws.
        return when (message.body) {
            is Text -> COMPONENT_MESSAGE
            is Announcement -> COMPONENT_ANNOUNCEMENT
            is Reward -> COMPONENT_REWARD
            is Gift -> COMPONENT_GIFT
            is Sticker -> COMPONENT_STICKER
            is DeletedMessage -> COMPONENT_DELETED_MESSAGE
            is ChatStateChanged -> COMPONENT_STATE_CHANGED
            is TipMessage -> COMPONENT_TIP
            is Intro -> COMPONENT_INTRO
            else -> throw RuntimeException("Unknown message type")
        }
    }

    /**
     * Casts the holder to BaseMessageViewHolder, so each holder built in onCreateViewHolder has to
     * extend it or binding fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        (holder as BaseMessageViewHolder).bind(currentList.get(position) as DiffItem, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (i) {
            // Six codes share MessageViewHolder, told apart by their layout and a distinct integer
            // argument from 0 to 5; announcements, stickers and rewards get their own holder
            // classes.
            COMPONENT_MESSAGE -> MessageViewHolder(inflater.inflate(R.layout.item_audio_text_message, parent,false),4)
            COMPONENT_TIP         -> {
                MessageViewHolder(inflater.inflate(R.layout.item_audio_room_tip_message, parent,false),5)
            }
            COMPONENT_INTRO -> {
                MessageViewHolder(inflater.inflate(R.layout.item_audio_intro_message, parent,false),3)
            }
            COMPONENT_GIFT -> {
                MessageViewHolder(inflater.inflate(R.layout.item_audio_room_gift_message, parent,false),2)
            }
            COMPONENT_DELETED_MESSAGE -> {
                MessageViewHolder(inflater.inflate(R.layout.item_audio_room_deleted_message, parent,false),1)
            }

            COMPONENT_STATE_CHANGED-> {
                MessageViewHolder(inflater.inflate(R.layout.item_audio_room_chat_changed, parent,false),0)
            }

            COMPONENT_ANNOUNCEMENT -> AnnouncementViewHolder(inflater.inflate(R.layout.item_audio_announcement, parent,false))

            COMPONENT_STICKER     -> ItemViewHolder(inflater.inflate(R.layout.sticker_message_layout, parent,false))

            COMPONENT_REWARD -> RewardMessageViewHolder(inflater.inflate(R.layout.item_audio_reward_message, parent,false))

            else -> throw RuntimeException("Illegal holder view type: $i")
        }
    }
}
