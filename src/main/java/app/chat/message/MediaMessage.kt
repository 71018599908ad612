/*
 * Message carrying text, a MessageAttribute and media content; equality compares all three, and
 * toString embeds the media item's own string.
 */
package app.chat.message

import app.chat.base.MessageBase
import app.shared.CommonUtils

data class MediaMessage(
    override val content: String,
    override val attribute: MessageAttribute,
    val mediaContent: CommonUtils
) : MessageBase(content, attribute) {
    override fun toString(): String =
        "Media(content=$content, _attribute=$attribute, mediaContent=$mediaContent)"
}
