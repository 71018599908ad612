/*
 * Binding for a profile title that hands its level text and avatar to ProfileTitleBinding and
 * binds no expressions itself. n sets bit 0x1 and calls s, f only clears the flags, and q handles
 * no change, so this class's bookkeeping never updates a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileTextBinding extends ProfileTitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Keys are view ids and values are slots 1 to 4, filled once when the class loads.
        sViewsWithIds.put(2131364066, 1);
        sViewsWithIds.put(2131364070, 2);
        sViewsWithIds.put(2131364058, 3);
        sViewsWithIds.put(2131364057, 4);
    }

    public ProfileTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialTextView txtLevel,
                              ProfileImageView avatar) {
        super(bindingComponent, root, txtLevel, avatar);
    }
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
