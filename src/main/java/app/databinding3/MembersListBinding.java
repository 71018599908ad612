/*
 * Holds the views of the live room members screen: a search row, a header with three included
 * title and subtitle bindings, action buttons and three refreshable lists. An empty state and a
 * bottom bar complete the screen. The constructor stores each argument as a final field once
 * ViewDataBinding is set up. Only the view model field stays mutable, and nothing here assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class MembersListBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final PrimaryGradientButton actionButton;

  public final LinearLayout searchRow;

  public final AppCompatEditText searchInput;

  public final ImageView searchIcon;

  public final RelativeLayout searchContainer;

  public final RelativeLayout headerContainer;

  /**
   * The three invite sections are nested binding objects, not views, so their views are reached
   * through each binding's own fields.
   */
  public final TitleSubtitleBinding inviteContentOne;

  public final TitleSubtitleBinding inviteContentTwo;

  public final TitleSubtitleBinding inviteContentThree;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final MaterialButton thirdButton;

  public final RelativeLayout emptyLayout;

  /**
   * Recyclers and refresh layouts come in three pairs, passed and stored in matching order:
   * members, moderators, blocked.
   */
  public final FadingEdgeRecyclerView membersRecycler;

  public final SwipeRefreshLayout membersRefresh;

  public final FadingEdgeRecyclerView moderatorsRecycler;

  public final SwipeRefreshLayout moderatorsRefresh;

  public final FadingEdgeRecyclerView blockedRecycler;

  public final SwipeRefreshLayout blockedRefresh;

  public final RelativeLayout bottomBar;

  public final View bottomDivider;

  /**
   * Not set by the constructor, so it is null until a caller assigns it.
   */
  public LiveRoomMembersViewModel mViewModel;

  /**
   * Arguments are stored in exactly the order given. Several share a type (five RelativeLayouts,
   * three MaterialButtons, three recyclers and three refresh layouts), so swapping two of them
   * still compiles and binds the wrong view.
   */
  public MembersListBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout rootLayout,
      PrimaryGradientButton actionButton, LinearLayout searchRow, AppCompatEditText searchInput,
      ImageView searchIcon, RelativeLayout searchContainer, RelativeLayout headerContainer,
      TitleSubtitleBinding inviteContentOne, TitleSubtitleBinding inviteContentTwo,
      TitleSubtitleBinding inviteContentThree, MaterialButton firstButton,
      MaterialButton secondButton, View divider, ConstraintLayout contentLayout,
      MaterialButton thirdButton, RelativeLayout emptyLayout, FadingEdgeRecyclerView membersRecycler,
      SwipeRefreshLayout membersRefresh, FadingEdgeRecyclerView moderatorsRecycler,
      SwipeRefreshLayout moderatorsRefresh, FadingEdgeRecyclerView blockedRecycler,
      SwipeRefreshLayout blockedRefresh, RelativeLayout bottomBar, View bottomDivider) {
    // Passes 10 as the first argument, where every other binding here that calls ViewDataBinding
    // directly passes 0.
    super(10, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.searchRow = searchRow;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.searchContainer = searchContainer;
    this.headerContainer = headerContainer;
    this.inviteContentOne = inviteContentOne;
    this.inviteContentTwo = inviteContentTwo;
    this.inviteContentThree = inviteContentThree;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.thirdButton = thirdButton;
    this.emptyLayout = emptyLayout;
    this.membersRecycler = membersRecycler;
    this.membersRefresh = membersRefresh;
    this.moderatorsRecycler = moderatorsRecycler;
    this.moderatorsRefresh = moderatorsRefresh;
    this.blockedRecycler = blockedRecycler;
    this.blockedRefresh = blockedRefresh;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
  }
}
