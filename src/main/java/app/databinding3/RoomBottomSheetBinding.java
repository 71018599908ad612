/*
 * Binds a layout with a root FrameLayout and three rows, each row a GarbebexConstraintLayout, an
 * AppCompatImageView and a TextView handed to ThreeRowBinding. The public constructor obtains a
 * bindings array from root and sViewsWithIds. The private one casts slots into the superclass
 * arguments, takes slot 0 as rootLayout, clears its tag, then calls n(), which sets dirtyFlags to
 * 0x1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class RoomBottomSheetBinding extends ThreeRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 are filled; the private constructor reads nine of them, plus slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362446, 1);
        sViewsWithIds.put(2131362447, 2);
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362448, 4);
        sViewsWithIds.put(2131362445, 5);
        sViewsWithIds.put(2131362456, 6);
        sViewsWithIds.put(2131362457, 7);
        sViewsWithIds.put(2131362459, 8);
        sViewsWithIds.put(2131362458, 9);
        sViewsWithIds.put(2131362455, 10);
        sViewsWithIds.put(2131362451, 11);
        sViewsWithIds.put(2131362452, 12);
        sViewsWithIds.put(2131362454, 13);
        sViewsWithIds.put(2131362453, 14);
        sViewsWithIds.put(2131362450, 15);
    }

    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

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

    public RoomBottomSheetBinding(View root) {
        // 16 is one more than the highest slot, 15.
        this(root, p(root, 16, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private RoomBottomSheetBinding(View root, Object[] bindings) {
        // Rows go to the superclass as slots (1,2,4), (11,12,14), (6,7,9), not in slot order.
        // Swapping two groups would still compile because the types repeat.
        super(null, root, (GarbebexConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[4], (GarbebexConstraintLayout) bindings[11], (AppCompatImageView) bindings[12], (TextView) bindings[14], (GarbebexConstraintLayout) bindings[6], (AppCompatImageView) bindings[7], (TextView) bindings[9]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

}
