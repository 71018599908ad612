/*
 * Holds a room store screen's root layout, action button, ViewPager2 and tab layout, and inflates
 * that layout through DataBindingUtil. The constructor stores each view once, and no values are
 * bound here.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final static int DEFAULT_FLAG = 0;
    public final ViewPager2 roomStorePager;
    public final ConstraintLayout rootLayout;
    public final PrimaryGradientButton actionButton;
    public final GarbebexTabLayout tabLayout;

    /**
     * Arguments come as layout, button, roomStorePager, tabs, which is not field order.
     */
    public TabPagerBaseBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout rootLayout, PrimaryGradientButton actionButton, ViewPager2 roomStorePager,
        GarbebexTabLayout tabLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.roomStorePager = roomStorePager;
        this.tabLayout = tabLayout;
    }

    /** Inflates fragment_room_store_main, the room store's tabs over its pager. */
    public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false. The root comes back detached and
        // without parent layout params, so the caller must add it to a view hierarchy itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_room_store_main, null, false);
    }
}
