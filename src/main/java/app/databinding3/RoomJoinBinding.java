/*
 * Binds a layout with two gradient buttons for TwoButtonsBindingBase and no bound values. The
 * public constructor turns the view and sViewsWithIds into a seven-slot array. The private one
 * casts slots 6 and 5 to the two buttons for the superclass and slot 0 to the root frame. It then
 * calls n(), which sets mDirtyFlags to 1; l() reports that until f() clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RoomJoinBinding extends TwoButtonsBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362583, 1);
        sViewsWithIds.put(2131363574, 2);
        sViewsWithIds.put(2131365057, 3);
        sViewsWithIds.put(2131363661, 4);
        sViewsWithIds.put(2131362759, 5);
        sViewsWithIds.put(2131362000, 6);
    }

    public RoomJoinBinding(View view) {
        this(view, ViewDataBinding.p(view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private RoomJoinBinding(View view, Object[] bindings) {
        super(null, view, (PrimaryGradientButton) bindings[6], (PrimaryGradientButton) bindings[5]);
        // -1 sets every bit, so l() would report dirty even before n() replaces the value with 1.
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        v(view);
        n();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        s();
    }
}
