/*
 * Subclasses ContextWebViewViewModel without adding behavior, passing the Application and
 * ModelHolder straight to its constructor.
 */
package app.vcard.injection;

import android.app.Application;

import app.holder.ModelHolder;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

public final class WebViewActivityConfig extends ContextWebViewViewModel {
    public WebViewActivityConfig(Application application, ModelHolder holder) {
        super(application, holder);
    }
}
