// The PDF viewer library's UI side of a viewer (not served): the WebView its page scripts run in, and the controller
// the viewer reaches it through.
package viewerui

import android.webkit.WebView

class ViewerUi(val webView: WebView) {
    /** The controller of the viewer's UI; [owner] is the UI it belongs to. */
    class Controller(val owner: Any?)

    val controller: Controller = Controller(this)
}
