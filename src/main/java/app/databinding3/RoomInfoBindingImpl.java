/*
 * Concrete ImageTitleCardBinding over an ImageView, a MaterialTextView and two ConstraintLayouts,
 * with no bound data; its dirty-flag word is set to 0x1 by n() before s(), tested by l() and reset
 * by f().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class RoomInfoBindingImpl extends ImageTitleCardBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids map to indexes 1 to 3; the array is static, so every instance shares this one
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363357, 1);
        sViewsWithIds.put(2131363008, 2);
        sViewsWithIds.put(2131363018, 3);
    }

    public long mDirtyFlags;

    public RoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView,
            MaterialTextView descriptionText, ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
        super(bindingComponent, root, imageView, descriptionText, contentLayout, footerLayout);
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Resets the word without reading it, so whatever was pending is simply discarded.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Ignores its arguments and returns false every time.
        return false;
    }

}
