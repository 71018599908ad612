// A stand-in for androidx.browser's CustomTabsIntent.Builder and CustomTabsIntent under the names that the app's
// code uses (browser.TabIntentBuilder, browser.TabIntent); it hands on to the served androidx.browser classes:
// the colour extras (toolbar, navigation bar) become the default colour scheme of a CustomTabsIntent.Builder,
// and launchIntent opens the page's address with CustomTabsIntent.launchUrl.
package browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

class TabIntentBuilder {
    /** The colour extras (toolbar, navigation bar) given to the builder as its default colour scheme. */
    @JvmField
    var colorSchemeBundle: Bundle? = null

    fun build(): TabIntent {
        val builder = CustomTabsIntent.Builder()
        colorSchemeBundle?.let { colors ->
            val params = CustomTabColorSchemeParams.Builder()
            if (colors.containsKey(CustomTabsIntent.EXTRA_TOOLBAR_COLOR)) {
                params.setToolbarColor(colors.getInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR))
            }
            if (colors.containsKey(CustomTabsIntent.EXTRA_NAVIGATION_BAR_COLOR)) {
                params.setNavigationBarColor(colors.getInt(CustomTabsIntent.EXTRA_NAVIGATION_BAR_COLOR))
            }
            builder.setDefaultColorSchemeParams(params.build())
        }
        return TabIntent(builder.build())
    }
}

class TabIntent(@JvmField val customTabsIntent: CustomTabsIntent) {
    @JvmField
    val intent: Intent = customTabsIntent.intent

    /** Opens the address in a Custom Tab (or the browser that takes the intent). */
    fun launchIntent(context: Context, uri: Uri) {
        customTabsIntent.launchUrl(context, uri)
    }
}
