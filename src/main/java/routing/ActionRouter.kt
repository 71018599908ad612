package routing

import android.content.Context

/** Where the web view builder keeps the context it was created with (AwesomeWebView.Builder's init). */
object ActionRouter {
    @JvmField var context: Context? = null
}
