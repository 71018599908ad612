/*
 * Binds a two-button footer layout rooted in a FrameLayout and passes the PrimaryGradientButton
 * views at slots 5 and 6 to TwoButtonBinding. It binds no data. mDirtyFlags only records that n()
 * has run, and f() clears it. The constructor resolves the six mapped ids plus the root into a
 * seven-slot array, clears the root's tag and calls v, then n.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class FooterButtonsBinding extends TwoButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout mboundView0;
    /**
     * The initial -1 keeps l() true until the first f().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364612, 1);
        sViewsWithIds.put(2131365256, 2);
        sViewsWithIds.put(2131363252, 3);
        sViewsWithIds.put(2131365274, 4);
        sViewsWithIds.put(2131362264, 5);
        sViewsWithIds.put(2131362269, 6);
    }

    public FooterButtonsBinding(View root) {
        // Asks for 7 slots: the root at index 0 and indices 1 to 6 from sViewsWithIds.
        this(root, ViewDataBinding.p(root, 7, null, sViewsWithIds));
    }

    private FooterButtonsBinding(View root, Object[] bindings) {
        super(null, root, (PrimaryGradientButton) bindings[5], (PrimaryGradientButton) bindings[6]);
        final PrimaryGradientButton primaryGradientButton = (PrimaryGradientButton) bindings[5];
        final PrimaryGradientButton pstrap = (PrimaryGradientButton) bindings[6];
        final ImageView guildProfileName = (ImageView) bindings[3];
        final GarbebexConstraintLayout loginBtn = (GarbebexConstraintLayout) bindings[1];
        final TextView loginBtnGroup = (TextView) bindings[2];
        final TextView loginBtnText = (TextView) bindings[4];
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag(null);
        this.v(root);
        this.n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Leaves only bit 0x1 set and discards any earlier bits.
            this.mDirtyFlags = 1;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o2) {
        // Never reports a change, whatever the arguments.
        return false;
    }

    @Override
    public final void f() {
        // Resetting to 0 is the whole binding step; no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
