/*
 * Fallback accessor that does nothing. Clearing reports false and both lookups return null, the
 * same results a failed reflective access gives.
 */
package app.compat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoOpInputMethodAccessor extends InputMethodAccessor {
    /**
     * One shared instance, since it holds no state.
     */
    public static final NoOpInputMethodAccessor INSTANCE = new NoOpInputMethodAccessor();

    @Override
    public final boolean clearNextServedView(InputMethodManager view) {
        return false;
    }

    @Override
    public final Object getCurRootView(InputMethodManager view) {
        return null;
    }

    @Override
    public final View getServedView(InputMethodManager view) {
        return null;
    }
}
