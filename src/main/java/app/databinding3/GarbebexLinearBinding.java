/*
 * Concrete binding that extends ListBinding and forwards a list container, a RecyclerView, an
 * action button and a toolbar shadow view to it. A static table assigns positions 1 to 4 to four
 * view ids, and the same dirty-flag methods as the other concrete bindings here track only the
 * flag that n sets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class GarbebexLinearBinding extends ListBinding {
    public long dirtyFlags;

    // View ids mapped to their binding positions.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131365099, 1);
        VIEW_ID_MAP.put(2131362070, 2);
        VIEW_ID_MAP.put(2131364220, 3);
        VIEW_ID_MAP.put(2131364958, 4);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the lock and returns outside it; any nonzero value, such as the 1
     * written by n, counts as pending.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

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

    public GarbebexLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, GarbebexLinearLayout listContainer, RecyclerView listRecyclerView, PrimaryGradientButton actionButton, View toolbarShadow) {
        super(bindingComponent, view, listContainer, listRecyclerView, actionButton, toolbarShadow);
    }
}
