/*
 * Base for menu row holders, whose bind takes the row's ChatListItem and the MenuFragment.
 */
package app.menu2

import android.view.View
import app.chat.items.ChatListItem
import io.menu.internal.ui.menu.MenuFragment
import app.ui.recycler.BaseViewHolder

abstract class MenuViewHolder(view: View) : BaseViewHolder(view) {
    internal abstract fun bind(item: ChatListItem, listener: MenuFragment)
}
