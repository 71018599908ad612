/*
 * Concrete binding over SeatDividersBinding for a layout with a ConstraintLayout and four divider
 * views, all passed straight to the superclass. It tracks one dirtyFlags word: n() sets 0x1 under
 * this object's monitor and calls s(), l() checks for any set bit, and f() clears it. q() returns
 * false for every input.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class RoomMenuBinding extends SeatDividersBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364480, 1);
        sViewsWithIds.put(2131364541, 2);
        sViewsWithIds.put(2131364519, 3);
        sViewsWithIds.put(2131364522, 4);
        sViewsWithIds.put(2131363617, 5);
    }

    /**
     * Starts at 0 because the constructor doesn't call n().
     */
    public long dirtyFlags;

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

    public RoomMenuBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentLayout, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider) {
        super(bindingComponent, root, contentLayout, firstDivider, secondDivider, thirdDivider, fourthDivider);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

}
