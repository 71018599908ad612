package chatmessage

/** A room chat message body that carries a gift. */
typealias GiftMessage = app.room.message.Gift
