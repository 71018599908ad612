/*
 * Adds dirty-flag tracking to DualButtonBinding through mDirtyFlags, guarded by this object's
 * lock: n() sets bit 1 and calls s(), l() tests for any set bit, f() resets the value to zero and
 * binds nothing, and q() returns false for every field id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class DualButtonBindingImpl extends DualButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six keys, each mapped to a distinct index from 1 to 6, are stored when the class loads.
        sViewsWithIds.put(2131364055, 1);
        sViewsWithIds.put(2131364066, 2);
        sViewsWithIds.put(2131364070, 3);
        sViewsWithIds.put(2131364057, 4);
        sViewsWithIds.put(2131362331, 5);
        sViewsWithIds.put(2131365433, 6);

    }
    public long mDirtyFlags;

    public DualButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton) {
        super(bindingComponent, root, primaryButton, secondaryButton);
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigned rather than OR-ed in, so any earlier bits are replaced by 1 before s()
            // runs.
            mDirtyFlags = 0x1L;
        }
        s();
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
