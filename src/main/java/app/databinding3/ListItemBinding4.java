/*
 * Minimal binding over ViewBindingBase2 that forwards its field count, root view and component to
 * the base. It keeps only a dirty-flag word: n() sets it to 0x1 and calls s(), l() reports it, and
 * f() clears it without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public final class ListItemBinding4 extends ViewBindingBase2 {
    /**
     * Pairs the useProfileView and profileBanner ids with indices 1 and 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.useProfileView, 1);
        viewsWithIds.put(R.id.profileBanner, 2);
    }

    public ListItemBinding4(
            int localFieldCount,
            View root, Object bindingComponent) {
        super(localFieldCount, root,
                bindingComponent);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
