/*
 * Concrete CountdownBinding that passes a frame, a ConstraintLayout, a GradientCountdownTimerView,
 * a Lottie view and an ImageView unchanged to its superclass. It binds no variables, so the dirty
 * word is only a pending flag: n sets 0x1 and calls s, l is true until f resets the word, and f
 * changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import io.common.ui.views.progress.GradientCountdownTimerView;

public final class CountdownTimerBinding3 extends CountdownBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids mapped to bindings-array slots 1 through 5.
        sViewsWithIds.put(2131365107, 1);
        sViewsWithIds.put(2131365106, 2);
        sViewsWithIds.put(2131365108, 3);
        sViewsWithIds.put(2131364369, 4);
        sViewsWithIds.put(2131364367, 5);
    }
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Rejects every change notice, since no observable slot is used.
        return false;
    }

    public CountdownTimerBinding3(DataBindingComponent bindingComponent, View root, FrameLayout frame,
            ConstraintLayout view, GradientCountdownTimerView timer,
            LottieAnimationView lottie, ImageView step) {
        super(bindingComponent, root, frame, view, timer, lottie, step);
    }
}
