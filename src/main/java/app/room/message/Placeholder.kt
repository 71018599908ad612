package app.room.message

/** A placeholder body in a room's chat (MessageTypeAdapter shows it in the deleted-message row): RoomMessageFactory's PlaceholderBody. */
open class Placeholder : Message()
