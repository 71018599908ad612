package chatmessage

/** A room chat message body the system posts (the chat switched on or off). */
typealias SystemMessage = app.room.message.ChatStateChanged
