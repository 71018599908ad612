package app.settings.actions

import android.content.Context
import com.rallenor.awesomewebview.AwesomeWebView
import io.garbebex.settings.ui.general.SettingsActivity
import io.garbebex.webviews.ui.webview.FixedAwesomeWebViewBuilder

/**
 * Actions of the settings screen: indexes 0 and 1 return the activity's owner (the activity itself, the view model store owner),
 * 2 opens the privacy policy page and any other index the terms and conditions page.
 */
class SettingsWebPageAction(val activity: SettingsActivity, val index: Int) : () -> Any? {

    /**
     * Indexes 0 and 1 behave the same. Index 2 and any other index differ only in the path added
     * to the base URL.
     */
    override fun invoke(): Any? {
        val activity = activity
        when (index) {
            0 -> return activity
            1 -> return activity
            2 -> {
                val context: Context = activity.applicationContext
                val builder: AwesomeWebView.Builder = FixedAwesomeWebViewBuilder(context)
                // Both builder flags are cleared before a() is called with the full page URL.
                builder.d = false
                builder.e = false
                // The path is appended with no separator, so webBaseUrl is expected to end in "/".
                // An example is webBaseUrl + "privacy-policy".
                builder.a(activity.lazyHeader.value.environment.webBaseUrl + "privacy-policy")
                return Unit
            }
            else -> {
                val context: Context = activity.applicationContext
                val builder: AwesomeWebView.Builder = FixedAwesomeWebViewBuilder(context)
                builder.d = false
                builder.e = false
                builder.a(activity.lazyHeader.value.environment.webBaseUrl + "terms-and-condition")
                return Unit
            }
        }
    }
}
