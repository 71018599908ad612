package io.garbebex.valtara.ui.audio.comments.adapter.holder

import android.text.style.URLSpan
import android.view.View
import kotlin.text.MatchResult as RegexMatch
import app.functions.StringUtils2
import chat.ui.MessageListAdapter

/***
 * Handles user taps on links in a comment.
 ***/
class HyperlinkSpan(
    private val link: RegexMatch,
    private val linkListener: MessageListAdapter,
    url: String
) :
    URLSpan(url) {
    override fun onClick(widget: View) {
        var text: String = link.value
        if (!StringUtils2.startsWith(
                text,
                "http://",
                false
            ) && !StringUtils2.startsWith(
                text,
                "https://",
                false
            )
        ) {
            text = "https://$text"
        }
        // With ?. a tap does nothing while that callback is null.
        linkListener.deletedMessageFactory?.invoke(text)
    }
}
