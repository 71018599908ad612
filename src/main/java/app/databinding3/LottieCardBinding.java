/*
 * Concrete binding over LottieOverlayBinding3 for a layout with a LottieAnimationView, a diamond
 * TextView and the racer image views, all passed straight to the superclass. It keeps one
 * dirtyFlags word: n() sets it to 0x1 and calls s(), l() reports whether it is nonzero, and f()
 * clears it, each under this object's monitor. q() returns false for every input.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import io.common.ui.views.image.WidgetImageView;

public final class LottieCardBinding extends LottieOverlayBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362356, 1);
        sViewsWithIds.put(2131362355, 2);
        sViewsWithIds.put(2131362346, 3);
        sViewsWithIds.put(2131362345, 4);
    }

    /**
     * Has no initializer and the constructor doesn't call n(), so it is 0 and l() returns false
     * until n() runs.
     */
    public long dirtyFlags;

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public LottieCardBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView, TextView carDiamond, WidgetImageView carRacer, ImageView carRacerSelfMarker) {
        super(bindingComponent, root, animationView, carDiamond, carRacer, carRacerSelfMarker);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

}
