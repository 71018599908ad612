package app.webview.config

import android.app.Application
import app.holder.ModelHolder
import io.garbebex.webviews.ui.context.ContextWebViewViewModel

/**
 * The configured web view's model, as app.modules2's web view module builds it: the context web view
 * model on the application and the model holder.
 */
class WebViewConfig(application: Application, holder: ModelHolder) : ContextWebViewViewModel(application, holder) {

    /** The module calls it right after building the model: asks for the web view context id. */
    fun initialize() {
        fetchWebViewContextId()
    }
}
