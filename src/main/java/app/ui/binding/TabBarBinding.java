/*
 * Binds the tab bar layout on top of BaseBinding. A static map gives four ids, the container, the
 * tab image, the add button and the center divider, the indexes 1 to 4. dirtyFlags under the
 * instance lock is set by n() before it calls s(), tested by l() and cleared by f().
 */
package app.ui.binding;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class TabBarBinding extends BaseBinding {

    public static final SparseIntArray VIEW_INDEXES;

    static {
        // Indexes run from 1 to 4. Ids not listed read back as 0 from SparseIntArray.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tab_container, 1);
        VIEW_INDEXES.put(R.id.iv_tab, 2);
        VIEW_INDEXES.put(R.id.btn_add, 3);
        VIEW_INDEXES.put(R.id.tab_center_divider, 4);
    }

    public long dirtyFlags;

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object _binding) {
        // Returns false whatever the arguments are, so dirtyFlags changes only through n() and
        // f().
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public TabBarBinding(int localFieldId, View root, Object _binding) {
        // All three arguments are passed to BaseBinding unchanged.
        super(localFieldId, root, _binding);

    }

}
