/*
 * Binding that locates its views through mapBindings and keeps slot 0 as a FrameLayout named
 * container1. It has no variables and no observed fields. The public constructor gathers the views
 * and the private one stores them, and each binding pass only clears a one-bit dirty flag.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.databinding2.BaseBinding;

public final class ShimmerContainerBinding extends BaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 leaves everything pending from construction; the constructor's invalidateAll then sets it
     * to 1.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout container1;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.fragment_container_view, 2);
        sViewsWithIds.put(R.id.container_tab, 3);
        sViewsWithIds.put(R.id.tab_logo, 4);
    }

    public ShimmerContainerBinding(View root) {
        // Five slots: slot 0 plus the four ids in sViewsWithIds. The null means no included
        // layouts.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, since they must be looked up before the super call.
    private ShimmerContainerBinding(View root, Object[] objects) {
        super(0, root, null);
        // The cast to FrameLayout throws ClassCastException during construction if slot 0 holds
        // another view type.
        this.container1 = (android.widget.FrameLayout) objects[0];
        this.container1.setTag(null);
        setRootTag(root);
        // Schedules one pass right away, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always declines the change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
