package app.dm.view

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.EmptyStateBaseBinding
import app.delegate.ItemHolder

/**
 * A system row of a DM conversation (item_dm_message_system): the chat adapter (app.ui.chat.MessageAdapter) writes
 * the notice's text and colour into [binding]'s messageText.
 */
internal class DmSystemMessageViewHolder(view: View) : ItemHolder(view) {
    val binding: EmptyStateBaseBinding = DataBindingUtil.bind<EmptyStateBaseBinding>(view)!!
}
