package lambdas

import app.vcard.injection.WebViewActivityConfig
import app.webview.WebViewContext
import app.webview.context2.DiamondsContext
import org.koin.core.scope.Scope
import webviewbridge.WebViewBridge

/**
 * Koin definition bodies of the web view module, selected by [index] (modules.DiDefinitions uses
 * IndexedLambda(n)): 0..3 are definitions (first = the Scope), the web view models taking the
 * application and the model holder.
 */
class IndexedLambda(private val index: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? = when (index) {
        0 -> (first as Scope).let { WebViewContext(it.get(), it.get()) }
        1 -> (first as Scope).let { DiamondsContext(it.get(), it.get()) }
        2 -> (first as Scope).let { WebViewActivityConfig(it.get(), it.get()) }
        3 -> WebViewBridge()
        else -> throw IllegalArgumentException("No case known for IndexedLambda($index)")
    }
}
