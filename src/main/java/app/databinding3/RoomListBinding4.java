/*
 * Forwards a room list's button, empty label, two RecyclerViews and several plain views to
 * RoomListBinding3, and tracks a single dirty bit. executeBindings clears that bit without
 * updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RoomListBinding4 extends RoomListBinding3 {

    /**
     * Holds ten entries built once at class load.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131365099, 1);
        sparseIntArray.put(2131365057, 2);
        sparseIntArray.put(2131362477, 3);
        sparseIntArray.put(2131362800, 4);
        sparseIntArray.put(2131362931, 5);
        sparseIntArray.put(2131363927, 6);
        sparseIntArray.put(2131362966, 7);
        sparseIntArray.put(2131362968, 8);
        sparseIntArray.put(2131362971, 9);
        sparseIntArray.put(2131362039, 10);
    }

    /**
     * The arguments are forwarded to RoomListBinding3 in the order received. recyclerView and
     * recyclerView2 share a type, as do the five View parameters, so reordering them compiles yet
     * swaps the views.
     */
    public RoomListBinding4(DataBindingComponent component, View view, PrimaryGradientButton clearFiltersButton,
                            MaterialTextView liveEmptyLabel, View headerView, RecyclerView recyclerView,
                            View footerView, View needHelpView, View loadingProgress, RecyclerView recyclerView2,
                            View iconView) {
        super(component, view, clearFiltersButton, liveEmptyLabel, headerView, recyclerView, footerView, needHelpView,
                loadingProgress, recyclerView2, iconView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and only this method sets it. The constructor does not call
            // it, so a fresh binding reports no pending work.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
