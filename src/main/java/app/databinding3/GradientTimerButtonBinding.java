/*
 * Binds an eight-slot countdown-button layout, passes four typed views to CountdownButtonBinding,
 * and wires one tap. Construction clears the tags, creates callback1 with number 1, and calls n(),
 * which writes 2 into mDirtyFlags. The next f() takes and clears the flags under the lock and,
 * when bit 2 is set, installs callback1 on imageView. The tap then comes back through onItemClick.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.progress.GradientCountdownTimerView;

/**
 * Countdown button binding that forwards taps on imageView to countdownListener.
 */
public final class GradientTimerButtonBinding extends CountdownButtonBinding implements ItemClickListener {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final ItemClickAdapter callback1;
    /**
     * -1 until the constructor's n() sets it to 2; f() resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public GradientTimerButtonBinding(View itemView) {
        this(itemView, ViewDataBinding.p(itemView, 8, null, sViewIds));
    }

    private GradientTimerButtonBinding(View itemView, Object[] bindings) {
        // Slots 5, 1, 7 and 4 go to the superclass in that order, as button, image, timer and
        // label; a slot of another view type throws ClassCastException.
        super(null, itemView, (PrimaryGradientButton) bindings[5], (AppCompatImageView) bindings[1], (GradientCountdownTimerView) bindings[7], (MaterialTextView) bindings[4]);
        // The remaining views are only checked against their layout types; this binding does not keep them.
        LinearLayout contentLayout = (LinearLayout) bindings[2];
        MaterialTextView trailingText = (MaterialTextView) bindings[6];
        GarbebexConstraintLayout cardLayout = (GarbebexConstraintLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        imageView.setTag(null);
        GradientTimerButtonBinding.this.v(itemView);
        callback1 = new ItemClickAdapter(GradientTimerButtonBinding.this, 1);
        GradientTimerButtonBinding.this.n();
    }

    @Override
    public final void onItemClick(int itemId, View view) {
        // itemId is ignored because callback1 is the only adapter, so any click means imageView. A
        // null countdownListener drops the tap.
        View.OnClickListener listener = countdownListener;

        if (listener != null) {
            listener.onClick(imageView);
        }
    }

    @Override
    public final void f() {
        long flags;
        synchronized (GradientTimerButtonBinding.this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 2 is tested. For example, flags of 2 install the listener, while a second f()
        // sees 0 and skips it.
        if ((flags & 2L) != 0L) {
            imageView.setOnClickListener(callback1);
        }
    }

    @Override
    public final boolean l() {
        synchronized (GradientTimerButtonBinding.this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (GradientTimerButtonBinding.this) {
            // Writing 2 replaces any pending bits instead of adding to them.
            mDirtyFlags = 2L;
        }

        s();
    }

    @Override
    public final boolean q(int itemId, int fieldId, Object object) {
        return false;
    }

    static {
        // The same id-to-slot table as GradientButtonBinding3; slots 0 and 1 are not listed.
        sViewIds.put(2131364055, 2);
        sViewIds.put(2131364066, 3);
        sViewIds.put(2131364070, 4);
        sViewIds.put(2131364053, 5);
        sViewIds.put(2131364062, 6);
        sViewIds.put(2131364056, 7);
    }
}
