/*
 * Concrete form of the two-icon, three-text binding. It forwards the views unchanged to the
 * superclass and keeps one dirty flag as its only state. invalidateAll sets the flag and requests
 * a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears it
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextsBindingImpl extends ImageTextsBinding {

    /**
     * A static table filled once when the class loads, mapping five keys to the values 1 through
     * 5. All instances share it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor leaves it there, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363441, 1);
        sViewsWithIds.put(2131365195, 2);
        sViewsWithIds.put(2131365168, 3);
        sViewsWithIds.put(2131363442, 4);
        sViewsWithIds.put(2131365167, 5);
    }

    public ImageTextsBindingImpl(final DataBindingComponent component, final View root, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final AppCompatTextView title, final AppCompatTextView subtitle, final AppCompatTextView message) {
        super(component, root, leftIcon, rightIcon, title, subtitle, message);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The reset takes the same lock as the reads and writes in the other two methods, so
            // every thread sees a consistent flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
