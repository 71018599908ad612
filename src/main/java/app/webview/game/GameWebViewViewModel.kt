package app.webview.game

import android.app.Application
import app.holder.ModelHolder
import io.garbebex.webviews.ui.context.ContextWebViewViewModel

/**
 * The game web view's model, as app.modules2's web view module builds it: the context web view
 * model on the application and the model holder.
 */
class GameWebViewViewModel(application: Application, holder: ModelHolder) : ContextWebViewViewModel(application, holder) {

    /** The module calls it right after building the model: asks for the web view context id. */
    fun initialize() {
        fetchWebViewContextId()
    }
}
