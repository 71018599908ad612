// A stand-in for a shrinker-merged helper class under the shrunk name android.support.v4.media.session.b
// (the shrinker files small library helpers there). Only the members the app calls are here; each
// does its work with the framework's public calls.
package android.support.v4.media.session;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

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

    /**
     * Runs action when the keyboard's Done action is pressed in the text field (that press is then
     * consumed); other editor actions keep their default handling.
     */
    public static void Q(TextView view, Function0<?> action) {
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            action.invoke();
            return true;
        });
    }

    /**
     * The astro home's stat card (StatCardKt.statCard) in the caller's composer: the title and icon by resource id,
     * the formatted value, and the card's click.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, int titleRes, int iconRes, String value, Function0 onClick, Composer composer,
            int changed) {
        StatCardKt.statCard(modifier, titleRes, iconRes, value, onClick, composer, 0);
    }
}
