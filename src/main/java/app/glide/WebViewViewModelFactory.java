/*
 * Adds nothing to ContextWebViewViewModel: it forwards the Application and ModelHolder to the
 * parent constructor, so all behavior lives in the superclass.
 */
package app.glide;

import android.app.Application;

import app.holder.ModelHolder;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

public final class WebViewViewModelFactory extends ContextWebViewViewModel {
  public WebViewViewModelFactory(final Application application, final ModelHolder modelHolder) {
    super(application, modelHolder);
  }
}
