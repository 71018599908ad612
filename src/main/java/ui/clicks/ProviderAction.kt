/*
 * ProviderAction turns a WebViewActivity plus a kind code into a no-argument function that
 * resolves a dependency through c_2.P(activity). Kind 0 yields an AppUrlDecorator and kind 1 a
 * UrlTokenSigner. Any other kind builds an AppViewModelFactory against the activity's ViewModel
 * store and default creation extras.
 */
package ui.clicks

import N0.c_2
import auth.UrlTokenSigner
import io.garbebex.home.ui.webview.WebViewActivity
import app.network.AppUrlDecorator
import app.common.viewmodel.AppViewModelFactory

class ProviderAction(
    @JvmField val activity: WebViewActivity,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> c_2.P(activity).a(AppUrlDecorator::class, null, null)
        1 -> c_2.P(activity).a(UrlTokenSigner::class, null, null)
        else -> {
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = c_2.P(activity)
            u1.a_2.E(AppViewModelFactory::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
        }
    }
}
