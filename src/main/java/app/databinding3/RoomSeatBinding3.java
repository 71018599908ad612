/*
 * Binds one RoomSeat to a RoomSeatView. f() takes and clears dirtyFlags under this object's
 * monitor, and if bit 0x1 or 0x2 was set, passes the superclass field mSeat to seatView.setSeat.
 * n() sets 0x2 and calls s(), and l() reports whether any bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.view.RoomSeatView;

public final class RoomSeatBinding3 extends RoomSeatItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364695, 2);
        sViewsWithIds.put(2131365129, 3);
        sViewsWithIds.put(2131365197, 4);
    }

    public long dirtyFlags;

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        long localDirtyFlags;
        // Flags are copied then cleared inside the lock, and setSeat runs outside it, so a bit
        // that n() sets during setSeat survives for the next f().
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final RoomSeat _s_seat = this.mSeat;
        // Example: n() leaves 0x2, and 0x2 & 0x3 is 2, so the seat is pushed even when mSeat is
        // null.
        if ((localDirtyFlags & 0x3L) != 0) {
            this.seatView.setSeat(_s_seat);
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RoomSeatBinding3(DataBindingComponent bindingComponent, View root, RoomSeatView seatView, RelativeLayout seatContentLayout, AppCompatTextView nameText, TextView mutedIcon) {
        super(bindingComponent, root, seatView, seatContentLayout, nameText, mutedIcon);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        s();
    }

}
