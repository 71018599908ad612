/*
 * Acts as a one-argument callback whose branch is fixed by kind. Kind 0 cuts text by an index
 * range, and kind 1 loads text as a URL into a WebView and returns Unit. Any other kind turns a
 * regex match in text into an HTML link.
 */
package app.functions

import android.webkit.WebView
import kotlin.ranges.IntRange as IndexRange
import kotlin.text.MatchResult as RegexMatch

class SwitchFunction1(val text: String, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val element = value as IndexRange
                return Strings.substring(text, element)
            }
            1 -> {
                val webView = value as WebView
                webView.loadUrl(text)
                return Unit
            }
            else -> {
                val result = value as RegexMatch
                val urlLink = result.value
                val startIndexRes = result.range.first
                val strFrontPart = text.substring(0, startIndexRes)
                val strFrontSub = strFrontPart.substring(
                    kotlin.math.max(
                        0,
                        strFrontPart.length - 3
                    )
                )
                val strAfterPart = text.substring(result.range.last + 1)
                val strAfterSub = Strings.take(4, strAfterPart)
                if (Strings.contains(strFrontSub, "<a", true) || Strings.contains(strAfterSub, "</a>", true)) {
                    return urlLink
                }
                return "<a href=\"$urlLink\">$urlLink</a>"
            }
        }
    }
}
