package app.chat.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.AuthorNameBinding
import app.delegate.ItemHolder

/**
 * A text row of the game room's chat (item_game_message_text): the adapter (app.ui.chat.MessageAdapter) binds the
 * author and the text through [binding].
 */
class TextMessageViewHolder(view: View) : ItemHolder(view) {
    val binding: AuthorNameBinding = DataBindingUtil.bind<AuthorNameBinding>(view)!!
}
