/*
 * Holds the views of the main profile screen plus a click handler that subclasses connect through
 * setClickHandler. The views are the app bar, card, header, toolbar, live-room view, live-room
 * layout, progress ribbon, tabs, view pager and scroll host. The constructor stores each argument
 * in its field. Its parameter order differs from the field order, with the toolbar fourth right
 * after the header, so callers must follow the parameter list.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomView;
import io.garbebex.profile.ui.view.profile.HeaderProfileLayout;
import io.common.ui.views.tab.GarbebexTabLayout;
import io.common.ui.views.viewpager.NestedScrollableHost;
import io.home.widgets.toolbar.HomeToolbarView;
import app.listeners.ClickIntervalListener;

public abstract class ProfileMainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ProfileMainBindingImpl casts whatever setClickHandler receives to this type, so a listener
     * of any other class fails with ClassCastException.
     */
    public ClickIntervalListener clickHandler;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final HeaderProfileLayout headerLayout;
    @NonNull
    public final ConstraintLayout liveRoomProfileLayout;
    @NonNull
    public final ProfileLiveRoomView profileLive;
    @NonNull
    public final FrameLayout progressRibbon;
    @NonNull
    public final GarbebexTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final NestedScrollableHost viewPagerParent;
    @NonNull
    public final HomeToolbarView viewToolbar;

    /**
     * ViewPager2 comes before NestedScrollableHost here, and ProfileMainBindingImpl passes slots
     * 10 and 9 in that order.
     */
    public ProfileMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppBarLayout appBarLayout, MaterialCardView materialCardView, HeaderProfileLayout headerProfileLayout, HomeToolbarView homeToolbarView, ConstraintLayout constraintLayout, ProfileLiveRoomView profileLiveRoomView, FrameLayout frameLayout, GarbebexTabLayout garbebexTabLayout, ViewPager2 viewPager2, NestedScrollableHost nestedScrollableHost) {
        super(0, view, bindingComponent);
        this.appBar = appBarLayout;
        this.cardView = materialCardView;
        this.headerLayout = headerProfileLayout;
        this.viewToolbar = homeToolbarView;
        this.liveRoomProfileLayout = constraintLayout;
        this.profileLive = profileLiveRoomView;
        this.progressRibbon = frameLayout;
        this.tabLayout = garbebexTabLayout;
        this.viewPager = viewPager2;
        this.viewPagerParent = nestedScrollableHost;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener onClickListener);
}
