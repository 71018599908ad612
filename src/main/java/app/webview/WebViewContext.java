/*
 * Subclasses ContextWebViewViewModel, passing the Application and ModelHolder unchanged to its
 * constructor.
 */
package app.webview;

import android.app.Application;

import app.holder.ModelHolder;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

public final class WebViewContext extends ContextWebViewViewModel {
    public WebViewContext(Application application, ModelHolder modelHolder) {
        super(application, modelHolder);
    }
}
