package chatpopup

import io.garbebex.valtara.domain.entity.message.Author

/** Controls the chat popup of a room: a click on a message hands its author to [messagesCallback]. */
class ChatPopupController {
    var messagesCallback: ((Author) -> Unit)? = null
}
