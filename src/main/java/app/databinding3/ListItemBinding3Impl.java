package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The binding the valtara mapper builds for view_poll (PollWidgetView's row): the subtitle, the row and the votes
 * text. Nothing in it is bound from data; the view sets the texts itself.
 */
public final class ListItemBinding3Impl extends ListItemBinding3 {

    /** Every mapped view of view_poll is a bound one (binding_N tags), so no view is found by id. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ListItemBinding3Impl(DataBindingComponent bindingComponent, View root, TextView nameView, LinearLayout contentLayout,
            TextView votesView) {
        super(bindingComponent, root, nameView, contentLayout, votesView);
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
