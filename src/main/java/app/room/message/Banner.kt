package app.room.message

/** A banner row's body in a room's chat (MessageTypeAdapter shows it in its banner row). Bare: nothing builds one yet. */
class Banner : Message()
