package binding;

import android.view.View;

/**
 * The click adapter of the data-binding layouts: a view gets its click listener together with the flag
 * that says whether it takes clicks now.
 */
public final class EntityUtils {

    private EntityUtils() {
    }

    public static void bindClickListener(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }
}
