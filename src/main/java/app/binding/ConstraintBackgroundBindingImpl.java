/*
 * Concrete binding for a layout with a background container, an image and a content layout. Its
 * only state is a dirty flag, so a rebind clears the flag and writes nothing to any view.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports whether the flag
 * is set, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ConstraintBackgroundBindingImpl extends BackgroundImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. The constructor never sets it, so a new instance reports no
     * pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363000, 1);
        sViewsWithIds.put(2131363001, 2);
    }

    public ConstraintBackgroundBindingImpl(DataBindingComponent component, View root, GarbebexConstraintLayout backgroundLayout, ImageView imageView, ConstraintLayout contentLayout) {
        super(component, root, backgroundLayout, imageView, contentLayout);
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
            // The flag is set before requestRebind runs, so a hasPendingBindings check made in
            // between already sees work pending.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
