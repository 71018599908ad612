/*
 * Sends a page's new-window requests to an outside app. The link under the WebView's hit test is
 * opened with an ACTION_VIEW intent.
 */
package diamond.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

class ExternalLinkChromeClient : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
    ): Boolean {
        val target = view.hitTestResult
        // With no link under the hit test, nothing is launched.
        val url = target.extra ?: return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open the link.
        }
        // False is returned even after a successful launch, so no WebView window is created.
        return false
    }
}
