/*
 * Concrete SingleTextBinding that forwards a caller-supplied TextView and keeps one dirty flag
 * under the instance lock: 0 at construction, 1 after invalidateAll, which also requests a rebind,
 * and 0 again after executeBindings, which writes nothing to the view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBindingImpl extends SingleTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view id mapped to the value 1.
        sViewsWithIds.put(2131365057, 1);
    }

    public long mDirtyFlags;
    public SingleTextBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, text);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every argument.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
