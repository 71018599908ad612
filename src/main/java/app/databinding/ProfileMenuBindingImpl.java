package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.menu.internal.ui.view.ProfileView;

/**
 * Concrete ProfileMenuBinding that keeps one dirtyFlags word under the instance lock. n sets the
 * word to 2 and then calls s, l reports whether it is nonzero, and f clears it. q returns false
 * for any observable change. The static block maps four view ids to the indices 1 to 4 in
 * viewIdMap.
 */
public final class ProfileMenuBindingImpl extends ProfileMenuBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public void n() {
        synchronized (this) {
            // Most sibling bindings write 1 here. Because l only tests for nonzero, writing 2 has
            // the same effect on l.
            this.dirtyFlags = 2;
        }
        s();
    }

    public boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean q(int bindingComponent, int rootLayout, Object observable) {
        return false;
    }

    public ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView, ConstraintLayout rootLayout, RecyclerView recyclerView, ProfileView profileView) {
        super(bindingComponent, root, composeView, rootLayout, recyclerView, profileView);
    }

    static {
        viewIdMap.put(2131363167, 1);
        viewIdMap.put(2131363654, 2);
        viewIdMap.put(2131363165, 3);
        viewIdMap.put(2131363651, 4);
    }
}
