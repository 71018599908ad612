/*
 * Binding for a layout with a header and a content view whose update pass changes no view: n()
 * raises flag 1 and calls s(), l() reports any pending flag, and f() simply clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class GiftListItemBinding extends DividerPairBinding2 {
    /**
     * Starts at 0 because the constructor does not call n(), so l() is false until n() runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewIds;

    public GiftListItemBinding(DataBindingComponent bindingComponent, View root, View header,
            View content) {
        super(bindingComponent, root, header, content);
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int localFieldId2, Object obj) {
        return false;
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363745, 2);
        sViewIds.put(2131363466, 3);
        sViewIds.put(2131363467, 4);
        sViewIds.put(2131363468, 5);
        sViewIds.put(2131363469, 6);
        sViewIds.put(2131363189, 7);
        sViewIds.put(2131364841, 1);
    }
}
