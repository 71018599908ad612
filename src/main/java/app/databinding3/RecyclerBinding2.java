/*
 * Binding that wraps one RecyclerView and passes it to RecyclerBinding; its own dirty-flag methods
 * bind nothing. n sets bit 0x1 and calls s, and f simply resets the flags, so l turns false after
 * the next f.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // There is a single entry, a view id mapped to slot 1, filled at class load.
        sViewsWithIds.put(2131363625, 1);
    }

    public RecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
