/*
 * Builds nothing itself: it is a ContextWebViewViewModel subclass whose constructor hands the
 * Application and ModelHolder unchanged to the parent.
 */
package app.userprofile;

import android.app.Application;

import app.holder.ModelHolder;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

public final class WebViewModelFactory extends ContextWebViewViewModel {
    public WebViewModelFactory(Application application, ModelHolder modelHolder) {
        super(application, modelHolder);
    }
}
