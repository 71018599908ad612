package app.room.message

/** A sticker body in a room's chat (chat.ui.MessageListAdapter shows it in its sticker row). Bare: nothing builds one yet. */
class Sticker : Message()
