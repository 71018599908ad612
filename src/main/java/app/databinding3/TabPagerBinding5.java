/*
 * Concrete binding for a tab layout paired with a ViewPager2 inside a ConstraintLayout. It binds
 * no data, so the required overrides reduce to a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TabPagerBinding5 extends TabPagerBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so a new instance reports no
     * pending bindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tab and pager ids map to slots 1 and 2 for lookups by id.
        sViewsWithIds.put(R.id.tab_view, 1);
        sViewsWithIds.put(R.id.pager_view, 2);
    }

    public TabPagerBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.constraintlayout.widget.ConstraintLayout container, @NonNull androidx.viewpager2.widget.ViewPager2 pagerView, @NonNull io.common.ui.views.tab.GarbebexTabLayout tabView) {
        super(bindingComponent, root, container, pagerView, tabView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive; returning false tells the library
        // not to schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
