package app.network;

import android.content.Context;

import kotlin.Lazy;
import app.viewmodel2.SwitchLambda;

/**
 * Holds the application context and an interceptor that HttpClientFactory reads through
 * lazyComponent.
 */
public final class ContextHolder {
    public final Context context;
    // Interceptor that is only created when it is first requested.
    public final Lazy lazyComponent;

    public ContextHolder(Context context) {
        this.context = context;
        // Building a ContextHolder does not build the interceptor; that waits for the first
        // getValue().
        lazyComponent = kotlin.a_2.a(new SwitchLambda(this, 24));
    }
}
