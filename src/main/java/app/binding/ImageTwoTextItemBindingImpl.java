/*
 * Concrete list-item binding that passes its views straight to the superclass and keeps one dirty
 * flag. invalidateAll sets the flag before it requests a rebind, and hasPendingBindings reads it.
 * executeBindings clears it and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTwoTextItemBindingImpl extends ImageTwoTextItemBinding {

    /**
     * Holds the same four key-to-value pairs as ImageTwoTextCardBindingImpl, filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero after construction, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363428, 1);
        sViewsWithIds.put(2131363575, 2);
        sViewsWithIds.put(2131365201, 3);
        sViewsWithIds.put(2131365139, 4);
    }

    public ImageTwoTextItemBindingImpl(final DataBindingComponent component, final View root, final AppCompatImageView icon, final AppCompatTextView title, final AppCompatTextView subtitle) {
        super(component, root, icon, title, subtitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use. For example, right after
        // invalidateAll the flag is 1 and this returns true; after executeBindings it is 0 and
        // this returns false.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
