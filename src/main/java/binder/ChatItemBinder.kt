package binder

import app.chat.items.ChatBodyItem
import app.chat.items.ChatFooterItem
import app.chat.items.ChatListItem

/**
 * Picks the menu list's view type for a row: 5 is a body row, 7 a footer row in the list layout,
 * 6 a compact footer tile; anything else is -1 and stays unbound.
 */
class ChatItemBinder {

    fun viewTypeOf(item: ChatListItem): Int = when (item) {
        is ChatBodyItem -> 5
        is ChatFooterItem -> if (item.compact) 6 else 7
        else -> -1
    }
}
