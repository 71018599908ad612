package chat

/** The name under which the private call's ChatView holds its listener: [ChatListener]. */
typealias ChatViewListener = ChatListener
