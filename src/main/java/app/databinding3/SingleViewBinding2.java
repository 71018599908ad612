/*
 * Concrete ViewBindingBase with one mapped view id and no bound data: n() sets a single dirty bit
 * and calls s(), l() reports it, q() accepts no field change and f() clears the bit without
 * writing to any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public final  class SingleViewBinding2 extends ViewBindingBase {

    public SingleViewBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The only entry maps an integer literal key to index 1.
        viewIds.put(2131364542, 1);
    }

    public long dirtyFlags;
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
