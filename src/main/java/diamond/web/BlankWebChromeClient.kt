package diamond.web

import android.webkit.WebChromeClient

/** A chrome client that handles nothing itself: the WebView's default behaviour for every callback. */
class BlankWebChromeClient : WebChromeClient()
