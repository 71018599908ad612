/*
 * Concrete binding for a profile card with no bound values. Five views go to
 * ProfileSummaryBinding, and mDirtyFlags only records whether a rebind is pending. n assigns 1 and
 * calls s, f resets it to 0 without writing to any view, l tests it for non-zero, and q returns
 * false for every input.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileCardBinding7 extends ProfileSummaryBinding {

    /**
     * Five layout ids with indexes 1 to 5, added once by the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Has no initializer, so it begins at 0 until n is called.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(app.R.id.profileImage, 1);
        sViewsWithIds.put(app.R.id.goldenCrown, 2);
        sViewsWithIds.put(app.R.id.name, 3);
        sViewsWithIds.put(app.R.id.liveDot, 4);
        sViewsWithIds.put(app.R.id.chatFrame, 5);
    }

    public ProfileCardBinding7(DataBindingComponent bindingComponent, View root,
            MaterialTextView name,
            ProfileImageView profileImage,
            MaterialTextView role,
            AppCompatImageView overflowMenu,
            ConstraintLayout root2) {
        super( bindingComponent, root,name
, profileImage
, role
, overflowMenu
, root2);
    }

    // Nothing is bound here; only the pending changes are cleared.
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void n() {
        synchronized(this) {
            // Assignment replaces any earlier bits with bit 1.
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
