/*
 * Concrete binding for a fragment host layout with a root layout, a FragmentContainerView and a
 * divider; with no bound data, n(), l() and f() only set, test and clear one dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ContainerFragmentBindingImpl extends FragmentHostBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 1);
        sViewsWithIds.put(R.id.divider_container, 2);
    }

    public ContainerFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            GarbebexConstraintLayout rootLayout, FragmentContainerView containerContent, View dividerContainer) {
        super(bindingComponent, root, rootLayout, containerContent, dividerContainer);
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // s() is called after leaving the synchronized block, so the lock is held only while the
        // flag is written.
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        // Nothing is written to the views: the three referenced views keep whatever state other
        // code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
