package broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rallenor.awesomewebview.listeners.BroadCastManager

/**
 * Sends the web view's events as local "WEBVIEW_EVENT" broadcasts (what AwesomeWebView.launch
 * registers for), tagged with the builder's key and the event type.
 */
object BroadcastHelper {
    @JvmStatic
    fun createIntent(key: Int, type: BroadCastManager.Type): Intent =
        Intent("WEBVIEW_EVENT").putExtra("EXTRA_KEY", key).putExtra("EXTRA_TYPE", type)

    @JvmStatic
    fun send(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
