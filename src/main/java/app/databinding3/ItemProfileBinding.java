/*
 * Concrete binding for a profile row with a separator image, a name text and a profile image. It
 * binds no data, so its flags only record whether n has run since the last f.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ItemProfileBinding extends ItemProfileBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Pairs separatorView, nameView and avatarImage with the indices 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
    }

    public ItemProfileBinding(DataBindingComponent component, View root, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ProfileImageView profileImageView) {
        super(component, root, appCompatImageView, materialTextView, profileImageView);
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
            // Any nonzero value has the same effect here, because f never tests a bit; it only
            // makes l report true.
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        // Only clears the flags and updates no view, so l returns false from here until n runs
        // again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
