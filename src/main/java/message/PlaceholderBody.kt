package message

import app.room.message.Placeholder

/**
 * The empty body of the placeholder row that the room chat list shows (RoomMessageFactory.
 * createPlaceholderMessage); it carries nothing and is never sent.
 */
object PlaceholderBody : Placeholder()
