/*
 * Holds the views of the gifts dialog: header and content layouts, a tab layout and a ViewPager2
 * of gifts, send and balance buttons, a profile image, close and coin icons, balance and title
 * texts, a loading view and two nested bindings. It also carries two public references, the dialog
 * and the gifts view model, and the view model goes through an abstract setter that subclasses
 * implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.gifts.DMGiftsDialog;
import io.garbebex.valtara.ui.gifts.DMGiftsViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public abstract class DialogGiftsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * mGifts is set through setGifts(). No setter for giftsDialog is declared in this class.
   */
  public DMGiftsDialog giftsDialog;
  public DMGiftsViewModel mGifts;
  @SuppressWarnings({"unchecked", "deprecation"})
   public DialogGiftsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
     ConstraintLayout rootLayout, PrimaryGradientButton sendButton, LinearLayout giftsContainer,
     View divider, ConstraintLayout headerLayout, View separator, ConstraintLayout contentLayout,
     GarbebexTabLayout giftTabs, ViewPager2 giftsPager, ImageView closeIcon,
     ProfileImageView profileImage, TextView titleText, ImageView coinIcon,
     SettingsRowBinding shimmerBinding, PrimaryGradientButton balanceButton,
     ShimmerSkeletonBinding emptyStateBinding, View loadingView, AppCompatTextView balanceText) {
          super(7, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.sendButton = sendButton;
        this.giftsContainer = giftsContainer;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.separator = separator;
        this.contentLayout = contentLayout;
        this.giftTabs = giftTabs;
        this.giftsPager = giftsPager;
        this.closeIcon = closeIcon;
        this.profileImage = profileImage;
        this.titleText = titleText;
        this.coinIcon = coinIcon;
        this.shimmerBinding = shimmerBinding;
        this.balanceButton = balanceButton;
        this.emptyStateBinding = emptyStateBinding;
        this.loadingView = loadingView;
        this.balanceText = balanceText;
  }
  /**
   * Accepts null, so an implementation has to handle clearing the bound view model as well as
   * setting it.
   */
  public abstract void setGifts(@Nullable DMGiftsViewModel giftsViewModel);

  /**
   * None of these fields carries a nullability annotation; they are final and fixed by the
   * constructor arguments, which may themselves be null.
   */
  public final ConstraintLayout rootLayout;
  public final PrimaryGradientButton sendButton;
  public final LinearLayout giftsContainer;
  public final View divider;
  public final ConstraintLayout headerLayout;
  public final View separator;
  public final ConstraintLayout contentLayout;
  public final GarbebexTabLayout giftTabs;
  /**
   * Only references are kept; nothing in this class connects giftTabs to giftsPager, so that link
   * belongs to the code that uses the binding.
   */
  public final ViewPager2 giftsPager;
  public final ImageView closeIcon;
  public final ProfileImageView profileImage;
  public final TextView titleText;
  public final ImageView coinIcon;
  /**
   * Nested bindings for included layouts: shimmerBinding and emptyStateBinding expose their own
   * views, typed by those binding classes rather than by view types.
   */
  public final SettingsRowBinding shimmerBinding;
  public final PrimaryGradientButton balanceButton;
  public final ShimmerSkeletonBinding emptyStateBinding;
  public final View loadingView;
  public final AppCompatTextView balanceText;
}
