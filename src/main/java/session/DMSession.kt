package session

/**
 * The paid-DM session as the message controller sees it: [roomState] is the current invite state,
 * which names the room once the call is inside it (an [invite.InviteState]).
 */
interface DMSession {
    val roomState: Any?
}
