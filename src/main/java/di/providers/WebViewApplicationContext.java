/*
 * Web-view context view model that resolves its Koin dependencies from the container returned by
 * DbUtil.koin. It passes the application and the model holder straight to its parent.
 */
package di.providers;

import app.ui.support2.DbUtil;

import android.app.Application;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

import app.holder.ModelHolder;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class WebViewApplicationContext extends ContextWebViewViewModel implements KoinComponent {
   @Override
   public final Koin getKoin() {
      return DbUtil.koin();
   }

   public WebViewApplicationContext(Application application, ModelHolder holder) {
      super(application, holder);
   }
}
