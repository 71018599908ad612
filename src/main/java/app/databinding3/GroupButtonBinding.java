/*
 * Binds a layout with a Group, a PrimaryGradientButton, a content layout and a RecyclerView,
 * forwarding them to GroupRecyclerBinding. With nothing bound or observed, the binding's state is
 * one flag. n() sets that flag before calling s(), and f() clears it without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class GroupButtonBinding extends GroupRecyclerBinding  {

    public static final SparseIntArray viewIds;
    static {
        // Six keys, each paired with a position from 1 to 6.
        viewIds = new SparseIntArray();
        viewIds.put(2131364950, 1);
        viewIds.put(2131364951, 2);
        viewIds.put(2131364949, 3);
        viewIds.put(2131364952, 4);
        viewIds.put(2131364947, 5);
        viewIds.put(2131364019, 6);
    }


    public long dirtyFlags;

    public GroupButtonBinding(DataBindingComponent bindingComponent, View root, Group group, PrimaryGradientButton button,
            ConstraintLayout contentLayout, RecyclerView listView) {
        super(bindingComponent, root, group, button, contentLayout, listView);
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
            // The check runs inside the lock, so it sees the value written by n() or f() on
            // another thread.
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
            dirtyFlags = 0;
        }
    }
}
