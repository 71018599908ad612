/*
 * Binding over a single RecyclerView with no variables; the view is handed to RecyclerBaseBinding,
 * f() only clears mDirtyFlags, and n() sets it to 0x1 before calling s().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding3  extends RecyclerBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        // One key maps to slot 1; slot 0 has no entry.
        viewIndexes.put(2131363625, 1);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    public long mDirtyFlags;

    /**
     * mDirtyFlags starts at 0 because the constructor does not call n().
     */
    public RecyclerViewBinding3(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so q() reports no change for any id.
        return false;
    }
}
