/*
 * Concrete CounterBinding that tracks pending work in one long, mDirtyFlags, read and written only
 * under this object's lock: n() sets it to 1 and then calls s(), l() reports whether any bit is
 * set, f() clears it without touching a view, and q() reports no change for any field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class CounterBindingImpl extends CounterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Filled once at class load; each of the four keys maps to its own index from 1 to 4.
        sViewsWithIds.put(2131365057, 1);
        sViewsWithIds.put(2131365165, 2);
        sViewsWithIds.put(2131365156, 3);
        sViewsWithIds.put(2131365177, 4);

    }
    public long mDirtyFlags;

    public CounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView countOne, AppCompatTextView countTwo, AppCompatTextView countThree) {
        super(bindingComponent, root, countOne, countTwo, countThree);
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Read under the same lock that n() and f() write under, so a set or clear running on
            // another thread is seen whole.
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
