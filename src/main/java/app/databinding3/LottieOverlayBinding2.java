/*
 * Concrete binding for an overlay layout with a frame, a relative layout, an image view and a
 * lottie view, none of which it binds to data. The flag methods track whether n() has run since
 * the last f(): n() sets bit 1 and calls s(), f() clears it, and q() declines every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.common.ui.views.lottie.GarbebexLottieView;

public final class LottieOverlayBinding2 extends LottieOverlayBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Slots 1 to 3 name the container, progress view and emoticons ids, while the constructor
        // here takes its views as arguments.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.liveProgressView, 2);
        viewIdMap.put(R.id.emoticons, 3);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public LottieOverlayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, RelativeLayout relativeLayout, ImageView imageView, GarbebexLottieView lottieView) {
        super(bindingComponent, root, frameLayout, relativeLayout, imageView, lottieView);
    }
}
