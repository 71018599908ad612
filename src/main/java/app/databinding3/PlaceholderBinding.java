/*
 * Concrete DividerPairBinding that forwards a guideline view and a third view to its parent and
 * adds a three-entry id map and a dirty-bit long; n() sets the bit and calls s(), l() tests it,
 * q() turns down every field change and f() clears the bit without writing to a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final  class PlaceholderBinding extends DividerPairBinding {

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root, View guideline, View thirdView) {
        super(bindingComponent, root, guideline, thirdView);
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Three integer literal keys map to the indices 1, 2 and 3.
        viewIds.put(2131364075, 1);
        viewIds.put(2131362772, 2);
        viewIds.put(2131362656, 3);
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
