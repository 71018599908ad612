/*
 * Provides a base fragment that hosts a data-bound WebView. When the view is created, it binds the
 * layout, marks loading as true, and forwards every JS bridge message to handleJsMessage. It then
 * configures the WebView with a transparent background, progress and routing clients, JavaScript
 * and DOM storage enabled, and the bridge exposed to pages as "JSBridge". Subclasses supply the
 * bridge, the URL, view-model setup and message handling.
 */
package app.webview.base

import androidx.databinding.DataBindingUtil
import io.garbebex.app.R

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.webclient.RoutingWebViewClient
import databinding.WebViewFragmentBinding
import diamond.web.ProgressChromeClient
import io.garbebex.webviews.ui.context.ContextWebViewViewModel
import io.common.ui.fragment.BaseCoroutineFragment
import json.JsBridge
import systemui.setTransparentSystemBars

abstract class WebViewFragment<ViewModel : ContextWebViewViewModel> :
    BaseCoroutineFragment(R.layout.web_view_fragment)
{
    val progress = ObservableInt()
    val loading = ObservableBoolean()
    lateinit var screenBinding: WebViewFragmentBinding

    // Created with the fragment; its value is not read in this class.
    private val screenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { tracker }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        activity?.setTransparentSystemBars()
        // The `!!` throws if the view was not inflated from a data-binding layout.
        screenBinding = DataBindingUtil.bind<WebViewFragmentBinding>(view)!!
        loading.set(true)

        (createComponent() as ViewModel).contextId.observe(viewLifecycleOwner) { contextId ->
        }

        // getJsBridge is called here and again when the interface is attached. Subclasses must
        // return the same instance both times, or the messages observed here would not come from
        // the object the page calls.
        getJsBridge().messages.observe(viewLifecycleOwner) { message ->
            handleJsMessage(message)
        }

        screenBinding.run {
            lifecycleOwner = viewLifecycleOwner
            // The explicit qualifier is needed because, inside run, an unqualified `loading`
            // refers to the binding's own variable, as on the next line.
            isLoading = this@WebViewFragment.loading
            loading = isToolbarVisible()
        }

        screenBinding.webView.run {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            webChromeClient = ProgressChromeClient(this@WebViewFragment, 1)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Page scripts reach the bridge through the global name "JSBridge".
            addJavascriptInterface(getJsBridge(), "JSBridge")
            webViewClient = RoutingWebViewClient(this@WebViewFragment, 2)
        }
    }

    open fun isToolbarVisible(): Boolean {
        return true
    }

    abstract fun getJsBridge(): JsBridge
    abstract fun getUrl(): String
    abstract fun initViewModel()
    abstract fun handleJsMessage(message: Any?)
}
