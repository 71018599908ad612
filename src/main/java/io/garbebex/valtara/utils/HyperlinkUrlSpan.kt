/*
 * A URL span that reports the matched text as a link on click, adding https when the text has no
 * scheme.
 */
package io.garbebex.valtara.utils

import android.text.style.URLSpan
import android.view.View

class HyperlinkUrlSpan(
	private val hyperlinkText: MatchResult,
	private val onItemClickListener: (String) -> Unit,
	url: String
) : URLSpan(url) {

	override fun onClick(widget: View) {
		// Links without a scheme are opened over https.
		val url = if (!hyperlinkText.value.startsWith("http://", false) &&
			!hyperlinkText.value.startsWith("https://", false)) {
			"https://${hyperlinkText.value}"
		} else {
			hyperlinkText.value
		}
		onItemClickListener(url)
	}
}
