/*
 * Applies a fixed view state to the ll layout of an action-bar binding whose view fields come from
 * GradientActionBinding. Pending work is a single long, mDirtyFlags, guarded by the instance lock.
 * n() sets bit 0x1 and calls s(), l() reports whether any bit is pending, and f() takes and clears
 * the flags before acting on them. q() returns false for every field, so field events never mark
 * this binding dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.support2.UiHelpers;

public final class ActionBarBinding2 extends GradientActionBinding {

    /**
     * Maps seven view ids to the slots 2 through 8, one slot each.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365359, 2);
        sViewsWithIds.put(2131362608, 3);
        sViewsWithIds.put(2131361972, 4);
        sViewsWithIds.put(2131362276, 5);
        sViewsWithIds.put(2131363264, 6);
        sViewsWithIds.put(2131363239, 7);
        sViewsWithIds.put(2131363661, 8);
    }

        
    /**
     * Bit set of pending updates; every read and write of it in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ActionBarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull io.common.ui.views.buttons.PrimaryGradientButton pgb,
        @NonNull android.widget.LinearLayout ll, @NonNull android.widget.FrameLayout cl,
        @NonNull androidx.appcompat.widget.AppCompatImageView aci1, @NonNull androidx.appcompat.widget.AppCompatImageView aci2,
        @NonNull androidx.appcompat.widget.AppCompatTextView actv, @NonNull android.view.View view) {
        super(bindingComponent, root, pgb, ll, cl, aci1, aci2, actv, view );
    }

    @Override
    public boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }
    
    @Override
        public void f() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a bit that n() sets during the
        // apply step for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only ll receives a view state, and only on bit 0x1, which n() sets. f() leaves
        // the other views alone.
        if ((dirtyFlags & 0x1L) != 0) {
                        UiHelpers.applyViewState(ll, true, false, false);
        }
    }

    @Override
        public void n() {
        synchronized(this) {
            // Assigns rather than ORs, so any other pending bits are replaced by 0x1 alone.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
        public boolean l() {
        // Only this binding's own flags count; no child binding is consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
