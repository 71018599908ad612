/*
 * Binds a frame layout that holds an image and two text views. The public constructor collects
 * views from the root into a four-slot array and hands it to the private constructor. That
 * constructor passes the views to the superclass and marks the binding dirty. A rebind only clears
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class FrameTextBindingImpl extends ImageTwoTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings returns true even before the constructor's invalidateAll
     * sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        // The values 1, 2 and 3 match the array slots the private constructor reads: slots 1 and 2
        // become the title and subtitle, and slot 3 becomes the icon.
        sViewsWithIds.put(2131365157, 1);
        sViewsWithIds.put(2131365158, 2);
        sViewsWithIds.put(2131363427, 3);
    }

    public FrameTextBindingImpl(final View root) {
        this(root, ViewDataBinding.p(root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root layout
    private FrameTextBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Slot 0 holds the root frame itself. Its tag is cleared, and then setRootTag tags the
        // root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so every field is set before a rebind is requested.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value makes hasPendingBindings return true; this class uses 2.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
