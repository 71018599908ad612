/*
 * A chat list entry for a footer whose identity and content both compare only the footer, so a
 * change to compact alone is ignored.
 */
package app.chat.items

import profile.menu.AccountTab

class ChatFooterItem(val footer: AccountTab, val compact: Boolean) : ChatListItem() {
    override fun areContentsTheSame(other: ChatListItem): Boolean {
        return other is ChatFooterItem && other.footer == footer
    }

    override fun areItemsTheSame(other: ChatListItem): Boolean {
        return other is ChatFooterItem && other.footer == footer
    }
}
