/*
 * Binding for a layout of a constraint layout, a gradient button, a ViewPager2 and a
 * GarbebexTabLayout, all passed straight to TabPagerBaseBinding; with no variables, f() only
 * clears mDirtyFlags, and n() sets it to 0x1 before calling s().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class TabPagerBinding4 extends TabPagerBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        // Keys map to slots 1, 2 and 3; slot 0 has no entry.
        viewIndexes.put(2131364582, 1);
        viewIndexes.put(2131364587, 3);
        viewIndexes.put(2131364588, 2);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        s();
    }

    public long mDirtyFlags;

    /**
     * mDirtyFlags stays 0 after construction because n() is not called here.
     */
    public TabPagerBinding4(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, PrimaryGradientButton button, ViewPager2 pager, GarbebexTabLayout tabLayout) {
        super(bindingComponent, root, layout, button, pager, tabLayout);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
