/*
 * A chat list entry for a body value: it is the same entry when the bodies match, and unchanged
 * only if both edge flags also match.
 */
package app.chat.items

import profile.menu.WalletState

class ChatBodyItem(val body: WalletState, val hasTop: Boolean, val hasBottom: Boolean) :
    ChatListItem() {
    override fun areContentsTheSame(other: ChatListItem): Boolean {
        return other is ChatBodyItem && other.body == body && other.hasTop == hasTop && other.hasBottom == hasBottom
    }

    override fun areItemsTheSame(other: ChatListItem): Boolean {
        return other is ChatBodyItem && other.body == body
    }
}
