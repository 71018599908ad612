/*
 * Turns a deeplink string into an action: the url is parsed and resolved through
 * DeeplinkNavigator, then either handed to CallController as a call or forwarded to
 * DeeplinkProxyActivity. The caller's activity launches the proxy, so the bundle serves as its
 * start options.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.webview.base.BaseWebViewActivity
import analytics3.AnalyticsManager as AnalyticsFacade
import io.garbebex.home.ui.deeplink.DeeplinkProxyActivity
import io.valtara.domain.manager.CallController

class DeeplinkHandler(
    private val navigator: DeeplinkNavigator,
    eventDispatcher: AnalyticsFacade,
    private val callController: CallController
) {

    fun handleDeeplink(baseActivity: BaseWebViewActivity, url: String, bundle: Bundle?) {
        val uri = Uri.parse(url)
        // Always empty here, so the router and its routes see no referrer entries.
        val trackers = mapOf<String, String>()
        val dto = navigator.resolveDeeplink(uri, trackers)

        if (dto is CallFeatureDeeplink) {
            callController.dispatchCall(
                dto.callFeature, true,
                CallController.FilterType.All, "DEEPLINK"
            )
        } else {
            val deepLink = dto.uri
            val intent = Intent(baseActivity, DeeplinkProxyActivity::class.java)
                .apply { data = deepLink }
            baseActivity.startActivity(intent, bundle)
        }
    }
}
