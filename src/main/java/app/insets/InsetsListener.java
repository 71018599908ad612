package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function4;

/**
 * A window-insets listener that hands each pass on to a callback together with the view's padding and
 * margins as they were before any insets arrived (kind 6: FullscreenDialog's sheet, whose callback is
 * RoomBadgeBinder kind 0). The insets go on to the children unchanged.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Function4 callback;
    public final Insets initialPadding;
    public final Insets initialMargins;
    public final int kind;

    public InsetsListener(Function4 callback, Insets initialPadding, Insets initialMargins, int kind) {
        this.callback = callback;
        this.initialPadding = initialPadding;
        this.initialMargins = initialMargins;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        callback.invoke(view, insets, initialPadding, initialMargins);
        return insets;
    }
}
