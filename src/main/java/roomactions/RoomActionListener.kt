package roomactions

/**
 * Room-level actions the game room screen (GameRoomFragment) takes: a reaction tapped, an action
 * picked from a message's menu, the keyboard shown or hidden.
 */
interface RoomActionListener {
    fun onReactionClick(reaction: String)
    fun onMessageAction(action: String)
    fun onKeyboardVisibilityChanged(visible: Boolean)
}
