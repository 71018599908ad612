/*
 * Binds a layout holding a fragment container and a content layout, with no variables and no
 * observed data. Its four overrides keep one dirty flag: n() sets it and calls s(), l() tests it,
 * q() ignores all changes, and f() clears it without writing to either view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding2 extends FragmentHostBindingBase {

    public static final SparseIntArray viewIds;
    static {
        // A single key, paired with position 1.
        viewIds = new SparseIntArray();
        viewIds.put(2131364293, 1);
    }


    public long dirtyFlags;

    public FragmentHostBinding2(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer,
            ConstraintLayout contentLayout) {
        super(bindingComponent, root, fragmentContainer, contentLayout);
    }

    @Override
    public final void n() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Clears the flag under the same lock that l() reads it with, so l() returns false
            // afterwards until n() runs again.
            dirtyFlags = 0;
        }
    }
}
