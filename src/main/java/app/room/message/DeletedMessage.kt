package app.room.message

/** A deleted message's body in a room's chat (chat.ui.MessageListAdapter shows it in its deleted row). Bare: nothing builds one yet. */
class DeletedMessage : Message()
