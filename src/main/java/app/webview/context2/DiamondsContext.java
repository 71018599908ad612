/*
 * Context web view view model that also acts as a Koin component, passing the application and
 * model holder to its base class.
 */
package app.webview.context2;

import app.holder.ModelHolder;

import android.app.Application;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DiamondsContext extends ContextWebViewViewModel implements KoinComponent {
    public DiamondsContext(Application application, ModelHolder modelHolder) {
        super(application, modelHolder);
    }

    @Override
    public Koin getKoin() {
        // No container is held in a field; each call delegates to the static O7.c_2.t.
        return O7.c_2.t();
    }
}
