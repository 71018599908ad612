package chatmessage

/** A room chat message body that carries text. */
typealias TextMessage = app.room.message.Text
