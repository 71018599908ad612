/*
 * Concrete ProfileBinding for a profile image view, a name text and a constraint layout, all
 * forwarded unchanged to the parent constructor. Three view ids map to positions 1 to 3, and
 * dirtyFlags is guarded by synchronizing on the binding itself.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileImageBinding extends ProfileBinding {
    public long dirtyFlags;

    // View ids mapped to their binding positions.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131363357, 1);
        VIEW_ID_MAP.put(2131362403, 2);
        VIEW_ID_MAP.put(2131362418, 3);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag write is locked, but s() runs after the lock is released, so it is called without
     * holding this binding's monitor.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int idx, int flags, Object arg) {
        return false;
    }

    public ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ProfileImageView profileImageView, MaterialTextView nameText, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, profileImageView, nameText, constraintLayout);
    }
}
