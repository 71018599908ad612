// A stand-in for androidx.browser's CustomTabsIntent.Builder and CustomTabsIntent (not served) under the names
// that the app's code uses (browser.TabIntentBuilder, browser.TabIntent): a VIEW intent carrying the Custom Tabs
// session extra and the colour-scheme extras, launched with the page's address as its data.
package browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat

class TabIntentBuilder {
    /** The colour extras (toolbar, navigation bar) put into the intent as they are. */
    @JvmField
    var colorSchemeBundle: Bundle? = null

    fun build(): TabIntent {
        val intent = Intent(Intent.ACTION_VIEW)
        val session = Bundle()
        session.putBinder("android.support.customtabs.extra.SESSION", null)
        intent.putExtras(session)
        colorSchemeBundle?.let { intent.putExtras(it) }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        return TabIntent(intent)
    }
}

class TabIntent(@JvmField val intent: Intent) {
    /** Opens the address in a Custom Tab (or the browser that takes the intent). */
    fun launchIntent(context: Context, uri: Uri) {
        intent.data = uri
        ContextCompat.startActivity(context, intent, null)
    }
}
