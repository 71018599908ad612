/*
 * Binds a layout that has no variables and observes no data, so its dirty tracking reduces to one
 * flag. n() sets the flag and calls s(), l() reports whether it is set, and f() only clears it
 * without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.status.CreatorStatusView;

public final class CreatorStatusBinding extends CreatorItemBinding2  {

    /**
     * Maps eight int keys to the positions 1 to 8; the table is filled once, when the class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131364516, 1);
        viewIds.put(2131364515, 2);
        viewIds.put(2131364506, 3);
        viewIds.put(2131364521, 4);
        viewIds.put(2131364541, 5);
        viewIds.put(2131364487, 6);
        viewIds.put(2131364519, 7);
        viewIds.put(2131364578, 8);
    }


    public long dirtyFlags;

    public CreatorStatusBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ConstraintLayout contentLayout, MaterialTextView firstLabel, ImageView secondImage, TextView firstText,
            MaterialTextView secondLabel, TextView secondText, CreatorStatusView statusView) {
        super(bindingComponent, root, firstImage, contentLayout, firstLabel, secondImage, firstText, secondLabel,
                secondText, statusView);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Plain assignment rather than OR, so earlier bits are replaced; bit 0x1 is the
                // only bit this class ever writes.
                dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field id, so no change notification ever sets a dirty bit
        // in this binding.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
