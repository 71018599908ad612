/*
 * Holds a menu row that is never filled: construction binds the view only for types 1 and 2, and
 * any bind call throws ClassCastException.
 */
package app.menu2

import android.view.View
import app.chat.items.ChatListItem
import menubinding.BaseBinding
import app.databinding.ConstraintTextBinding
import io.menu.internal.ui.menu.MenuFragment

class MenuPlaceholderViewHolder(view: View, val viewType: Int) : MenuViewHolder(view) {

    init {
        when (this.viewType) {
            1 -> BaseBinding.bind(view)
            2 -> ConstraintTextBinding.bind(view)
        }
    }

     override fun bind(item: ChatListItem, listener: MenuFragment) {
        throw ClassCastException()
    }
}
