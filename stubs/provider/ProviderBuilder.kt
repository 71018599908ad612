// A stand-in for androidx.browser's Trusted Web Activity launcher (TwaLauncher; the library is not served)
// under the names the app's code uses (provider.ProviderBuilder, support.WebActivityLauncher): the context it
// launches from, the browser package it binds to, the request code of its session's pending intent, and the
// custom tabs session it launches in, null until the session is established.
package provider

import android.content.Context

class ProviderBuilder(
    @JvmField val context: Context,
    @JvmField val packageName: String?,
    @JvmField val requestCode: Int,
) {
    @JvmField
    var session: Any? = null
}
