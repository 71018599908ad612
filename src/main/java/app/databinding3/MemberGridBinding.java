/*
 * Concrete SimpleViewBinding with a six-entry static id map and a dirty-bit long but no bound
 * data: n() sets the bit and calls s(), l() reports it, q() refuses every field change and f()
 * only clears the bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import us.garbebex.app.R;

public final  class MemberGridBinding extends SimpleViewBinding {

    /**
     * Takes the component as Object and the count first, and forwards all three unchanged.
     */
    public MemberGridBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Five keys are integer literals and one is R.id.actionButton; the values run 1 to 6.
        viewIds.put(2131363410, 1);
        viewIds.put(2131363413, 2);
        viewIds.put(2131363412, 3);
        viewIds.put(2131363375, 4);
        viewIds.put(R.id.actionButton, 5);
        viewIds.put(2131363409, 6);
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
