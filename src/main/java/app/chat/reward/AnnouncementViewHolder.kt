/*
 * Binds an announcement chat row by casting the item to SelectableRoomMessage, handing its header
 * to the data binding and building nameText from the author name and the Announcement content
 * through the shared textFormatter. Before each build, the row's layout direction and trimmed
 * author name are written onto that formatter. Taps on the profile image and the badge are
 * forwarded to the adapter. A visibility flag is set from whether the current participant wrote
 * the message.
 */
package app.chat.reward

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.core.TaggedHolder
import app.databinding3.AuthorItemBinding
import app.databinding3.AuthorItemBindingBase
import app.dialogs.ClickDispatcher
import app.rooms.ui.RoomClickListener
import app.room.message.Announcement
import app.room.message.SelectableRoomMessage
import chat.ui.BaseMessageViewHolder
import chat.ui.MessageListAdapter
import diff.DiffItem
import io.garbebex.valtara.domain.entity.ChatParticipant
import java.util.Locale

class AnnouncementViewHolder(view: View) : BaseMessageViewHolder(view) {

    /**
     * The non-null assertion requires the view to come from a data-binding layout, and bind() also
     * requires that binding to be an AuthorItemBinding, or the cast throws.
     */
    val binding: AuthorItemBindingBase = DataBindingUtil.bind<AuthorItemBindingBase>(view)!!
    val textFormatter = TaggedHolder(view.context, 14)

    override fun bind(item: DiffItem, adapter: MessageListAdapter) {
        val msg = (item as SelectableRoomMessage).message
        val announcement = msg.body as Announcement
        val header = msg.header
        (binding as AuthorItemBinding).item = header

        val name: TextView = binding.nameText
        val authorName: String = header.author.name
        val message: String = announcement.content
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        val isRTL = direction == View.LAYOUT_DIRECTION_RTL
        // flag and second are overwritten just before buildAuthorMessage, so each bind replaces
        // whatever the previous item left on the formatter.
        textFormatter.flag = isRTL
        textFormatter.second = authorName.trim()
        val spannableStringBuilder = textFormatter.buildAuthorMessage(authorName, message)
        name.text = spannableStringBuilder

        binding.profileImage.setOnClickListener(ClickDispatcher(adapter, this, item, 3))
        binding.badgeImage.setOnClickListener(RoomClickListener(RoomClickListener.Event.PAID_MESSAGE_BADGE, adapter, announcement))

        // currentUserId is null when the adapter has no factory or the factory yields null. The
        // comparison below is then false unless the author's userId is null as well.
        val currentUserId = (adapter.imageMessageFactory?.invoke() as ChatParticipant?)?.userId
        binding.setVisible(currentUserId == header.author.userId)

        binding.executePendingBindings()
    }
}
