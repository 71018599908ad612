// AndroidX core's HtmlCompat API 24 path under the name that the app's code uses (html.HtmlApi24.fromHtml):
// Html.fromHtml with FROM_HTML_MODE_LEGACY.
package html

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned

object HtmlApi24 {
    @JvmStatic
    @SuppressLint("NewApi")
    fun fromHtml(source: String): Spanned? = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
