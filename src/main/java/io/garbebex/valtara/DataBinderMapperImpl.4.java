package io.garbebex.valtara;

import util.HashCombiner;
import app.databinding3.PrimaryButtonPairBinding;
import app.databinding3.MembersListBinding2;
import app.databinding3.MessageHistoryBinding2;
import app.databinding3.FooterButtonsBinding;
import app.databinding3.ToggleRowBinding;
import app.databinding3.SettingsToggleBinding;
import app.databinding3.SettingsRowBinding;
import app.databinding3.LiveRoomSetupBinding;
import app.databinding3.RoomTabsBinding2;
import app.databinding3.ClickableRowsBinding;
import app.databinding3.UsersListDialogBinding;
import app.databinding3.ProfileAvatarBinding2;
import app.databinding3.RoomDetailBinding3;
import app.databinding3.CommentRowBinding;
import app.databinding3.ContainerFragmentBindingImpl;
import app.databinding3.RoomGiftsDialogBinding;
import app.databinding3.ChatMessageBinding;
import app.databinding3.AstroProfileDetailBinding;
import app.databinding3.RoomProgressBinding;
import app.databinding3.CylaRaBinding;
import app.databinding3.LiveRoomBinding3;
import app.databinding3.ConfirmButtonBinding;
import app.databinding3.BattleProgressBinding;
import app.databinding3.CylaRaHomeShimmerBinding;
import app.databinding3.ButtonsLayoutBindingImpl;
import app.databinding3.CallChooserBinding;
import app.databinding3.BattleProgressBinding2;
import app.databinding3.CylaRaHomeBinding;
import app.databinding3.SimpleViewBinding;
import app.databinding3.ProgressEffectBinding;
import app.databinding3.TopRoomsBinding;
import app.databinding3.ClickableItemBinding2;
import app.databinding3.RecyclerListBinding5;
import app.databinding3.ThreeRowBinding;
import app.databinding3.RoomSeatOptionsBinding;
import app.databinding3.GameMatchLayoutBinding;
import app.databinding3.DialogButtonsBinding;
import app.databinding3.VelveTraSessionBinding;
import app.databinding3.ButtonOverlayBinding;
import app.databinding3.LeaderboardBinding2;
import app.databinding3.WaitlistShimmerBinding;
import app.databinding3.GameLeaderboardBinding2;
import app.databinding3.ChatBubbleBinding;
import app.databinding3.DialogContentBinding;
import app.databinding3.GameMatchBinding2;
import app.databinding3.GradientButtonLayoutBinding;
import app.databinding3.GameRoomLayoutBinding;
import app.databinding3.FourViewBaseBinding;
import app.databinding3.MembersListBinding3;
import app.databinding3.ActionButtonsBinding5;
import app.databinding3.PrimaryButtonsBinding2;
import app.databinding3.FeedFilterBinding;
import app.databinding3.WaitlistAudienceBinding;
import app.databinding3.HomeRoomsBindingImpl;
import app.databinding3.ShimmerContainerBinding;
import app.databinding3.ShimmerListBinding5;
import view.EmptyStateView;
import view.EmptyResultState;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.astro.AstroProfileView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.garbebex.valtara.ui.view.effects.RibbonView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.lottie.GarbebexLottieView;
import io.common.ui.views.tab.GarbebexTabLayout;

/**
 * Maps layout ids to binding objects. Each branch checks the view's tag before it casts any view,
 * so a view from the wrong layout fails with IllegalArgumentException instead of a
 * ClassCastException further down.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding objects for dialog, fragment and game-related layouts, selected by layout id,
  // after checking that the view carries the expected layout tag.
  public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
    // Only ids 101 through 150 are handled. Any other id goes to the default branch and yields
    // null, so a caller must treat null as "not handled here" and not as a failed build.
    switch (layoutId) {
      case 101: {
        // This is plain string equality, so a null tag fails the check and throws too. Nothing is
        // cast or built until the tag names the expected layout.
        if (!"layout/dialog_room_report_success_0".equals(tag)) {
          // The message is built with HashCombiner.concat from the received tag and a text naming
          // the layout, so a failure shows what the view actually carried.
          String message = HashCombiner.concat(tag, "The tag for dialog_room_report_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToggleRowBinding.sViewsWithIds;
        // Each slot read below is cast to a fixed view type. If the layout puts a different
        // element at a slot, the cast throws ClassCastException while the binding is being built.
        // Here the second argument, 4, is one above the highest slot read (3).
        Object[] bindings = ViewDataBinding.p(view, 4, null, ToggleRowBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[0];
        MaterialTextView view1 = (MaterialTextView) bindings[3];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[1];
        MaterialTextView view2 = (MaterialTextView) bindings[2];
        ToggleRowBinding binding = new ToggleRowBinding(null, view, layout);
        // -1L has all 64 bits set, so every tracked flag starts dirty and the first rebind
        // evaluates every expression.
        binding.mDirtyFlags = -1L;
        // Clears the tag the layout left on this view, now that the binding holds the view in a
        // field.
        binding.rootLayout.setTag(null);
        // Registers the binding on the root view so it can be found from that view later. It runs
        // before invalidateAll, so the rebind that call requests finds a fully built binding.
        binding.setRootTag(view);
        // Stays last, after all fields, tags and links are in place, and requests the first full
        // rebind.
        binding.invalidateAll();
        return binding;
      }
      case 102:
        if (!"layout/dialog_room_rupee_store_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_rupee_store is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // For this layout the binding's own constructor takes the whole view. This branch only
        // guards the tag.
        return new LiveRoomSetupBinding(view);
      case 103:
        if (!"layout/dialog_room_share_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_share is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ClickableRowsBinding(view);
      case 104: {
        if (!"layout/dialog_room_store_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ContainerFragmentBindingImpl.sViewsWithIds;
        // 3 is one above the highest slot read here (2).
        Object[] bindings = ViewDataBinding.p(view, 3, null, ContainerFragmentBindingImpl.sViewsWithIds);
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        FragmentContainerView view1 = (FragmentContainerView) bindings[2];
        View view2 = (View) bindings[1];
        // Arguments follow the constructor's parameter order, not slot order: the fragment
        // container from slot 2 comes before the plain view from slot 1.
        ContainerFragmentBindingImpl binding = new ContainerFragmentBindingImpl(null, view, layout, view1, view2);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 105: {
        if (!"layout/dialog_room_store_avatar_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_avatar_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileAvatarBinding2.sViewsWithIds;
        // 13 is one above the highest slot read (12, the progress bar).
        Object[] bindings = ViewDataBinding.p(view, 13, null, ProfileAvatarBinding2.sViewsWithIds);
        Group group = (Group) bindings[10];
        CircleImageView view1 = (CircleImageView) bindings[1];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[11];
        ProgressBar bar = (ProgressBar) bindings[12];
        ImageView view2 = (ImageView) bindings[2];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        EffectView view3 = (EffectView) bindings[4];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
        TextView view4 = (TextView) bindings[6];
        TextView view5 = (TextView) bindings[9];
        TextView view6 = (TextView) bindings[8];
        TextView view7 = (TextView) bindings[7];
        GarbebexProgressView view8 = (GarbebexProgressView) bindings[5];
        // The four TextViews are passed from slots 6, 9, 8 and 7, in that order. They share one
        // type, so swapping two of them still compiles and quietly binds the wrong text view.
        ProfileAvatarBinding2 binding = new ProfileAvatarBinding2(null, view, group, view1, button, bar, view2, layout, view3, view4, view5,
            view6, view7, view8);
        binding.mDirtyFlags = -1L;
        // The avatar image and the root both have fields on this binding, so both have their
        // layout tags cleared.
        binding.circleImageView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 106: {
        if (!"layout/dialog_room_store_bubble_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_bubble_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ChatMessageBinding.sIncludes;
        // This layout has an included layout as well as id'd views, so both the include table and
        // the id table are passed. The 14 covers slots 0 to 13.
        Object[] bindings = ViewDataBinding.p(view, 14, ChatMessageBinding.sIncludes, ChatMessageBinding.sViewsWithIds);
        Group group = (Group) bindings[10];
        Group group1 = (Group) bindings[11];
        ImageView view1 = (ImageView) bindings[4];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[12];
        ProgressBar bar = (ProgressBar) bindings[13];
        ImageView view2 = (ImageView) bindings[3];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[1];
        TextView view3 = (TextView) bindings[6];
        TextView view4 = (TextView) bindings[9];
        TextView view5 = (TextView) bindings[8];
        // Slot 2 holds an included binding, not a view, and is cast to its binding class.
        ChatBubbleBinding chatBubble = (ChatBubbleBinding) bindings[2];
        TextView view6 = (TextView) bindings[7];
        GarbebexProgressView view7 = (GarbebexProgressView) bindings[5];
        ChatMessageBinding binding = new ChatMessageBinding(null, view, group, group1, button, bar, view2, layout, layout1, view3, view4,
            view5, chatBubble, view6, view7);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.contentLayout.setTag(null);
        // Links the included bubble binding back to this one. The null check means an absent
        // include is skipped without error.
        ViewDataBinding included = binding.chatBubble;
        if (included != null) {
          included.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 107: {
        if (!"layout/dialog_room_store_entrance_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_entrance_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RoomProgressBinding.sViewsWithIds;
        // 12 is one above the highest slot read (11). The sibling preview dialogs use 13 or 14
        // because they have an extra Group or image.
        Object[] bindings = ViewDataBinding.p(view, 12, null, RoomProgressBinding.sViewsWithIds);
        Group group = (Group) bindings[9];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[10];
        ProgressBar bar = (ProgressBar) bindings[11];
        ImageView view1 = (ImageView) bindings[1];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        EffectView view2 = (EffectView) bindings[3];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[2];
        TextView view3 = (TextView) bindings[5];
        TextView view4 = (TextView) bindings[8];
        TextView view5 = (TextView) bindings[7];
        TextView view6 = (TextView) bindings[6];
        GarbebexProgressView view7 = (GarbebexProgressView) bindings[4];
        // The four TextViews come from slots 5, 8, 7 and 6, in that order. A swap between them
        // still compiles.
        RoomProgressBinding binding = new RoomProgressBinding(null, view, group, button, bar, view1, layout, view2, view3, view4, view5,
            view6, view7);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 108: {
        if (!"layout/dialog_room_store_game_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_game_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LiveRoomBinding3.sViewsWithIds;
        // 13 covers slots 0 to 12. This layout has two Groups (slots 9 and 10), which are passed
        // in that order.
        Object[] bindings = ViewDataBinding.p(view, 13, null, LiveRoomBinding3.sViewsWithIds);
        Group group = (Group) bindings[9];
        Group group1 = (Group) bindings[10];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[11];
        ProgressBar bar = (ProgressBar) bindings[12];
        ImageView view1 = (ImageView) bindings[1];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        ImageView view2 = (ImageView) bindings[3];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[2];
        TextView view3 = (TextView) bindings[5];
        TextView view4 = (TextView) bindings[8];
        TextView view5 = (TextView) bindings[7];
        TextView view6 = (TextView) bindings[6];
        GarbebexProgressView view7 = (GarbebexProgressView) bindings[4];
        // Both Groups have the same type, so the compiler cannot catch a swap in their order.
        LiveRoomBinding3 binding = new LiveRoomBinding3(null, view, group, group1, button, bar, view1, layout, view2, view3, view4,
            view5, view6, view7);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 109: {
        if (!"layout/dialog_room_store_ribbon_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_ribbon_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BattleProgressBinding.sViewsWithIds;
        // 14 covers slots 0 to 13. Slot 4 is the ribbon view; the other preview dialogs have an
        // effect or image view there.
        Object[] bindings = ViewDataBinding.p(view, 14, null, BattleProgressBinding.sViewsWithIds);
        Group group = (Group) bindings[10];
        Group group1 = (Group) bindings[11];
        ImageView view1 = (ImageView) bindings[3];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[12];
        ProgressBar bar = (ProgressBar) bindings[13];
        ImageView view2 = (ImageView) bindings[1];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        RibbonView view3 = (RibbonView) bindings[4];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[2];
        TextView view4 = (TextView) bindings[6];
        TextView view5 = (TextView) bindings[9];
        TextView view6 = (TextView) bindings[8];
        TextView view7 = (TextView) bindings[7];
        GarbebexProgressView view8 = (GarbebexProgressView) bindings[5];
        // The image from slot 1 is passed, not the one from slot 3. The TextViews come from slots
        // 6, 9, 8 and 7.
        BattleProgressBinding binding = new BattleProgressBinding(null, view, group, group1, button, bar, view2, layout, view3, view4, view5,
            view6, view7, view8);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 110: {
        if (!"layout/dialog_room_store_success_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonsLayoutBindingImpl.sViewsWithIds;
        // 7 is one above the highest slot read (6).
        Object[] bindings = ViewDataBinding.p(view, 7, null, ButtonsLayoutBindingImpl.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[6];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[5];
        GarbebexLottieView view1 = (GarbebexLottieView) bindings[2];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        TextView view2 = (TextView) bindings[4];
        ImageView view3 = (ImageView) bindings[1];
        TextView view4 = (TextView) bindings[3];
        // The two buttons come from slots 6 and 5, in that order. Both are PrimaryGradientButton,
        // so swapping them compiles.
        ButtonsLayoutBindingImpl binding = new ButtonsLayoutBindingImpl(null, view, button, button1, layout, view2, view4);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 111: {
        if (!"layout/dialog_room_store_tag_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_tag_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BattleProgressBinding2.sViewsWithIds;
        // 13 covers slots 0 to 12. The layout is the same as the game preview's: two Groups, a
        // button, a bar and four TextViews.
        Object[] bindings = ViewDataBinding.p(view, 13, null, BattleProgressBinding2.sViewsWithIds);
        Group group = (Group) bindings[9];
        Group group1 = (Group) bindings[10];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[11];
        ProgressBar bar = (ProgressBar) bindings[12];
        ImageView view1 = (ImageView) bindings[1];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        ImageView view2 = (ImageView) bindings[3];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[2];
        TextView view3 = (TextView) bindings[5];
        TextView view4 = (TextView) bindings[8];
        TextView view5 = (TextView) bindings[7];
        TextView view6 = (TextView) bindings[6];
        GarbebexProgressView view7 = (GarbebexProgressView) bindings[4];
        // The TextViews come from slots 5, 8, 7 and 6, and the Groups from slots 9 and 10. The
        // order must match the constructor's parameters.
        BattleProgressBinding2 binding = new BattleProgressBinding2(null, view, group, group1, button, bar, view1, layout, view2, view3, view4,
            view5, view6, view7);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 112: {
        if (!"layout/dialog_room_store_theme_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_theme_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressEffectBinding.sViewsWithIds;
        // 13 covers slots 0 to 12. Slot 3 is an EffectView here.
        Object[] bindings = ViewDataBinding.p(view, 13, null, ProgressEffectBinding.sViewsWithIds);
        Group group = (Group) bindings[9];
        Group group1 = (Group) bindings[10];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[11];
        ProgressBar bar = (ProgressBar) bindings[12];
        ImageView view1 = (ImageView) bindings[1];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        EffectView view2 = (EffectView) bindings[3];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[2];
        TextView view3 = (TextView) bindings[5];
        TextView view4 = (TextView) bindings[8];
        TextView view5 = (TextView) bindings[7];
        TextView view6 = (TextView) bindings[6];
        GarbebexProgressView view7 = (GarbebexProgressView) bindings[4];
        ProgressEffectBinding binding = new ProgressEffectBinding(null, view, group, group1, button, bar, view1, layout, view2, view3, view4,
            view5, view6, view7);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 113:
        if (!"layout/dialog_room_success_diamond_purchased_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_success_diamond_purchased is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ClickableItemBinding2(view);
      case 114:
        if (!"layout/dialog_seat_actions_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_seat_actions is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RoomSeatOptionsBinding(view);
      case 115: {
        if (!"layout/dialog_send_more_gifts_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_send_more_gifts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogButtonsBinding.sViewsWithIds;
        // 6 is one above the highest slot read (5).
        Object[] bindings = ViewDataBinding.p(view, 6, null, DialogButtonsBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[1];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[5];
        TextView view1 = (TextView) bindings[3];
        TextView view2 = (TextView) bindings[2];
        // The root at slot 0 is not passed to the constructor. Its tag is cleared straight from
        // the array below, so that cast must match the layout's root element.
        DialogButtonsBinding binding = new DialogButtonsBinding(null, view, button, button1, view1, view2);
        binding.mDirtyFlags = -1L;
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 116: {
        if (!"layout/dialog_user_not_active_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_user_not_active is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonOverlayBinding.sViewsWithIds;
        // 3 is one above the highest slot read (2). Only the button reaches the constructor.
        Object[] bindings = ViewDataBinding.p(view, 3, null, ButtonOverlayBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[2];
        TextView view1 = (TextView) bindings[1];
        // The root at slot 0 has no field, so its tag is cleared through a ConstraintLayout cast
        // taken from the array.
        ButtonOverlayBinding binding = new ButtonOverlayBinding(null, view, button);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 117: {
        if (!"layout/dialog_users_list_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_users_list_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = WaitlistShimmerBinding.sIncludes;
        // Only an include table is passed. Slots 2 to 9 hold eight included placeholder bindings,
        // slot 0 is the shimmer layout and slot 1 is the inner container.
        Object[] bindings = ViewDataBinding.p(view, 10, WaitlistShimmerBinding.sIncludes, null);
        SimpleViewBinding item1 = (SimpleViewBinding) bindings[2];
        SimpleViewBinding item2 = (SimpleViewBinding) bindings[3];
        SimpleViewBinding item3 = (SimpleViewBinding) bindings[4];
        SimpleViewBinding item4 = (SimpleViewBinding) bindings[5];
        SimpleViewBinding item5 = (SimpleViewBinding) bindings[6];
        SimpleViewBinding item6 = (SimpleViewBinding) bindings[7];
        SimpleViewBinding item7 = (SimpleViewBinding) bindings[8];
        SimpleViewBinding item8 = (SimpleViewBinding) bindings[9];
        ShimmerFrameLayout layout = (ShimmerFrameLayout) bindings[0];
        // The eight placeholders come from consecutive slots 2 to 9, in order, then the shimmer
        // layout from slot 0.
        WaitlistShimmerBinding binding = new WaitlistShimmerBinding(null, view, item1, item2, item3, item4, item5, item6, item7, item8, layout);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Each of the eight placeholder bindings is linked back to this one. A null placeholder is
        // skipped without error, and the others are still linked.
        ViewDataBinding placeholder1 = binding.placeholder1;
        if (placeholder1 != null) {
          placeholder1.mContainingBinding = binding;
        }
        ViewDataBinding placeholder2 = binding.placeholder2;
        if (placeholder2 != null) {
          placeholder2.mContainingBinding = binding;
        }
        ViewDataBinding placeholder3 = binding.placeholder3;
        if (placeholder3 != null) {
          placeholder3.mContainingBinding = binding;
        }
        ViewDataBinding placeholder4 = binding.placeholder4;
        if (placeholder4 != null) {
          placeholder4.mContainingBinding = binding;
        }
        ViewDataBinding placeholder5 = binding.placeholder5;
        if (placeholder5 != null) {
          placeholder5.mContainingBinding = binding;
        }
        ViewDataBinding placeholder6 = binding.placeholder6;
        if (placeholder6 != null) {
          placeholder6.mContainingBinding = binding;
        }
        ViewDataBinding placeholder7 = binding.placeholder7;
        if (placeholder7 != null) {
          placeholder7.mContainingBinding = binding;
        }
        ViewDataBinding placeholder8 = binding.placeholder8;
        if (placeholder8 != null) {
          placeholder8.mContainingBinding = binding;
        }
        // The shimmer layout has a field, so its tag is cleared through that field. The inner
        // container at slot 1 has no field and was cleared from the array.
        binding.shimmerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 118: {
        if (!"layout/dialog_video_room_block_confirmation_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_block_confirmation is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogContentBinding.sViewsWithIds;
        // 6 is one above the highest slot read (5).
        Object[] bindings = ViewDataBinding.p(view, 6, null, DialogContentBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[5];
        View view1 = (View) bindings[1];
        TextView view2 = (TextView) bindings[3];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[4];
        // The layout from slot 2 comes first in the argument list, ahead of the view from slot 1.
        // The two buttons come from slots 5 and 4.
        DialogContentBinding binding = new DialogContentBinding(null, view, layout, button, view1, view2, button1);
        binding.mDirtyFlags = -1L;
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 119: {
        if (!"layout/dialog_video_room_creator_validation_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_creator_validation is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = GradientButtonLayoutBinding.sViewsWithIds;
        // 7 is one above the highest slot read (6).
        Object[] bindings = ViewDataBinding.p(view, 7, null, GradientButtonLayoutBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[5];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[6];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        View view2 = (View) bindings[1];
        TextView view3 = (TextView) bindings[3];
        TextView view4 = (TextView) bindings[4];
        // The buttons come from slots 5 and 6, in that order, and the view from slot 1 comes last.
        GradientButtonLayoutBinding binding = new GradientButtonLayoutBinding(null, view, button, button1, layout, view2);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 120:
        if (!"layout/dialog_video_room_invite_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_invite is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MembersListBinding3(view);
      case 121: {
        if (!"layout/dialog_video_room_join_live_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_join_live is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PrimaryButtonsBinding2.sViewsWithIds;
        // 8 is one above the highest slot read (7).
        Object[] bindings = ViewDataBinding.p(view, 8, null, PrimaryButtonsBinding2.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[7];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[6];
        LinearLayout layout = (LinearLayout) bindings[2];
        RelativeLayout layout1 = (RelativeLayout) bindings[3];
        View view1 = (View) bindings[1];
        TextView view2 = (TextView) bindings[4];
        TextView view3 = (TextView) bindings[5];
        // The buttons come from slots 7 and 6, in that order. Both are PrimaryGradientButton, so
        // their order is not checked by the compiler.
        PrimaryButtonsBinding2 binding = new PrimaryButtonsBinding2(null, view, button, button1, layout, view1, view3);
        binding.mDirtyFlags = -1L;
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 122: {
        if (!"layout/dialog_video_room_join_request_live_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_join_request_live is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = WaitlistAudienceBinding.sViewsWithIds;
        // 11 is one above the highest slot read (10).
        Object[] bindings = ViewDataBinding.p(view, 11, null, WaitlistAudienceBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[9];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[10];
        LinearLayout layout = (LinearLayout) bindings[6];
        ProfileImageView view1 = (ProfileImageView) bindings[1];
        ProfileImageView view2 = (ProfileImageView) bindings[2];
        ProfileImageView view3 = (ProfileImageView) bindings[3];
        ProfileImageView view4 = (ProfileImageView) bindings[4];
        View view5 = (View) bindings[5];
        TextView view6 = (TextView) bindings[7];
        TextView view7 = (TextView) bindings[8];
        // The four profile images come from slots 1 to 4 in order. They share a type, so their
        // positions here fix which field gets which image.
        WaitlistAudienceBinding binding = new WaitlistAudienceBinding(null, view, button, button1, layout, view1, view2, view3, view4, view5, view7);
        binding.mDirtyFlags = -1L;
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        // The four profile images have fields as well as views, so each one has its layout tag
        // cleared.
        binding.profileImage1.setTag(null);
        binding.profileImage2.setTag(null);
        binding.profileImage3.setTag(null);
        binding.profileImage4.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 123:
        if (!"layout/dialog_video_room_leave_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_leave is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new PrimaryButtonPairBinding(view);
      case 124:
        if (!"layout/dialog_video_room_members_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_members is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MembersListBinding2(view);
      case 125: {
        if (!"layout/dialog_video_room_messages_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_messages is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = MessageHistoryBinding2.sViewsWithIds;
        // 6 is one above the highest slot read (5).
        Object[] bindings = ViewDataBinding.p(view, 6, null, MessageHistoryBinding2.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[3];
        FadingEdgeRecyclerView view1 = (FadingEdgeRecyclerView) bindings[5];
        TextView view2 = (TextView) bindings[1];
        RelativeLayout layout1 = (RelativeLayout) bindings[4];
        View view3 = (View) bindings[2];
        MessageHistoryBinding2 binding = new MessageHistoryBinding2(null, view, layout, view1, view2, view3);
        binding.mDirtyFlags = -1L;
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        // The title text has a field, so its tag is cleared along with the root's.
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 126:
        if (!"layout/dialog_video_room_restriction_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_restriction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FooterButtonsBinding(view);
      case 127: {
        if (!"layout/dialog_video_room_settings_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_video_room_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SettingsToggleBinding.sViewsWithIds;
        // 17 covers slots 0 to 16. It is the largest id table among the dialogs in this block.
        Object[] bindings = ViewDataBinding.p(view, 17, null, SettingsToggleBinding.sViewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) bindings[8];
        RelativeLayout layout = (RelativeLayout) bindings[5];
        RelativeLayout layout1 = (RelativeLayout) bindings[13];
        AppCompatImageView view2 = (AppCompatImageView) bindings[6];
        AppCompatImageView view3 = (AppCompatImageView) bindings[10];
        ImageView view4 = (ImageView) bindings[14];
        RelativeLayout layout2 = (RelativeLayout) bindings[9];
        LinearLayout layout3 = (LinearLayout) bindings[2];
        SwitchCompat switchView = (SwitchCompat) bindings[12];
        SwitchCompat switchView1 = (SwitchCompat) bindings[16];
        RelativeLayout layout4 = (RelativeLayout) bindings[3];
        View view5 = (View) bindings[1];
        TextView view6 = (TextView) bindings[7];
        TextView view7 = (TextView) bindings[11];
        TextView view8 = (TextView) bindings[15];
        TextView view9 = (TextView) bindings[4];
        // The two switches come from slots 12 and 16, in that order. Both are SwitchCompat, so
        // swapping them compiles and attaches listeners or state to the wrong toggle.
        SettingsToggleBinding binding = new SettingsToggleBinding(null, view, layout, layout1, layout2, layout3, switchView, switchView1, view5, view6);
        binding.mDirtyFlags = -1L;
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 128: {
        if (!"layout/dialog_waitlist_admin_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_waitlist_admin is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RoomTabsBinding2.sViewsWithIds;
        // 7 is one above the highest slot read (6).
        Object[] bindings = ViewDataBinding.p(view, 7, null, RoomTabsBinding2.sViewsWithIds);
        MaterialDivider divider = (MaterialDivider) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        CircleImageView view1 = (CircleImageView) bindings[1];
        ViewPager2 pager = (ViewPager2) bindings[6];
        TextView view2 = (TextView) bindings[2];
        GarbebexTabLayout layout1 = (GarbebexTabLayout) bindings[5];
        TextView view3 = (TextView) bindings[4];
        // The root, the circle image and the title all have fields, so all three tags are cleared
        // below.
        RoomTabsBinding2 binding = new RoomTabsBinding2(null, view, layout, view1, pager, view2, layout1, view3);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.circleImageView.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 129:
        if (!"layout/dialog_waitlist_admin_tab_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_waitlist_admin_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new UsersListDialogBinding(view);
      case 130:
        if (!"layout/dialog_waitlist_audience_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_waitlist_audience is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RoomDetailBinding3(view);
      case 131: {
        if (!"layout/dialog_waitlist_no_free_seats_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_waitlist_no_free_seats is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CommentRowBinding.sViewsWithIds;
        // 5 is one above the highest slot read (4). Only the root layout reaches the constructor.
        Object[] bindings = ViewDataBinding.p(view, 5, null, CommentRowBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        ImageView view1 = (ImageView) bindings[1];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        TextView view2 = (TextView) bindings[3];
        TextView view3 = (TextView) bindings[2];
        CommentRowBinding binding = new CommentRowBinding(null, view, layout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 132:
        if (!"layout/dm_dialog_gifts_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dm_dialog_gifts is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RoomGiftsDialogBinding(view);
      case 133: {
        if (!"layout/fragment_astro_info_profile_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_astro_info_profile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AstroProfileDetailBinding.sViewsWithIds;
        // 16 is one above the highest slot read (15).
        Object[] bindings = ViewDataBinding.p(view, 16, null, AstroProfileDetailBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[15];
        MaterialDivider divider = (MaterialDivider) bindings[11];
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[7];
        AppCompatTextView view2 = (AppCompatTextView) bindings[5];
        RecyclerView view3 = (RecyclerView) bindings[6];
        AppCompatTextView view4 = (AppCompatTextView) bindings[12];
        RecyclerView view5 = (RecyclerView) bindings[13];
        AppCompatTextView view6 = (AppCompatTextView) bindings[3];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[4];
        AstroProfileView view7 = (AstroProfileView) bindings[8];
        AstroProfileView view8 = (AstroProfileView) bindings[14];
        TextView view9 = (TextView) bindings[9];
        LinearLayout layout4 = (LinearLayout) bindings[10];
        // The two AstroProfileViews come from slots 8 and 14, and the two RecyclerViews from slots
        // 6 and 13. Each pair shares a type, so a swap within a pair still compiles.
        AstroProfileDetailBinding binding = new AstroProfileDetailBinding(null, view, button, view1, layout, view3, view5, view6, view7, view8, view9,
            layout4);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 134:
        if (!"layout/fragment_audio_room_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_audio_room is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CylaRaBinding(view);
      case 135: {
        if (!"layout/fragment_audio_room_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_audio_room_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ConfirmButtonBinding.sViewsWithIds;
        // 5 is one above the highest slot read (4).
        Object[] bindings = ViewDataBinding.p(view, 5, null, ConfirmButtonBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[3];
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        TextView view2 = (TextView) bindings[2];
        // The root from slot 0 is passed last, after the button and the image.
        ConfirmButtonBinding binding = new ConfirmButtonBinding(null, view, button, view1, layout1);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 136: {
        if (!"layout/fragment_cylara_home_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_cylara_home_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = CylaRaHomeShimmerBinding.sIncludes;
        // Only an include table is passed. 14 covers the shimmer layout at slot 0, the container
        // at slot 1 and twelve row includes at slots 2 to 13.
        Object[] bindings = ViewDataBinding.p(view, 14, CylaRaHomeShimmerBinding.sIncludes, null);
        ShimmerFrameLayout layout = (ShimmerFrameLayout) bindings[0];
        FourViewBaseBinding row1 = (FourViewBaseBinding) bindings[2];
        FourViewBaseBinding row2 = (FourViewBaseBinding) bindings[11];
        FourViewBaseBinding row3 = (FourViewBaseBinding) bindings[12];
        FourViewBaseBinding row4 = (FourViewBaseBinding) bindings[13];
        FourViewBaseBinding row5 = (FourViewBaseBinding) bindings[3];
        FourViewBaseBinding row6 = (FourViewBaseBinding) bindings[4];
        FourViewBaseBinding row7 = (FourViewBaseBinding) bindings[5];
        FourViewBaseBinding row8 = (FourViewBaseBinding) bindings[6];
        FourViewBaseBinding row9 = (FourViewBaseBinding) bindings[7];
        FourViewBaseBinding row10 = (FourViewBaseBinding) bindings[8];
        FourViewBaseBinding row11 = (FourViewBaseBinding) bindings[9];
        FourViewBaseBinding row12 = (FourViewBaseBinding) bindings[10];
        // Rows are passed from slots 2, 11, 12 and 13, then 3 through 10. That is the
        // constructor's expected order, not slot order. All twelve are FourViewBaseBinding, so a
        // reordering compiles and quietly pairs rows with the wrong parameters.
        CylaRaHomeShimmerBinding binding = new CylaRaHomeShimmerBinding(null, view, layout, row1, row2, row3, row4, row5, row6, row7, row8, row9, row10,
            row11, row12);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        binding.shimmerLayout.setTag(null);
        // Each of the twelve placeholder fields gets its own link back to this binding. A null
        // field is skipped, and the rest are still linked.
        ViewDataBinding placeholder1 = binding.placeholder1;
        if (placeholder1 != null) {
          placeholder1.mContainingBinding = binding;
        }
        ViewDataBinding placeholder2 = binding.placeholder2;
        if (placeholder2 != null) {
          placeholder2.mContainingBinding = binding;
        }
        ViewDataBinding placeholder3 = binding.placeholder3;
        if (placeholder3 != null) {
          placeholder3.mContainingBinding = binding;
        }
        ViewDataBinding placeholder4 = binding.placeholder4;
        if (placeholder4 != null) {
          placeholder4.mContainingBinding = binding;
        }
        ViewDataBinding placeholder5 = binding.placeholder5;
        if (placeholder5 != null) {
          placeholder5.mContainingBinding = binding;
        }
        ViewDataBinding placeholder6 = binding.placeholder6;
        if (placeholder6 != null) {
          placeholder6.mContainingBinding = binding;
        }
        ViewDataBinding placeholder7 = binding.placeholder7;
        if (placeholder7 != null) {
          placeholder7.mContainingBinding = binding;
        }
        ViewDataBinding placeholder8 = binding.placeholder8;
        if (placeholder8 != null) {
          placeholder8.mContainingBinding = binding;
        }
        ViewDataBinding placeholder9 = binding.placeholder9;
        if (placeholder9 != null) {
          placeholder9.mContainingBinding = binding;
        }
        ViewDataBinding placeholder10 = binding.placeholder10;
        if (placeholder10 != null) {
          placeholder10.mContainingBinding = binding;
        }
        ViewDataBinding placeholder11 = binding.placeholder11;
        if (placeholder11 != null) {
          placeholder11.mContainingBinding = binding;
        }
        ViewDataBinding placeholder12 = binding.placeholder12;
        if (placeholder12 != null) {
          placeholder12.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 137: {
        if (!"layout/fragment_call_chooser_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_call_chooser is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = CallChooserBinding.sIncludes;
        // 26 covers slots 0 to 25. Both tables are passed because the layout holds one include
        // (slot 2) among its id'd views.
        Object[] bindings = ViewDataBinding.p(view, 26, CallChooserBinding.sIncludes, CallChooserBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[15];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[11];
        AppCompatImageView view1 = (AppCompatImageView) bindings[12];
        TextView view2 = (TextView) bindings[14];
        TextView view3 = (TextView) bindings[13];
        AppCompatImageView view4 = (AppCompatImageView) bindings[5];
        FrameLayout layout1 = (FrameLayout) bindings[4];
        LinearLayout layout2 = (LinearLayout) bindings[1];
        LinearLayout layout3 = (LinearLayout) bindings[10];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[25];
        GarbebexConstraintLayout layout4 = (GarbebexConstraintLayout) bindings[21];
        AppCompatImageView view5 = (AppCompatImageView) bindings[22];
        TextView view6 = (TextView) bindings[24];
        TextView view7 = (TextView) bindings[23];
        GarbebexConstraintLayout layout5 = (GarbebexConstraintLayout) bindings[0];
        AppCompatTextView view8 = (AppCompatTextView) bindings[7];
        AppCompatTextView view9 = (AppCompatTextView) bindings[6];
        AppCompatTextView view10 = (AppCompatTextView) bindings[8];
        PrimaryGradientButton button2 = (PrimaryGradientButton) bindings[20];
        GarbebexConstraintLayout layout6 = (GarbebexConstraintLayout) bindings[16];
        AppCompatImageView view11 = (AppCompatImageView) bindings[17];
        TextView view12 = (TextView) bindings[19];
        TextView view13 = (TextView) bindings[18];
        ContentLoadingProgressBar bar = (ContentLoadingProgressBar) bindings[9];
        ThreeRowBinding threeRow = (ThreeRowBinding) bindings[2];
        View view14 = (View) bindings[3];
        // Slot 2 is the included three-row binding, and slot 3 is a plain View passed last. Three
        // groups of button, container, image and two texts come from slots 11–15, 21–25 and 16–20.
        CallChooserBinding binding = new CallChooserBinding(null, view, button, layout, view1, view2, view4, layout1, layout2, layout3,
            button1, layout4, view5, view6, layout5, view8, view9, view10, button2, layout6, view11,
            view12, bar, threeRow, view14);
        binding.mDirtyFlags = -1L;
        binding.contentContainer.setTag(null);
        binding.rootLayout.setTag(null);
        // Links the included three-row binding back to this one. It is skipped when null.
        ViewDataBinding threeRowBinding = binding.threeRowBinding;
        if (threeRowBinding != null) {
          threeRowBinding.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 138:
        if (!"layout/fragment_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CylaRaHomeBinding(view);
      case 139: {
        if (!"layout/fragment_chat_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_chat_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = TopRoomsBinding.sIncludes;
        // 10 covers slots 0 to 9. Slots 3, 4, 5 and 6 hold included bindings, and each one is
        // linked back to this binding below.
        Object[] bindings = ViewDataBinding.p(view, 10, TopRoomsBinding.sIncludes, TopRoomsBinding.sViewsWithIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[9];
        EmptyStateView emptyState = (EmptyStateView) bindings[5];
        EmptyResultState emptyResult = (EmptyResultState) bindings[3];
        SettingsRowBinding settingsRow = (SettingsRowBinding) bindings[4];
        RecyclerView view1 = (RecyclerView) bindings[8];
        Guideline guideline = (Guideline) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        ShimmerListBinding5 shimmerList = (ShimmerListBinding5) bindings[6];
        FrameLayout layout1 = (FrameLayout) bindings[2];
        SwipeRefreshLayout layout2 = (SwipeRefreshLayout) bindings[0];
        // The root is the SwipeRefreshLayout at slot 0. It is passed last, after the frame
        // container from slot 2.
        TopRoomsBinding binding = new TopRoomsBinding(null, view, button, emptyState, emptyResult, settingsRow, view1, layout, shimmerList, layout1, layout2);
        binding.mDirtyFlags = -1L;
        // Each included binding is linked separately, and a null one is skipped. Tag clearing for
        // the content layout, frame container and swipe layout happens between these links.
        ViewDataBinding emptyStateBinding = binding.emptyState;
        if (emptyStateBinding != null) {
          emptyStateBinding.mContainingBinding = binding;
        }
        ViewDataBinding emptyResultBinding = binding.emptyResult;
        if (emptyResultBinding != null) {
          emptyResultBinding.mContainingBinding = binding;
        }
        ViewDataBinding settingsRowBinding = binding.settingsRow;
        if (settingsRowBinding != null) {
          settingsRowBinding.mContainingBinding = binding;
        }
        binding.contentLayout.setTag(null);
        ViewDataBinding shimmerListBinding = binding.shimmerList;
        if (shimmerListBinding != null) {
          shimmerListBinding.mContainingBinding = binding;
        }
        binding.frameContainer.setTag(null);
        binding.swipeRefreshLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 140: {
        if (!"layout/fragment_game_info_content_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_info_content is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This layout gives one slot. Slot 0, a RecyclerView, is the only view read and is passed
        // to the constructor.
        RecyclerView view1 = (RecyclerView) ViewDataBinding.p(view, 1, null, null)[0];
        RecyclerListBinding5 binding = new RecyclerListBinding5(null, view, view1);
        binding.mDirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 141:
        if (!"layout/fragment_game_matching_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_matching is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new GameMatchLayoutBinding(view);
      case 142:
        if (!"layout/fragment_game_options_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_options is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new VelveTraSessionBinding(view);
      case 143:
        if (!"layout/fragment_game_result_2_players_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_result_2_players is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LeaderboardBinding2(view);
      case 144:
        if (!"layout/fragment_game_result_many_players_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_result_many_players is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new GameLeaderboardBinding2(view);
      case 145:
        if (!"layout/fragment_game_result_rematch_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_result_rematch is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new GameMatchBinding2(view);
      case 146:
        if (!"layout/fragment_game_room_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_room is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new GameRoomLayoutBinding(view);
      case 147: {
        if (!"layout/fragment_game_waitlist_content_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_game_waitlist_content is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActionButtonsBinding5.sViewsWithIds;
        // 6 is one above the highest slot read (5).
        Object[] bindings = ViewDataBinding.p(view, 6, null, ActionButtonsBinding5.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        AppCompatTextView view1 = (AppCompatTextView) bindings[2];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[5];
        RecyclerView view2 = (RecyclerView) bindings[1];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[4];
        // The buttons come from slots 5 and 4, in that order. The root at slot 0 has no field and
        // is cleared from the array.
        ActionButtonsBinding5 binding = new ActionButtonsBinding5(null, view, layout, view1, button, view2, button1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 148:
        if (!"layout/fragment_home_audio_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_audio is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedFilterBinding(view);
      case 149:
        if (!"layout/fragment_home_audio_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_audio_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HomeRoomsBindingImpl(view);
      case 150:
        if (!"layout/fragment_home_game_zone_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_game_zone is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerContainerBinding(view);
      // An unknown id returns null instead of throwing. A known id with a mismatched tag throws.
      default:
        return null;
    }
  }
}
