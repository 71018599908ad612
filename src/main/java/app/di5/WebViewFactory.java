/*
 * A ContextWebViewViewModel subtype that adds nothing. It forwards the Application and ModelHolder
 * unchanged to the superclass constructor.
 */
package app.di5;

import android.app.Application;

import app.holder.ModelHolder;
import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

public final class WebViewFactory extends ContextWebViewViewModel {
    public WebViewFactory(Application application, ModelHolder modelHolder) {
        super(application, modelHolder);
    }
}
