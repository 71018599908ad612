package io.garbebex.valtara;

import util.HashCombiner;
import app.databinding3.CounterBinding;
import app.databinding3.EffectItemBinding;
import app.databinding3.QuizAnswerBinding;
import app.databinding3.RoomEffectBinding;
import app.databinding3.RoomUserInfoBinding;
import app.databinding3.ProfileListItemBinding;
import app.databinding3.TitleBinding;
import app.databinding3.ProfileImageBinding;
import app.databinding3.CreatorCardBinding;
import databinding.TextBinding;
import app.databinding3.ItemIconBinding;
import app.databinding3.ImageCardBinding;
import app.databinding3.ItemTextBindingImpl;
import app.databinding3.TabPagerBindingImpl;
import app.databinding3.ImageCardBinding2;
import app.databinding3.SwitchableBinding;
import app.databinding3.ProgressBindingImpl;
import app.databinding3.LayoutContainerBinding;
import app.databinding3.LiveRoomItemBinding;
import app.databinding3.GiftEffectBinding;
import app.databinding3.ProfileCardBinding7;
import app.databinding3.PrinoTroTextBindingImpl;
import app.databinding3.RoomMemberBinding2;
import app.databinding3.RoomMemberProfileBinding2;
import app.databinding3.PlaceholderBinding;
import app.databinding3.MemberProfileBinding2;
import app.databinding3.MemberActionsItemBinding;
import app.databinding3.DividerBinding2;
import app.databinding3.SparseListItemBinding;
import app.databinding3.RoomMenuBinding;
import app.databinding3.RoomAssetBinding2;
import app.databinding3.RoomMemberBinding4;
import app.databinding3.ChatParticipantBinding3;
import app.databinding3.RoomDiamondsNudgeBinding;
import app.databinding3.GiftListItemBinding;
import app.databinding3.UserProfileBinding;
import app.databinding3.PlaceholderBinding2;
import app.databinding3.ContentBinding2;
import app.databinding3.StatCardBinding;
import app.databinding3.RoomMediaBinding;
import app.databinding3.TopBramevikItemBinding;
import app.databinding3.ConstraintLayoutBinding2;
import app.databinding3.FrameBinding4;
import app.databinding3.MaterialButtonBinding;
import app.databinding3.CreatorStatusBinding;
import app.databinding3.ProfileImageBinding2;
import app.databinding3.CylaRaLayoutBinding;
import app.databinding3.ChatParticipantBinding4;
import app.databinding3.LeaderboardItemBinding;
import app.databinding3.RecyclerListBinding9;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.garbebex.valtara.ui.view.effects.GiftPreviewView;
import io.garbebex.valtara.ui.view.effects.ThumbView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.status.CreatorStatusView;
import io.common.ui.views.viewpager.NestedScrollableHost;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layouts 251 to 300: checks the root's tag, maps the tagged views
  // and creates the binding with all of its fields marked dirty.
  public static ViewDataBinding bindLayout(int layoutId, View view, Object tag) {
    // Only ids 251 to 300 have a case here. Any other id falls through to the default branch and
    // gets null, not an exception.
    switch (layoutId) {
      case 251: {
        // The literal is the receiver of equals(), so a null tag just compares false. It then
        // throws IllegalArgumentException below rather than a NullPointerException. Only the exact
        // string with the "_0" suffix passes, so any other variant of item_gift_shimmer is
        // rejected here.
        if (!"layout/item_gift_shimmer_0".equals(tag)) {
          // The received tag is passed into the message, so a mismatch shows what the view
          // actually carried.
          String message = HashCombiner.concat(tag, "The tag for item_gift_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = PlaceholderBinding.viewsWithIds;
        // The count of 4 matches the indices read below, 0 through 3. A tagged view added to this
        // layout needs both the count and the id table to grow together.
        Object[] bindings = ViewDataBinding.p(view, 4, null, PlaceholderBinding.viewsWithIds);
        TextView text = (TextView) bindings[3];
        View secondView = (View) bindings[2];
        View firstView = (View) bindings[1];
        PlaceholderBinding binding = new PlaceholderBinding(null, view, secondView, firstView);
        // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every flag bit starts out set.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Every full case sets dirtyFlags before these two calls and returns only after both. New
        // cases should keep that order.
        binding.v(view);
        binding.n();
        return binding;
      }
      case 252: {
        if (!"layout/item_live_member_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_live_member is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = MemberActionsItemBinding.viewsWithIds;
        // The count of 8 covers indices 0 through 7. The root is at 0 and the seven child views
        // are at 1 to 7.
        Object[] bindings = ViewDataBinding.p(view, 8, null, MemberActionsItemBinding.viewsWithIds);
        RelativeLayout container = (RelativeLayout) bindings[7];
        AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AppCompatImageView firstImage = (AppCompatImageView) bindings[5];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        MemberActionsItemBinding binding = new MemberActionsItemBinding(null, view, secondImage, profileImage, firstImage, firstText, secondText, button);
        binding.dirtyFlags = -1L;
        // This layout clears tags on six child views as well as the root. Most other cases clear
        // only the root.
        binding.secondImage.setTag(null);
        binding.profileImage.setTag(null);
        binding.firstImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.firstText.setTag(null);
        binding.secondText.setTag(null);
        binding.button.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 253:
        if (!"layout/item_live_member_divider_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_live_member_divider is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This binding is built from the view alone. No dirty-flag assignment or tag clearing
        // happens in this method for this layout, unlike the cases with a block.
        return new DividerBinding2(view);
      case 254: {
        if (!"layout/item_live_room_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_live_room_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomMenuBinding.viewsWithIds;
        // The count of 6 covers indices 0 through 5, and index 0 is held as rootLayout.
        Object[] bindings = ViewDataBinding.p(view, 6, null, RoomMenuBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        View fourthView = (View) bindings[5];
        RoundedImageView roundedImage = (RoundedImageView) bindings[1];
        View secondView = (View) bindings[3];
        View thirdView = (View) bindings[4];
        View firstView = (View) bindings[2];
        // The RoundedImageView at index 1 is read but is not one of the constructor arguments.
        RoomMenuBinding binding = new RoomMenuBinding(null, view, rootLayout, fourthView, secondView, thirdView, firstView);
        binding.dirtyFlags = -1L;
        // The root is cleared through the binding's field here, not through bindings[0].
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 255:
        if (!"layout/item_member_list_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_member_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Like item_live_member_divider, this binding is built from the view alone, with no flag
        // or tag steps here.
        return new RoomMemberBinding4(view);
      case 256:
        if (!"layout/item_member_picker_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_member_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view alone, the same as the other single-argument cases.
        return new ChatParticipantBinding3(view);
      case 257: {
        if (!"layout/item_paid_dm_session_history_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_paid_dm_session_history_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = GiftListItemBinding.viewsWithIds;
        // The count of 8 covers indices 0 through 7. Only index 0 and the views at 1 and 7 reach
        // the constructor.
        Object[] bindings = ViewDataBinding.p(view, 8, null, GiftListItemBinding.viewsWithIds);
        View secondView = (View) bindings[7];
        TextView secondText = (TextView) bindings[3];
        TextView thirdText = (TextView) bindings[4];
        TextView fourthText = (TextView) bindings[5];
        TextView fifthText = (TextView) bindings[6];
        TextView firstText = (TextView) bindings[2];
        View firstView = (View) bindings[1];
        GiftListItemBinding binding = new GiftListItemBinding(null, view, secondView, firstView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 258: {
        if (!"layout/item_plan_picker_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_plan_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = PlaceholderBinding2.viewsWithIds;
        // The count of 2 means the root plus one child. Here the root at index 0 is a
        // LinearLayout, not a ConstraintLayout.
        Object[] bindings = ViewDataBinding.p(view, 2, null, PlaceholderBinding2.viewsWithIds);
        TextView text = (TextView) bindings[1];
        // This constructor takes 0 as its first argument, not the null the other cases pass.
        PlaceholderBinding2 binding = new PlaceholderBinding2(0, view, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 259: {
        if (!"layout/item_playlist_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_playlist is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = StatCardBinding.viewsWithIds;
        // The count of 5 covers indices 0 through 4, with the root at 0 and four children after
        // it.
        Object[] bindings = ViewDataBinding.p(view, 5, null, StatCardBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView secondImage = (ImageView) bindings[4];
        ImageView firstImage = (ImageView) bindings[1];
        TextView secondText = (TextView) bindings[3];
        TextView firstText = (TextView) bindings[2];
        StatCardBinding binding = new StatCardBinding(null, view, rootLayout, secondImage, firstImage, secondText, firstText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 260:
        if (!"layout/item_poll_leaderboard_bramevik_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_poll_leaderboard_bramevik is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view alone, with no flag or tag steps in this method.
        return new TopBramevikItemBinding(view);
      case 261:
        if (!"layout/item_poll_leaderboard_option_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_poll_leaderboard_option is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view alone, with no flag or tag steps in this method.
        return new FrameBinding4(view);
      case 262: {
        if (!"layout/item_private_call_feed_grid_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_private_call_feed_grid is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = CreatorStatusBinding.viewsWithIds;
        // The count of 9 covers indices 0 through 8. The GarbebexConstraintLayout at 1 is read but
        // not passed to the constructor.
        Object[] bindings = ViewDataBinding.p(view, 9, null, CreatorStatusBinding.viewsWithIds);
        ImageView secondImage = (ImageView) bindings[6];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialTextView firstLabel = (MaterialTextView) bindings[3];
        ImageView firstImage = (ImageView) bindings[2];
        GarbebexConstraintLayout innerLayout = (GarbebexConstraintLayout) bindings[1];
        TextView secondText = (TextView) bindings[7];
        MaterialTextView secondLabel = (MaterialTextView) bindings[4];
        TextView firstText = (TextView) bindings[5];
        CreatorStatusView creatorStatus = (CreatorStatusView) bindings[8];
        CreatorStatusBinding binding = new CreatorStatusBinding(null, view, secondImage, rootLayout, firstLabel, firstImage, secondText, secondLabel, firstText, creatorStatus);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 263: {
        if (!"layout/item_private_call_feed_list_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_private_call_feed_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = CylaRaLayoutBinding.viewsWithIds;
        // The count of 9 covers indices 0 through 8. Only the view and the root at index 0 reach
        // the constructor.
        Object[] bindings = ViewDataBinding.p(view, 9, null, CylaRaLayoutBinding.viewsWithIds);
        ImageView firstImage = (ImageView) bindings[3];
        ImageView secondImage = (ImageView) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialTextView thirdLabel = (MaterialTextView) bindings[5];
        RoundedImageView roundedImage = (RoundedImageView) bindings[1];
        MaterialTextView firstLabel = (MaterialTextView) bindings[2];
        MaterialTextView fourthLabel = (MaterialTextView) bindings[6];
        CreatorStatusView creatorStatus = (CreatorStatusView) bindings[8];
        MaterialTextView secondLabel = (MaterialTextView) bindings[4];
        CylaRaLayoutBinding binding = new CylaRaLayoutBinding(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 264: {
        if (!"layout/item_quiz_leaderboard_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_quiz_leaderboard is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = LeaderboardItemBinding.viewsWithIds;
        // The count of 9 covers indices 0 through 8. The Guideline at 7 is read but not passed on.
        Object[] bindings = ViewDataBinding.p(view, 9, null, LeaderboardItemBinding.viewsWithIds);
        Guideline guideline = (Guideline) bindings[7];
        AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
        View childView = (View) bindings[8];
        AppCompatImageView firstImage = (AppCompatImageView) bindings[5];
        AppCompatTextView firstText = (AppCompatTextView) bindings[2];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[4];
        AppCompatTextView secondText = (AppCompatTextView) bindings[3];
        LeaderboardItemBinding binding = new LeaderboardItemBinding(null, view, secondImage, childView, firstImage, firstText, profileImage, thirdText, secondText);
        binding.dirtyFlags = -1L;
        // Three text and image children have their tags cleared, then the root at index 0.
        binding.firstText.setTag(null);
        binding.profileImage.setTag(null);
        binding.secondText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 265: {
        if (!"layout/item_quiz_master_question_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_quiz_master_question is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = CounterBinding.viewsWithIds;
        // The count of 3 means the root plus two text views at 1 and 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, CounterBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];
        CounterBinding binding = new CounterBinding(null, view, rootLayout, firstText, secondText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 266: {
        if (!"layout/item_quiz_question_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_quiz_question is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This case passes null instead of an id table, so every view it binds is reached by index
        // alone, 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, null);
        ImageView image = (ImageView) bindings[3];
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        QuizAnswerBinding binding = new QuizAnswerBinding(null, view, image, firstText, secondText, rootLayout);
        binding.dirtyFlags = -1L;
        // All four views are cleared here, including the image at index 3 and the root.
        binding.image.setTag(null);
        binding.firstText.setTag(null);
        binding.secondText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 267: {
        if (!"layout/item_quiz_result_leaderboard_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_quiz_result_leaderboard is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomUserInfoBinding.viewsWithIds;
        // The count of 8 covers indices 0 through 7, with the root at 0.
        Object[] bindings = ViewDataBinding.p(view, 8, null, RoomUserInfoBinding.viewsWithIds);
        MaterialTextView thirdLabel = (MaterialTextView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialTextView fourthLabel = (MaterialTextView) bindings[6];
        MaterialTextView secondLabel = (MaterialTextView) bindings[4];
        MaterialTextView firstLabel = (MaterialTextView) bindings[1];
        MaterialTextView fifthLabel = (MaterialTextView) bindings[7];
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        RoomUserInfoBinding binding = new RoomUserInfoBinding(null, view, thirdLabel, profileImage, rootLayout, fourthLabel, secondLabel, firstLabel, fifthLabel, image);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 268: {
        if (!"layout/item_quiz_rules_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_quiz_rules is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = TitleBinding.viewsWithIds;
        // The count of 3 means the root plus two text views. Only the one at index 2 reaches the
        // constructor.
        Object[] bindings = ViewDataBinding.p(view, 3, null, TitleBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];
        // This constructor takes the view first and null last, unlike most cases where null comes
        // first.
        TitleBinding binding = new TitleBinding(view, secondText, rootLayout, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 269: {
        if (!"layout/item_room_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = CreatorCardBinding.viewsWithIds;
        // The count of 9 covers indices 0 through 8. The GarbebexConstraintLayout at 1 is read but
        // not passed on.
        Object[] bindings = ViewDataBinding.p(view, 9, null, CreatorCardBinding.viewsWithIds);
        ImageView secondImage = (ImageView) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialTextView firstLabel = (MaterialTextView) bindings[3];
        ImageView firstImage = (ImageView) bindings[2];
        GarbebexConstraintLayout innerLayout = (GarbebexConstraintLayout) bindings[1];
        MaterialTextView secondLabel = (MaterialTextView) bindings[5];
        MaterialTextView thirdLabel = (MaterialTextView) bindings[6];
        CreatorStatusView creatorStatus = (CreatorStatusView) bindings[4];
        MaterialTextView fourthLabel = (MaterialTextView) bindings[8];
        CreatorCardBinding binding = new CreatorCardBinding(null, view, secondImage, rootLayout, firstLabel, firstImage, secondLabel, thirdLabel, creatorStatus, fourthLabel);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 270: {
        if (!"layout/item_room_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ItemIconBinding.viewsWithIds;
        // The count of 4 covers indices 0 through 3, with the root at 0.
        Object[] bindings = ViewDataBinding.p(view, 4, null, ItemIconBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        AppCompatImageView image = (AppCompatImageView) bindings[1];
        MaterialTextView label = (MaterialTextView) bindings[2];
        View childView = (View) bindings[3];
        ItemIconBinding binding = new ItemIconBinding(null, view, rootLayout, image, label, childView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 271: {
        if (!"layout/item_room_chat_off_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_chat_off_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ItemTextBindingImpl.viewsWithIds;
        // The count of 3 covers a RelativeLayout root at 0, a ConstraintLayout at 1 and a label at
        // 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, ItemTextBindingImpl.viewsWithIds);
        MaterialTextView label = (MaterialTextView) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ItemTextBindingImpl binding = new ItemTextBindingImpl(null, view, label);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 272: {
        if (!"layout/item_room_diamond_store_banner_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_diamond_store_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ImageCardBinding2.viewsWithIds;
        // The count of 2 means the root at 0 and the image at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, ImageCardBinding2.viewsWithIds);
        ImageView image = (ImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageCardBinding2 binding = new ImageCardBinding2(null, view, image, rootLayout);
        binding.dirtyFlags = -1L;
        // Here the tag is cleared on the image at index 1. The root at index 0 is passed in but
        // not cleared in this case.
        binding.image.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 273: {
        if (!"layout/item_room_diamond_store_banner_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag,
              "The tag for item_room_diamond_store_banner_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ProgressBindingImpl.viewsWithIds;
        // The count of 2 means the root at 0 and one child View at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, ProgressBindingImpl.viewsWithIds);
        View childView = (View) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProgressBindingImpl binding = new ProgressBindingImpl(null, view, childView, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 274: {
        if (!"layout/item_room_diamond_store_plan_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_diamond_store_plan is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = LayoutContainerBinding.viewsWithIds;
        // The count of 5 covers indices 0 through 4, but only the root reaches the constructor.
        Object[] bindings = ViewDataBinding.p(view, 5, null, LayoutContainerBinding.viewsWithIds);
        ImageView image = (ImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView thirdText = (TextView) bindings[4];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        LayoutContainerBinding binding = new LayoutContainerBinding(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 275: {
        if (!"layout/item_room_diamond_store_plan_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_diamond_store_plan_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = LiveRoomItemBinding.viewsWithIds;
        // The count of 5 covers indices 0 through 4. The constructor takes the child at 1 and the
        // root at 0.
        Object[] bindings = ViewDataBinding.p(view, 5, null, LiveRoomItemBinding.viewsWithIds);
        View childView = (View) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView thirdText = (TextView) bindings[4];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        LiveRoomItemBinding binding = new LiveRoomItemBinding(null, view, childView, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 276: {
        if (!"layout/item_room_gift_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_gift is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = GiftEffectBinding.viewsWithIds;
        // The count of 7 covers indices 0 through 6. Tags are cleared on the root and on the two
        // effect views at 1 and 2.
        Object[] bindings = ViewDataBinding.p(view, 7, null, GiftEffectBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView text = (TextView) bindings[6];
        ImageView image = (ImageView) bindings[5];
        View secondView = (View) bindings[4];
        GiftPreviewView giftPreview = (GiftPreviewView) bindings[1];
        ThumbView thumb = (ThumbView) bindings[2];
        View firstView = (View) bindings[3];
        GiftEffectBinding binding = new GiftEffectBinding(null, view, rootLayout, text, image, secondView, giftPreview, thumb, firstView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.giftPreview.setTag(null);
        binding.thumb.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 277: {
        if (!"layout/item_room_gift_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_gift_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ProfileCardBinding7.viewsWithIds;
        // The count of 6 covers a RelativeLayout root at 0 and five children at 1 to 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, ProfileCardBinding7.viewsWithIds);
        MaterialTextView secondLabel = (MaterialTextView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        MaterialTextView firstLabel = (MaterialTextView) bindings[3];
        AppCompatImageView image = (AppCompatImageView) bindings[4];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ProfileCardBinding7 binding = new ProfileCardBinding7(null, view, secondLabel, profileImage, firstLabel, image, contentLayout);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 278: {
        if (!"layout/item_room_intro_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_intro_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = PrinoTroTextBindingImpl.viewsWithIds;
        // The count of 3 has the same shape as item_room_chat_off_message: a RelativeLayout root,
        // a ConstraintLayout at 1 and a label at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, PrinoTroTextBindingImpl.viewsWithIds);
        MaterialTextView label = (MaterialTextView) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        PrinoTroTextBindingImpl binding = new PrinoTroTextBindingImpl(null, view, label);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 279: {
        if (!"layout/item_room_member_admin_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_member_admin is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomMemberBinding2.viewsWithIds;
        // The count of 8 covers indices 0 through 7. The ImageView at 5 is read but is not a
        // constructor argument.
        Object[] bindings = ViewDataBinding.p(view, 8, null, RoomMemberBinding2.viewsWithIds);
        EffectView effectView = (EffectView) bindings[4];
        PrimaryGradientButton gradientButton = (PrimaryGradientButton) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView image = (ImageView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        MaterialButton materialButton = (MaterialButton) bindings[6];
        RoomMemberBinding2 binding = new RoomMemberBinding2(null, view, effectView, gradientButton, rootLayout, profileImage, firstText, secondText, materialButton);
        binding.dirtyFlags = -1L;
        // Four views are cleared: the root, the profile image and the two texts at indices 1 to 3.
        binding.rootLayout.setTag(null);
        binding.profileImage.setTag(null);
        binding.firstText.setTag(null);
        binding.secondText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 280: {
        if (!"layout/item_room_member_audience_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_member_audience is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomMemberProfileBinding2.viewsWithIds;
        // The count of 7 covers indices 0 through 6. The ImageView at 5 is read but not passed on.
        Object[] bindings = ViewDataBinding.p(view, 7, null, RoomMemberProfileBinding2.viewsWithIds);
        EffectView effectView = (EffectView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView image = (ImageView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        MaterialButton button = (MaterialButton) bindings[6];
        RoomMemberProfileBinding2 binding = new RoomMemberProfileBinding2(null, view, effectView, rootLayout, profileImage, firstText, secondText, button);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.profileImage.setTag(null);
        binding.firstText.setTag(null);
        binding.secondText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 281: {
        if (!"layout/item_room_member_banned_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_member_banned is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = MemberProfileBinding2.viewsWithIds;
        // The count of 7 covers indices 0 through 6, the same shape as item_room_member_audience.
        Object[] bindings = ViewDataBinding.p(view, 7, null, MemberProfileBinding2.viewsWithIds);
        EffectView effectView = (EffectView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView image = (ImageView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        MaterialButton button = (MaterialButton) bindings[6];
        MemberProfileBinding2 binding = new MemberProfileBinding2(null, view, effectView, rootLayout, profileImage, firstText, secondText, button);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.profileImage.setTag(null);
        binding.firstText.setTag(null);
        binding.secondText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 282: {
        if (!"layout/item_room_members_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_members_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = SparseListItemBinding.viewsWithIds;
        // The count of 5 covers indices 0 through 4, but only the view reaches the constructor.
        Object[] bindings = ViewDataBinding.p(view, 5, null, SparseListItemBinding.viewsWithIds);
        TextView firstText = (TextView) bindings[2];
        AppCompatButton button = (AppCompatButton) bindings[4];
        TextView secondText = (TextView) bindings[3];
        CircleImageView circleImage = (CircleImageView) bindings[1];
        // This constructor takes 0 first and null last, the same as item_plan_picker.
        SparseListItemBinding binding = new SparseListItemBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 283: {
        if (!"layout/item_room_quick_gift_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_quick_gift is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomAssetBinding2.viewsWithIds;
        // The count of 7 covers indices 0 through 6.
        Object[] bindings = ViewDataBinding.p(view, 7, null, RoomAssetBinding2.viewsWithIds);
        // In this layout the root at index 0 is a ShimmerFrameLayout, not a ConstraintLayout. The
        // ConstraintLayout here is at index 5.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
        ImageView secondImage = (ImageView) bindings[3];
        ImageView firstImage = (ImageView) bindings[1];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        TextView thirdText = (TextView) bindings[6];
        TextView secondText = (TextView) bindings[4];
        TextView firstText = (TextView) bindings[2];
        RoomAssetBinding2 binding = new RoomAssetBinding2(null, view, shimmerLayout, secondImage, firstImage, contentLayout, thirdText, secondText, firstText);
        binding.dirtyFlags = -1L;
        // Five views have their tags cleared: the root and four children. The ConstraintLayout at
        // 5 and the text at 6 keep theirs.
        binding.shimmerLayout.setTag(null);
        binding.secondImage.setTag(null);
        binding.firstImage.setTag(null);
        binding.secondText.setTag(null);
        binding.firstText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 284:
        if (!"layout/item_room_quick_gift_nudge_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_quick_gift_nudge is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view alone, with no flag or tag steps in this method.
        return new RoomDiamondsNudgeBinding(view);
      case 285: {
        if (!"layout/item_room_quiz_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_quiz is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = UserProfileBinding.viewsWithIds;
        // The count of 11 covers indices 0 through 10, the largest set in this range.
        Object[] bindings = ViewDataBinding.p(view, 11, null, UserProfileBinding.viewsWithIds);
        View childView = (View) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView image = (ImageView) bindings[9];
        TextView fifthText = (TextView) bindings[8];
        TextView sixthText = (TextView) bindings[10];
        RoundedImageView roundedImage = (RoundedImageView) bindings[4];
        TextView fourthText = (TextView) bindings[6];
        TextView thirdText = (TextView) bindings[5];
        TextView secondText = (TextView) bindings[3];
        TextView firstText = (TextView) bindings[1];
        // The LinearLayout at index 7 is read but is not among the eleven constructor arguments
        // after the view.
        UserProfileBinding binding = new UserProfileBinding(null, view, childView, rootLayout, image, fifthText, sixthText, roundedImage, fourthText, thirdText, secondText,
            firstText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 286: {
        if (!"layout/item_room_quiz_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_quiz_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ContentBinding2.viewsWithIds;
        // The count of 9 means the root at 0 plus eight plain Views at 1 through 8.
        Object[] bindings = ViewDataBinding.p(view, 9, null, ContentBinding2.viewsWithIds);
        View fourthView = (View) bindings[4];
        View seventhView = (View) bindings[7];
        View sixthView = (View) bindings[6];
        View eighthView = (View) bindings[8];
        View fifthView = (View) bindings[5];
        View secondView = (View) bindings[2];
        View thirdView = (View) bindings[3];
        View firstView = (View) bindings[1];
        ContentBinding2 binding = new ContentBinding2(null, view, fourthView, seventhView, sixthView, eighthView, fifthView, secondView, thirdView, firstView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 287: {
        if (!"layout/item_room_recommended_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_recommended is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomMediaBinding.viewsWithIds;
        // The count of 3 means the root at 0, the label at 1 and the rounded image at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, RoomMediaBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RoundedImageView roundedImage = (RoundedImageView) bindings[2];
        MaterialTextView label = (MaterialTextView) bindings[1];
        RoomMediaBinding binding = new RoomMediaBinding(null, view, rootLayout, roundedImage, label);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.label.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 288: {
        if (!"layout/item_room_removed_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_removed_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ConstraintLayoutBinding2.viewsWithIds;
        // The count of 4 covers a RelativeLayout root at 0 and three children.
        Object[] bindings = ViewDataBinding.p(view, 4, null, ConstraintLayoutBinding2.viewsWithIds);
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        MaterialTextView label = (MaterialTextView) bindings[3];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ConstraintLayoutBinding2 binding = new ConstraintLayoutBinding2(null, view, contentLayout);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 289: {
        if (!"layout/item_room_report_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_report_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count of 1 with a null id table means index 0 is the only entry, so the button is
        // the root itself.
        MaterialButton button = (MaterialButton) ViewDataBinding.p(view, 1, null, null)[0];
        MaterialButtonBinding binding = new MaterialButtonBinding(null, view, button);
        binding.dirtyFlags = -1L;
        // The button is both the root and the only bound view, so clearing it clears the root.
        binding.button.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 290: {
        if (!"layout/item_room_reward_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_reward_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ProfileImageBinding2.viewsWithIds;
        // The count of 5 covers a RelativeLayout root at 0 and four children.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ProfileImageBinding2.viewsWithIds);
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        MaterialTextView firstLabel = (MaterialTextView) bindings[3];
        MaterialTextView secondLabel = (MaterialTextView) bindings[4];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ProfileImageBinding2 binding = new ProfileImageBinding2(null, view, profileImage, firstLabel, secondLabel, contentLayout);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 291:
        if (!"layout/item_room_ribbon_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_ribbon is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view alone, with no flag or tag steps in this method.
        return new ChatParticipantBinding4(view);
      case 292: {
        if (!"layout/item_room_store_list_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_store_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RecyclerListBinding9.viewsWithIds;
        // The count of 4 covers indices 0 through 3. The RecyclerView is at 3, after both texts.
        Object[] bindings = ViewDataBinding.p(view, 4, null, RecyclerListBinding9.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView firstText = (TextView) bindings[1];
        RecyclerView list = (RecyclerView) bindings[3];
        TextView secondText = (TextView) bindings[2];
        RecyclerListBinding9 binding = new RecyclerListBinding9(null, view, rootLayout, firstText, list, secondText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 293: {
        if (!"layout/item_room_store_single_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_store_single is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = EffectItemBinding.viewsWithIds;
        // The count of 3 means the root at 0, the text at 1 and the ThumbView at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, EffectItemBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView text = (TextView) bindings[1];
        ThumbView thumb = (ThumbView) bindings[2];
        EffectItemBinding binding = new EffectItemBinding(null, view, rootLayout, text, thumb);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.text.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 294: {
        if (!"layout/item_room_style_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_style is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomEffectBinding.viewsWithIds;
        // The count of 6 covers indices 0 through 5. The GarbebexConstraintLayout at 4 is read but
        // not passed on.
        Object[] bindings = ViewDataBinding.p(view, 6, null, RoomEffectBinding.viewsWithIds);
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[3];
        View childView = (View) bindings[5];
        ThumbView thumb = (ThumbView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        GarbebexConstraintLayout innerLayout = (GarbebexConstraintLayout) bindings[4];
        RoomEffectBinding binding = new RoomEffectBinding(null, view, firstText, secondText, childView, thumb, rootLayout);
        binding.dirtyFlags = -1L;
        binding.firstText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 295: {
        if (!"layout/item_room_text_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_text_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ProfileListItemBinding.viewsWithIds;
        // The count of 5 has the same shape as item_room_reward_message: a RelativeLayout root,
        // then the content layout, profile image and two labels.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ProfileListItemBinding.viewsWithIds);
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        MaterialTextView firstLabel = (MaterialTextView) bindings[3];
        MaterialTextView secondLabel = (MaterialTextView) bindings[4];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ProfileListItemBinding binding = new ProfileListItemBinding(null, view, profileImage, firstLabel, secondLabel, contentLayout);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 296: {
        if (!"layout/item_room_tip_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_tip_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ProfileImageBinding.viewsWithIds;
        // The count of 4 covers a RelativeLayout root at 0 and three children.
        Object[] bindings = ViewDataBinding.p(view, 4, null, ProfileImageBinding.viewsWithIds);
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        MaterialTextView label = (MaterialTextView) bindings[3];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ProfileImageBinding binding = new ProfileImageBinding(null, view, profileImage, label, contentLayout);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 297: {
        if (!"layout/item_room_welcome_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_welcome_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = TextBinding.viewsWithIds;
        // The count of 3 covers a RelativeLayout root at 0, the content layout at 1 and the label
        // at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, TextBinding.viewsWithIds);
        MaterialTextView label = (MaterialTextView) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextBinding binding = new TextBinding(null, view, label, contentLayout);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 298: {
        if (!"layout/item_rooms_banner_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_rooms_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ImageCardBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.p(view, 2, null, ImageCardBinding.viewsWithIds);
        AppCompatImageView image = (AppCompatImageView) bindings[1];
        // The root at index 0 is a MaterialCardView, and its tag is cleared through binding.card.
        MaterialCardView card = (MaterialCardView) bindings[0];
        ImageCardBinding binding = new ImageCardBinding(null, view, image, card);
        binding.dirtyFlags = -1L;
        binding.card.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 299: {
        if (!"layout/item_rooms_banners_holder_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_rooms_banners_holder is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = TabPagerBindingImpl.viewsWithIds;
        // The count of 4 covers indices 0 through 3. The NestedScrollableHost at 1 is read but not
        // passed on.
        Object[] bindings = ViewDataBinding.p(view, 4, null, TabPagerBindingImpl.viewsWithIds);
        ViewPager2 pager = (ViewPager2) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        NestedScrollableHost host = (NestedScrollableHost) bindings[1];
        // This constructor takes the view first, with null in third place. Keep the argument order
        // when editing.
        TabPagerBindingImpl binding = new TabPagerBindingImpl(view, rootLayout, null, pager, tabLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 300: {
        if (!"layout/item_shimmer_currency_rupee_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_shimmer_currency_rupee is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A null id table and a count of 1 mean only the root is reached, at index 0.
        Object[] bindings = ViewDataBinding.p(view, 1, null, null);
        // The two trailing zeros are passed as they stand. No view from the array goes to this
        // constructor.
        SwitchableBinding binding = new SwitchableBinding(null, view, 0, 0);
        binding.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      // Callers must check for null, since ids outside 251 to 300 return it instead of throwing.
      default:
        return null;
    }
  }
}
