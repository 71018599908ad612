package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window-insets binding adapter of the data-binding layouts: the view keeps clear of the system
 * bars by adding their insets to its start padding, its top padding and/or its top margin. The
 * view's own padding and margin are kept and the insets added on top at each pass.
 */
public final class InsetBindingAdapters {

    public static void applyViewState(View view, boolean paddingStart, boolean paddingTop, boolean marginTop) {
        final int start = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        final int margin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(start + (paddingStart ? bars.left : 0), top + (paddingTop ? bars.top : 0),
                    v.getPaddingRight(), v.getPaddingBottom());
            if (marginTop && v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin = margin + bars.top;
                v.requestLayout();
            }
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
