/*
 * Appends app version and platform query parameters to URLs.
 */
package app.network

import android.net.Uri
import app.shared.CommonUtils.Companion.removeQueryParameter

class AppUrlDecorator {

    fun addAppParams(url: String): String {
        // Blank input, including whitespace only, returns an empty string without parsing.
        if (url.isBlank()) return ""

        return try {
            // "platform" is removed first, then version, versionCode and platform are appended in
            // that order; any throwable returns url unchanged.
            Uri.parse(url).removeQueryParameter("platform")
                .buildUpon()
                .appendQueryParameter("version", "1.1.6")
                .appendQueryParameter("versionCode", "50")
                .appendQueryParameter("platform", "android")
                .build().toString()
        } catch (e: Throwable) {
            url
        }
    }
}
