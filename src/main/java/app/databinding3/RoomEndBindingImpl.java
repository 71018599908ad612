/*
 * Binds a room layout from one root view. The public constructor collects the root and 14 mapped
 * views into an array through p, and the private constructor casts chosen slots into the
 * superclass's fields, keeps slot 0 as rootLayout and then requests a refresh. The update pass
 * calls UiHelpers.applyViewState on the root only when the refresh bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RoomEndBindingImpl extends ActionPanelBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_header_title, 1);
        sViewsWithIds.put(R.id.view_sheet_closer, 2);
        sViewsWithIds.put(R.id.text_room_title, 3);
        sViewsWithIds.put(R.id.text_room_subtitle, 4);
        sViewsWithIds.put(R.id.group_header_bottom, 5);
        sViewsWithIds.put(R.id.swipe_sheet, 6);
        sViewsWithIds.put(R.id.text_progress, 7);
        sViewsWithIds.put(R.id.image_sheet_close, 8);
        sViewsWithIds.put(R.id.img_close, 9);
        sViewsWithIds.put(R.id.image_play_pause, 10);
        sViewsWithIds.put(R.id.button_slow_mode, 11);
        sViewsWithIds.put(R.id.group_sheet_bottom, 12);
        sViewsWithIds.put(R.id.group_sheet_header, 13);
        sViewsWithIds.put(R.id.text_options_header, 14);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoomEndBindingImpl(@NonNull View view) {
        // 15 slots: slot 0 for the root and 1 to 14 for the ids in sViewsWithIds; the binding
        // component is null.
        this(view, androidx.databinding.ViewDataBinding.p(view, 15, null, sViewsWithIds));
    }
    private RoomEndBindingImpl(View root, Object[] bindings) {
        // Each cast picks a slot by its index from sViewsWithIds, so changing that map changes
        // which view lands in each superclass parameter.
        super(null, root, (PrimaryGradientButton) bindings[11], (Group) bindings[14], (MaterialTextView) bindings[9]
                , (AppCompatImageView) bindings[1]
                , (Group) bindings[12]
                , (Group) bindings[13]
                , (PrimaryGradientButton) bindings[4]
                , (PrimaryGradientButton) bindings[10])
        ;
        // Starts with every bit set so the binding counts as pending from construction; n() below
        // replaces this with 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        v(root);
        // Called last so the refresh is requested only after rootLayout and the superclass fields
        // are assigned.
        n();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Copy, then clear under the lock, so a bit set while the views update is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.support2.UiHelpers.applyViewState(this.rootLayout, true, true, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
