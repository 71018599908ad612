/*
 * Binds a layout whose root is a FrameLayout and hands its two PrimaryGradientButton views to
 * ButtonPairBinding2. The public constructor builds a bindings array from root and sViewsWithIds,
 * and the private one casts entries of that array into fields. The l(), f() and n() methods each
 * read or write dirtyFlags while holding this object's monitor, and n() then calls s().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonPanelBinding2 extends ButtonPairBinding2 {

    /**
     * Each value is a slot in the bindings array; the private constructor reads slots 5 and 4 for
     * the buttons and slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364612, 1);
        sViewsWithIds.put(2131363190, 2);
        sViewsWithIds.put(2131365256, 3);
        sViewsWithIds.put(2131362574, 4);
        sViewsWithIds.put(2131362331, 5);
    }

    /**
     * Starts with every bit set; the constructor's call to n() replaces it with 0x2 before
     * construction ends.
     */
    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    public ButtonPanelBinding2(View root) {
        // 6 is one more than the highest slot, 5, put in sViewsWithIds.
        this(root, p(root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private ButtonPanelBinding2(View root, Object[] bindings) {
        // Slot 5 goes to the superclass before slot 4, the reverse of slot order.
        super(null, root, (PrimaryGradientButton) bindings[5], (PrimaryGradientButton) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        s();
    }

}
