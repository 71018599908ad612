/*
 * Binds a frame layout holding one label. The public constructor gathers views from the root into
 * a two-slot array. The private constructor passes slot 1 on as the label, keeps slot 0 as the
 * root frame and marks the binding dirty. A rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class LabelBindingImpl extends LabelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 1, so pending work is reported
     * from the start.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        // The value 1 matches the slot that the private constructor casts to the label view.
        sViewsWithIds.put(2131364899, 1);
    }

    public LabelBindingImpl(final View root) {
        this(root, ViewDataBinding.p(root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root layout
    private LabelBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Slot 0 is the root frame. Its tag is cleared before setRootTag tags the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
