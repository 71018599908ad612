/*
 * Abstract holder for a room details screen that combines room info, host info and a gifts area
 * with a tab layout and a ViewPager2. Besides plain views, it keeps two child bindings, hostState
 * and memberState, and two mutable slots for a RoomGiftsDialog and a RoomGiftsViewModel2. The
 * constructor stores each view once, and setGifts is left to subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.gifts.RoomGiftsDialog;
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel2;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class RoomDetailsBinding2 extends ViewDataBinding {

  /**
   * Public and mutable, unlike the view fields; nothing in this class assigns or reads either one.
   */
  public RoomGiftsDialog mGiftsDialog;
  public RoomGiftsViewModel2 mGiftsAdapter;
  public final ConstraintLayout giftsContainer;
  public final PrimaryGradientButton joinButton;
  public final LinearLayout infoContainer;
  public final View infoDivider;
  public final ConstraintLayout hostContainer;
  public final View hostDivider;
  public final ConstraintLayout contentLayout;
  public final GarbebexTabLayout giftTabs;
  public final ViewPager2 giftsPager;
  public final ImageView coverImage;
  public final ProfileImageView hostAvatar;
  public final TextView hostName;
  public final ImageView hostIcon;
  /**
   * hostState and memberState hold whole bindings rather than views, so their views are reached
   * through them.
   */
  public final SettingsRowBinding hostState;
  public final PrimaryGradientButton followButton;
  public final ShimmerSkeletonBinding memberState;
  public final View bottomDivider;
  public final AppCompatTextView countText;

  public RoomDetailsBinding2(DataBindingComponent bindingComponent, View root,
      ConstraintLayout giftsContainer, PrimaryGradientButton joinButton,
      LinearLayout infoContainer, View infoDivider,
      ConstraintLayout hostContainer, View hostDivider,
      ConstraintLayout contentLayout, GarbebexTabLayout giftTabs,
      ViewPager2 giftsPager, ImageView coverImage,
      ProfileImageView hostAvatar, TextView hostName,
      ImageView hostIcon, SettingsRowBinding hostState,
      PrimaryGradientButton followButton, ShimmerSkeletonBinding memberState,
      View bottomDivider, AppCompatTextView countText) {
    // Passes 7 as the first argument, where the other abstract holders in this package pass 0 or
    // 8.
    super(7, root, bindingComponent);
    this.giftsContainer = giftsContainer;
    this.joinButton = joinButton;
    this.infoContainer = infoContainer;
    this.infoDivider = infoDivider;
    this.hostContainer = hostContainer;
    this.hostDivider = hostDivider;
    this.contentLayout = contentLayout;
    this.giftTabs = giftTabs;
    this.giftsPager = giftsPager;
    this.coverImage = coverImage;
    this.hostAvatar = hostAvatar;
    this.hostName = hostName;
    this.hostIcon = hostIcon;
    this.hostState = hostState;
    this.followButton = followButton;
    this.memberState = memberState;
    this.bottomDivider = bottomDivider;
    this.countText = countText;
  }
  /**
   * Takes the same type as mGiftsAdapter, but the base gives no body, so whether the value is
   * stored there is up to the subclass.
   */
  public abstract void setGifts(RoomGiftsViewModel2 gifts);
}
