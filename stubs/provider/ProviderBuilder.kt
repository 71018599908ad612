// A stand-in for android-browser-helper's Trusted Web Activity launcher (TwaLauncher; that library is not served,
// androidx.browser is) under the names the app's code uses (provider.ProviderBuilder, support.WebActivityLauncher):
// the context it launches from, the browser package it binds to, the request code of its session's pending
// intent, and the served androidx.browser CustomTabsSession it launches in, null until the session is established.
package provider

import android.content.Context
import androidx.browser.customtabs.CustomTabsSession

class ProviderBuilder(
    @JvmField val context: Context,
    @JvmField val packageName: String?,
    @JvmField val requestCode: Int,
) {
    @JvmField
    var session: CustomTabsSession? = null
}
