/*
 * Strips the token query parameter, appends the stored credentials token and forces https on the
 * URI.
 */
package auth

import android.net.Uri
import uris.removeQueryParameter

class UrlTokenSigner(val credentials: SettingsRepository) {
    fun signUrl(url: Uri): String {
        val uri = removeQueryParameter(url, "token").buildUpon()
            .appendQueryParameter("token", credentials.token)
            .scheme("https")
            .build()
        return uri.toString()
    }
}
