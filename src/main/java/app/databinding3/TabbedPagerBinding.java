package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip, the pager and their container for subclasses.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

    public static final int NONE;
    public final TabLayout tabLayout;
    public final ConstraintLayout container;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order, so callers must match this signature.
     */
    public TabbedPagerBinding(final View view, final ConstraintLayout container, final e_2 bindingComponent, final ViewPager2 viewPager, final TabLayout tabLayout) {
        super(0, view, bindingComponent);
        this.tabLayout = tabLayout;
        this.container = container;
        this.viewPager = viewPager;
    }

}
