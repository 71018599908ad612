/*
 * Concrete TabsLayoutBinding over a ViewPager2 and a TabLayout in a ConstraintLayout root that
 * holds no bound data; n() sets a dirty flag of 0x1 and calls s(), l() reports it and f() clears
 * it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBindingImpl extends TabsLayoutBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364663, 1);
        sViewsWithIds.put(2131362134, 2);
        sViewsWithIds.put(2131363395, 3);
    }

    public long mDirtyFlags;


    /**
     * Unlike the other bindings here, root and rootLayout come before the binding component,
     * matching the TabsLayoutBinding constructor.
     */
    public TabPagerBindingImpl(View root, ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent,
            ViewPager2 viewPager, TabLayout tabLayout) {
        super(root, rootLayout, bindingComponent, viewPager, tabLayout);
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit is enough; l() never looks at which bit it is.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
