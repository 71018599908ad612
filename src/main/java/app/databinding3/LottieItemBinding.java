/*
 * Concrete LottieActionBinding for an item with an ImageView, a FrameLayout, a MaterialTextView,
 * an icon and a lottie view, all passed straight to the base. It binds no values: n replaces the
 * flags with 0x1, l reports whether any bit is set, f zeroes them under the lock without touching
 * a view, and q returns false for every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.lottie.GarbebexLottieView;

public final class LottieItemBinding extends LottieActionBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363045, 1);
        sViewsWithIds.put(2131363044, 2);
        sViewsWithIds.put(2131363574, 3);
        sViewsWithIds.put(2131364227, 4);
        sViewsWithIds.put(2131363565, 5);
    }

    /**
     * Starts at the field default of 0 rather than -1, so l returns false until n has run.
     */
    public long mDirtyFlags;

    public LottieItemBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, FrameLayout frameLayout,
        MaterialTextView textView, AppCompatImageView iconView, GarbebexLottieView lottieView) {
        super(bindingComponent, root, imageView, frameLayout, textView, iconView, lottieView);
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
    public final boolean q(int viewModelIndex,
        int fieldId,
        Object viewModel) {
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Since f clears the flags without reading them, this bit only makes l report pending
            // work until the next f.
            mDirtyFlags = 0x1L;
        }
        s();
    }
}
