/*
 * Concrete TabbedPagerBinding that holds a ViewPager2 and a TabLayout inside a constraint layout,
 * maps two view ids to positions 1 and 2, and handles dirtyFlags under the instance lock like the
 * other concrete bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding3 extends TabbedPagerBinding {
    public long dirtyFlags;

    // View ids mapped to their binding positions.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131364305, 1);
        VIEW_ID_MAP.put(2131363086, 2);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int idx, int flags, Object arg) {
        return false;
    }

    /**
     * Unlike the other constructors here, the root view comes first and the component third; the
     * arguments are forwarded to TabbedPagerBinding in that same order.
     */
    public TabPagerBinding3(View view, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent bindingComponent, ViewPager2 viewPager, TabLayout tabLayout) {
        super(view, constraintLayout, bindingComponent, viewPager, tabLayout);
    }
}
