// The API 24 calls that the app's code makes through one helper (compat.Api24Helper), as the platform's own:
// Html.fromHtml with flags and Configuration.getLocales.
package compat

import android.content.res.Configuration
import android.os.LocaleList
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

@RequiresApi(24)
object Api24Helper {
    @JvmStatic
    fun fromHtml(flags: Int, html: String): Spanned = Html.fromHtml(html, flags)

    @JvmStatic
    fun getLocales(configuration: Configuration): LocaleList = configuration.locales
}
