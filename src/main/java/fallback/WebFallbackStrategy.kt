package fallback

import android.content.Context
import android.net.Uri
import app.base3.GarbebexActivityNavigator
import launchcallbacks.LaunchCompletionCallback
import libclasses.TrustedWebIntentBuilder

/**
 * Used when no custom tab can open the page: the app's own navigator opens the url.
 * kind is kept as the caller passes it.
 */
class WebFallbackStrategy(val kind: Int, private val navigator: GarbebexActivityNavigator, private val uri: Uri?) {
    fun launch(
        context: Context,
        intentBuilder: TrustedWebIntentBuilder,
        providerPackage: String?,
        completionCallback: LaunchCompletionCallback
    ) {
        val url = (uri ?: intentBuilder.uri)?.toString() ?: return
        navigator.openUrl(context, url)
        completionCallback.run()
    }
}
