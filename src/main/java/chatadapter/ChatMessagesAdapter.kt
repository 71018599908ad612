package chatadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.viewholder.ChatStateViewHolder
import app.chat.viewholder.MessageListItem
import app.room.message.Announcement
import app.room.message.ChatStateChanged
import app.room.message.SelectableRoomMessage
import chatformat.ChatMessageFactory
import io.garbebex.app.R

/**
 * The room chat list of CylaRaFragment: one row per message, its text from [factory], but the
 * chat-state message (its body a ChatStateChanged), which ChatStateViewHolder shows. The
 * fragment sets the row callbacks; a tap on an announcement hands its body to [onMessageClicked]
 * (the room's announcement editor), a long press hands the message to [onMessageLongClicked].
 */
class ChatMessagesAdapter(val factory: ChatMessageFactory) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var messages: List<Any?> = emptyList()

    var onUserClicked: ((Any?) -> Unit)? = null
    var onProfileRequest: ((Any?) -> Unit)? = null
    var onCopyText: ((Any?) -> Unit)? = null
    var onLinkClicked: ((Any?) -> Unit)? = null
    var onMessageLongClicked: ((Any?) -> Unit)? = null
    var onLoadMore: (() -> Any?)? = null
    var onMessageClicked: ((Any?) -> Unit)? = null
    var onReplyClicked: ((Any?) -> Unit)? = null
    var onRetry: (() -> Any?)? = null
    var onMentionClicked: ((Any?) -> Unit)? = null

    fun submitMessages(messages: List<Any?>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int =
        if ((messages[position] as? SelectableRoomMessage)?.message?.body is ChatStateChanged) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            ChatStateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_room_history_chat_off_message, parent, false))
        } else {
            // A row whose text is empty (the room's announcement while it has none, pinned to the bottom) shows its hint.
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { hint = parent.context.getString(R.string.i74_room_announcement_empty) }) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        if (holder is ChatStateViewHolder) {
            return holder.bind(MessageListItem().apply { item = message as SelectableRoomMessage })
        }
        val row = holder.itemView as TextView
        row.text = factory.format(message)
        row.setOnClickListener { ((message as? SelectableRoomMessage)?.message?.body as? Announcement)?.let { onMessageClicked?.invoke(it) } }
        row.setOnLongClickListener {
            onMessageLongClicked?.invoke(message)
            true
        }
    }
}
