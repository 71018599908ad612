package chatadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.room.message.Announcement
import app.room.message.SelectableRoomMessage
import chatformat.ChatMessageFactory

/**
 * The room chat list of CylaRaFragment: one row per message, its text from [factory]. The
 * fragment sets the row callbacks; a tap on an announcement hands its body to [onMessageClicked] (the room's
 * announcement editor), a long press hands the message to [onMessageLongClicked].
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        val row = holder.itemView as TextView
        row.text = factory.format(message)
        row.setOnClickListener { ((message as? SelectableRoomMessage)?.message?.body as? Announcement)?.let { onMessageClicked?.invoke(it) } }
        row.setOnLongClickListener {
            onMessageLongClicked?.invoke(message)
            true
        }
    }
}
