/*
 * Binding with no bound data whose only state is dirtyFlags. invalidateAll sets the flags to 1 and
 * requests a rebind, executeBindings clears them, and hasPendingBindings reports whether they are
 * nonzero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public final class SparseListItemBinding extends BindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Unlike most bindings here it starts at 0, and the constructor never calls invalidateAll, so
     * hasPendingBindings stays false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131363412, 1);
        viewIds.put(2131363375, 2);
        viewIds.put(2131363411, 3);
        viewIds.put(2131363409, 4);
    }
    
    public SparseListItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
