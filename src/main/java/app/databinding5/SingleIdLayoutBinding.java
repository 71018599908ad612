/*
 * Concrete BaseBinding with one id-table entry and nothing to bind: n() sets dirtyFlags to 1 and
 * calls s(), l() reports the flag, f() only clears it, and q() returns false. The constructor
 * forwards its identifier, root and owner unchanged.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class SingleIdLayoutBinding extends BaseBinding  {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362984, 1);
    }

    public long dirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public SingleIdLayoutBinding(int identifier, View root, Object owner){
        super(identifier, root, owner);
    }

}
