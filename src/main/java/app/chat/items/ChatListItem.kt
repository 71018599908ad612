package app.chat.items

/**
 * A row of the chat list: each kind says when another row is the same item and when its content
 * is unchanged, for the list's diffing.
 */
abstract class ChatListItem {
    abstract fun areItemsTheSame(other: ChatListItem): Boolean

    abstract fun areContentsTheSame(other: ChatListItem): Boolean
}
