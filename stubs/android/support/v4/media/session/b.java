// A stand-in for a shrinker-merged helper class under the shrunk name android.support.v4.media.session.b
// (the shrinker files small library helpers there). Only the members the app calls are here; each
// does its work with the framework's public calls.
package android.support.v4.media.session;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class b {
    private b() {
    }

    /** Takes the focus off the view and hides the soft keyboard shown for it. */
    public static void N(View view) {
        view.clearFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
