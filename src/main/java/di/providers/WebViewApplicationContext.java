package di.providers;

import app.ui.support2.DbUtil;

import android.app.Application;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

import app.holder.ModelHolder;
import container.KoinScope;
import injection.KoinOwner;

/**
 * Web view model whose Koin scope is whatever DbUtil.koin() returns, not one owned by this
 * instance.
 */
public final class WebViewApplicationContext extends ContextWebViewViewModel implements KoinOwner {
   @Override
   public final KoinScope getKoin() {
      return DbUtil.koin();
   }

   public WebViewApplicationContext(Application application, ModelHolder holder) {
      super(application, holder);
   }
}
