package diamond.web

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

class ExternalLinkChromeClient : WebChromeClient() {

    /**
     * New-window requests open the link last hit-tested in an external ACTION_VIEW activity.
     * Returning false tells WebView no window was created.
     */
    override fun onCreateWindow(
        view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
    ): Boolean {
        val target = view.hitTestResult
        val url = target.extra
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { view.context.startActivity(it) }
        return false
    }
}
