/*
 * Plain message: a MessageBase with only content and attribute, and no media attached.
 */
package app.chat.message

import app.chat.base.MessageBase

data class RegularMessage(
    override val content: String,
    override val attribute: MessageAttribute
) : MessageBase(content, attribute) {
    override fun toString(): String = "Regular(content=$content, _attribute=$attribute)"
}
