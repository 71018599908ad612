package gamemessages

/** The name under which GameMessagesCompactView holds its [GameMessagesListener]. */
typealias MessagesListener = GameMessagesListener
