package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.tab.GarbebexTabLayout;

/**
 * Abstract holder for a GarbebexTabLayout paired with a ViewPager2, plus a divider and a
 * container. No fields are observed, hence the zero local-field count.
 */
public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout waitListContainer;
    public final ViewPager2 waitListPager;
    public final GarbebexTabLayout tabLayout;

    public ViewPagerTabsBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            View divider,
            ConstraintLayout waitListContainer,
            ViewPager2 waitListPager,
            GarbebexTabLayout tabLayout
    ) {
        super(0, _root, _bindingComponent);
        this.divider = divider;
        this.waitListContainer = waitListContainer;
        this.waitListPager = waitListPager;
        this.tabLayout = tabLayout;
    }
}
