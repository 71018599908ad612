/*
 * Binds a live-room card that has no data-driven views: f only clears dirtyFlags, q ignores every
 * field change, and n sets the full-rebind bit 1. The views themselves reach the two-panel
 * superclass through the constructor.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LiveRoomCardBinding extends TwoPanelBinding {
    /**
     * Pairs twelve layout view ids with the indices 1 through 12.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.canvas, 1);
        viewIdMap.put(R.id.cl_delete_request, 2);
        viewIdMap.put(R.id.cl_request_accept, 3);
        viewIdMap.put(R.id.tv_likes, 4);
        viewIdMap.put(R.id.iv_delete, 5);
        viewIdMap.put(R.id.tv_dislikes, 6);
        viewIdMap.put(R.id.canvas_image, 7);
        viewIdMap.put(R.id.choose_segment_button, 8);
        viewIdMap.put(R.id.iv_accept, 9);
        viewIdMap.put(R.id.tv_total_likes, 10);
        viewIdMap.put(R.id.iv_decline, 11);
        viewIdMap.put(R.id.tv_total_dislikes, 12);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        // Reached only when dirtyFlags was nonzero, so l reports pending work from n until the
        // next f pass clears it.
        return true;
    }

    @Override
    public final void n() {
        // Bit 1 is the only flag this class sets, and the next f pass clears it without touching
        // any view.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public LiveRoomCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, constraintLayout, constraintLayout2, appCompatTextView, appCompatTextView2);
    }
}
