/*
 * Shows a WebView's load progress on one of four hosts, chosen by the clientType given with the
 * host at construction. Type 0 and any unlisted type set a progress bar in an activity's data
 * binding and hide it at 100. Types 1 and 2 write observable progress and loading fields in a
 * fragment or its page state, clearing loading at 100. Both constructors store the same two
 * fields.
 */
package diamond.web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.base3.BaseDataBindingActivity
import app.databinding6.WebProgressBinding
import app.home.databinding.WebViewBindingBase
import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity
import io.garbebex.home.ui.webview.WebViewActivity
import webpage.WebPageFragment
import webpage.WebPageState
import app.webview.base.WebViewFragment

class ProgressChromeClient : WebChromeClient {

    val clientType: Int
    val javaClientType: Any

    constructor(javaClientType: BaseDataBindingActivity<*>, clientType: Int) : super() {
        this.clientType = clientType
        this.javaClientType = javaClientType
    }

    constructor(javaClientType: Any, clientType: Int) : super() {
        this.clientType = clientType
        this.javaClientType = javaClientType
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
        // The host must match its type. Type 0 needs DiamondPurchaseHistoryActivity, 1 needs
        // WebViewFragment, 2 needs WebPageFragment, and any other value needs WebViewActivity; a
        // mismatch throws ClassCastException.
        when (clientType) {
            0 -> {
                val activity: BaseDataBindingActivity<*> = javaClientType as DiamondPurchaseHistoryActivity
                (activity.binding as WebProgressBinding).progressBar.progress = progress
                // Only exactly 100 hides the bar, and nothing in this class makes it visible
                // again.
                if (progress == 100) {
                    (activity.binding as WebProgressBinding).progressBar.visibility = View.INVISIBLE
                }
                super.onProgressChanged(view, progress)
            }
            1 -> {
                super.onProgressChanged(view, progress)
                val state = javaClientType as WebViewFragment<*>
                state.progress.set(progress)
                if (progress == 100) {
                    state.loading.set(false)
                }
            }
            2 -> {
                super.onProgressChanged(view, progress)
                val state = (javaClientType as WebPageFragment).pageState as WebPageState
                state.progress.set(progress)
                if (progress == 100) {
                    state.loading.set(false)
                }
            }
            else -> {
                val activity: BaseDataBindingActivity<*> = javaClientType as WebViewActivity
                (activity.binding as WebViewBindingBase).progress.progress = progress
                if (progress == 100) {
                    (activity.binding as WebViewBindingBase).progress.visibility = View.INVISIBLE
                }
                super.onProgressChanged(view, progress)
            }
        }
    }
}
