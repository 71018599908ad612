/*
 * Binds a Boolean enabled variable to a label, which shows one of two string resources depending
 * on that value. The constructor takes the container and label from a two-slot array. n then sets
 * the rebind bit 0x2, so the first f pass computes and writes the text.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToggleLabelBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    // views
    @NonNull
    public final TextView labelView;
    @NonNull
    public final FrameLayout container;
    // variables
    @Nullable
    public Boolean enabled;
    /**
     * Bits 0x1 and 0x2 lead to a text update. The pass also records the chosen branch as 0x8 for
     * true or 0x4 for false.
     */
    public long mDirtyFlags;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ToggleLabelBinding(@NonNull View root) {
        this(root, p(root, 2, null, null));
    }
    private ToggleLabelBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.labelView = (TextView) bindings[1];
        // Replaced by 0x2 when n runs at the end of this constructor.
        this.mDirtyFlags = -1;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.labelView.setTag(null);
        v(root);
        n();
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
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Takes and zeroes the mask in one locked step, so changes made during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        String labelText = null;
        // After n only 0x2 is set, and 0x2 & 0x3 is nonzero, so the text is recomputed. A true
        // enabled picks resource 2132017487; otherwise 2132017486 is used.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean enabledValue = androidx.databinding.ViewDataBinding.t(enabled);
            dirtyFlags |= (enabledValue) ? 0x8L : 0x4L;
            labelText = (enabledValue) ? labelView.getResources().getString(2132017487) : labelView.getResources().getString(2132017486);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same mask, so a pass with neither low bit set leaves the label text
            // as it was.
            X7.r_2.T(this.labelView, labelText);
        }
    }
}
