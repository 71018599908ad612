package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The receiver AwesomeWebView.Builder.launch registers for its "WEBVIEW_EVENT" broadcasts (kind 2, target = the
 * builder's BroadCastManager). Bare: no listener type exists in the tree and no builder is given listeners, so
 * nothing shows what a received event is handed to.
 */
class MixingControllerWrapper(@JvmField val target: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
