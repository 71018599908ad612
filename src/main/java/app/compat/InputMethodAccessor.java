package app.compat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Reads and clears the views that an InputMethodManager keeps, so that a finished activity's views
 * are not held after it is gone.
 */
public abstract class InputMethodAccessor {
    public abstract boolean clearNextServedView(InputMethodManager view);

    public abstract Object getCurRootView(InputMethodManager view);

    public abstract View getServedView(InputMethodManager view);
}
