package app.room.message

/** A placeholder body in a room's chat (MessageTypeAdapter shows it in the deleted-message row). Bare: nothing builds one yet. */
class Placeholder : Message()
