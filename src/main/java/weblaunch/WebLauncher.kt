package weblaunch

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens web pages in a browser's custom tab. On creation it looks for a browser that offers the
 * custom tabs service: with one (providerPackage), launchMode is 0 and pages open through a
 * session; without, launchMode is 1 and the fallback opens them.
 */
class WebLauncher(val context: Context) {
    val providerPackage: String? = findProvider(context)
    val launchMode: Int = if (providerPackage != null) 0 else 1

    // The bound custom tabs service, once connected.
    var session: Any? = null
    var serviceConnection: Any? = null
    val tokenStore = TokenStore(context)

    class TokenStore(val context: Context)

    companion object {
        private fun findProvider(context: Context): String? {
            val packageManager = context.packageManager
            val browsers = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
            return browsers.map { it.activityInfo.packageName }.firstOrNull { packageName ->
                val service = Intent("android.support.customtabs.action.CustomTabsService").setPackage(packageName)
                packageManager.resolveService(service, 0) != null
            }
        }
    }
}
