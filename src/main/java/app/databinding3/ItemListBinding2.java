/*
 * Concrete binding for a list item layout that keeps only a dirty-flags long. n sets the flags to
 * 1 and calls s, l reports whether any bit is set, f clears them without updating a view, and q
 * never marks anything dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class ItemListBinding2 extends BaseBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131364055, 1);
        idToIndex.put(2131364066, 2);
        idToIndex.put(2131364070, 3);
        idToIndex.put(2131364057, 4);
        idToIndex.put(2131362331, 5);
        idToIndex.put(2131361840, 6);
    }

    public long dirtyFlags;

    public ItemListBinding2(int localFieldCount, View root, Object bindingComponent) {
        // Hands localFieldCount, root and bindingComponent straight to BaseBinding with no extra
        // setup.
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        return false;
    }
}
