/*
 * Binds a room banner on top of ContentBinding. The public constructor gets a seven-slot object
 * array for root from p(). The private one casts slots 5, 1 and 6 to the title, icon and action
 * button and keeps slot 0 as the root ConstraintLayout. n() sets 0x1 and calls s(). f() clears the
 * flags and, when 0x1 was pending, applies a view state to the root layout.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.support2.UiHelpers;

public final class RoomBannerBinding extends ContentBinding {

    /**
     * Six view ids mapped to slots 1 through 6; slot 0 is the root that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363416, 1);
        sViewsWithIds.put(2131365057, 2);
        sViewsWithIds.put(2131363189, 3);
        sViewsWithIds.put(2131362904, 4);
        sViewsWithIds.put(2131362903, 5);
        sViewsWithIds.put(2131364448, 6);
    }

    @NonNull
        public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public RoomBannerBinding(@NonNull View root) {
        this(root, ViewDataBinding.p(root, 7, null, sViewsWithIds));
    }

    private RoomBannerBinding(View root, Object[] bindings) {
        super(null, root, ((com.google.android.material.textview.MaterialTextView) bindings[5])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
            , ((io.common.ui.views.buttons.PrimaryGradientButton) bindings[6])
            );
        // -1L has every bit set until n() at the end of this constructor assigns 0x1.
        mDirtyFlags = -1L;
        mboundView0 = ((ConstraintLayout) bindings[0]);
                mboundView0 .setTag(null);
        v(root);
        n();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }
    
    @Override
        public void f() {
        long dirtyFlags = 0;
        // Reading and resetting the flags together under the lock keeps a concurrent n() from
        // being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                        // Runs only on a pass that carried bit 0x1; with no bits pending the root
                        // layout is left as it is.
                        UiHelpers.applyViewState(mboundView0, true, true, false);
        }
    }

    @Override
        public void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
        public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
