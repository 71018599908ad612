/*
 * Locates the views of a fixed layout through a key-to-slot table and hands them to
 * ButtonPanelBindingBase; it binds no data of its own. The public constructor builds a
 * seven-element array from the view and sViewsWithIds, and the private one casts slots out of it.
 * mDirtyFlags is the only state: n() sets it, f() clears it and l() reads it, each under the
 * object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonPanelBinding3 extends ButtonPanelBindingBase {
    /**
     * Each key maps to a slot from 1 to 6 in the seven-element bindings array. Slot 0 is not
     * listed and is read as the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRootFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362220, 1);
        sViewsWithIds.put(2131362215, 2);
        sViewsWithIds.put(2131362217, 3);
        sViewsWithIds.put(2131362218, 4);
        sViewsWithIds.put(2131362216, 5);
        sViewsWithIds.put(2131362212, 6);
    }

    public ButtonPanelBinding3(View view) {
        this(view, ViewDataBinding.p(view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private ButtonPanelBinding3(View view, Object[] bindings) {
        // Slots 6, 5 and 1 go to the superclass as a button and two text views. Slots 2 to 4 are
        // not read in this class.
        super(null, view, (PrimaryGradientButton) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
        // -1 sets every bit, so l() would report dirty even before n() replaces the value with 1.
        this.mDirtyFlags = -1;
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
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
