package io.garbebex.valtara;

import util.HashCombiner;
import app.databinding3.AudioChatPreviewBinding;
import app.databinding3.AudioTrackBinding;
import app.databinding3.AuthorItemBinding;
import app.databinding3.AuthorNameBinding;
import app.databinding3.AuthorProfileBinding;
import app.databinding3.AuthorProfileBinding2;
import app.databinding3.BattleMemberBinding4;
import app.databinding3.ChatBubbleItemBinding;
import app.databinding3.ChatParticipantBinding2;
import app.databinding3.ChatPreviewBinding;
import app.databinding3.GarbebexCardBinding;
import app.databinding3.ConstraintTextBinding;
import app.databinding3.ContactItemBinding;
import app.databinding3.ContentListBinding2;
import app.databinding3.GiftSenderBinding;
import app.databinding3.GroupButtonBinding;
import app.databinding3.ItemCylaRaParticipantBinding;
import app.databinding3.ItemLiveRoomShimmerBinding;
import app.databinding3.MemberProfileBinding;
import app.databinding3.MessageAuthorBinding2;
import app.databinding3.MessageAuthorBindingImpl;
import app.databinding3.MessageItemBinding;
import app.databinding3.ProfileCardBinding10;
import app.databinding3.ProfileCardBinding3;
import app.databinding3.ProfileCardBinding5;
import app.databinding3.ProfileCardBinding6;
import app.databinding3.ProfileDetailsBindingImpl;
import app.databinding3.ProfileMessageBinding;
import app.databinding3.ProgressViewBinding2;
import app.databinding3.QuadViewItemBinding;
import app.databinding3.ReviewDetailBinding;
import app.databinding3.RoomCardBinding3;
import app.databinding3.RoomInfoBindingImpl;
import app.databinding3.RoomSeatBinding2;
import app.databinding3.RoomSeatBinding3;
import app.databinding3.SimpleTextBinding;
import app.databinding3.SingleTextBinding;
import app.databinding3.SingleTextBinding2;
import app.databinding3.StatusItemBinding;
import app.databinding3.SubtitleTextBinding;
import app.databinding3.TabPagerBinding4;
import app.databinding3.TabPagerBinding5;
import app.databinding3.TextBadgeBinding;
import app.databinding3.TextBinding2;
import app.databinding3.TextRowBinding2;
import app.databinding3.TitleTextBinding;
import app.databinding3.TitleTextBinding2;
import app.databinding3.ToggleLabelBinding;
import app.databinding3.VideoRoomBinding;
import app.databinding3.WaitlistUserBinding2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.RoomSeatView;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.effects.ChatBubbleView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.garbebex.valtara.ui.view.preview.AudioChatView;
import io.garbebex.valtara.ui.view.preview.LinkPreviewView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;
import io.common.ui.views.tab.GarbebexTabLayout;

/*
 * Maps a layout id and the root view's tag to the generated binding object,
 * one case for each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout from its inflated root view. The tag must equal
   * "layout/<name>_0" for the layout that layoutId names. A different or null tag throws
   * IllegalArgumentException. A layoutId outside 201 through 250 returns null without checking the
   * tag. Each expanded case follows the same order: check the tag, collect the views, construct
   * the binding, set dirtyFlags, clear view tags, call setRootTag, then invalidateAll.
   */
  public static ViewDataBinding bindLayoutById(int layoutId, View view, Object tag) {
    // Ids 201 through 250 follow the alphabetical order of the layout names, one case per layout.
    switch(layoutId) {
      case 201:
        // The string literal is the receiver of equals, so a null tag gives false and reaches the
        // throw below rather than a NullPointerException.
        if (!"layout/fragment_room_store_details_0".equals(tag)) {
          // The message names the layout that was expected, and the received tag is passed along
          // with it, so a mismatch shows both sides.
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for fragment_room_store_details is invalid. Received: "));
        }
        // This binding takes only the root view. No view array is built and no tags are cleared in
        // this method for this layout; the same holds for the other one-argument cases.
        return new ContentListBinding2(view);
      case 202:  {
        if (!"layout/fragment_room_store_main_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for fragment_room_store_main is invalid. Received: "));
        }
        Object viewsWithIds = TabPagerBinding4.viewIndexes;
        // The count 4 covers indexes 0 through 3 read below. Each cast must match the view class
        // found at that index, or a ClassCastException is thrown here before any binding exists.
        Object[] bindings = ViewDataBinding.p(view, 4, null, TabPagerBinding4.viewIndexes);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[1];
        ViewPager2 pager = (ViewPager2) bindings[3];
        GarbebexTabLayout tabLayout = (GarbebexTabLayout) bindings[2];
        // Arguments follow the constructor's parameter order, not index order: pager (index 3) is
        // passed before tabLayout (index 2).
        TabPagerBinding4 binding = new TabPagerBinding4(null, view, rootLayout, button, pager, tabLayout);
        // -1L has all 64 bits set, so every flag in dirtyFlags starts raised before invalidateAll
        // runs.
        binding.dirtyFlags = -1L;
        // Index 0 is the root layout, and its tag is cleared here, after the check above has
        // already compared the tag passed in.
        binding.rootLayout.setTag(null);
        // Links the root view to this binding. It runs after the binding is fully constructed and
        // its tags are cleared.
        binding.setRootTag(view);
        // invalidateAll runs last, once every view field and the dirty flags are in place.
        binding.invalidateAll();
        return binding;
      }
      case 203:  {
        if (!"layout/fragment_room_style_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for fragment_room_style is invalid. Received: "));
        }
        Object viewsWithIds = GroupButtonBinding.viewIds;
        // The count 7 covers indexes 0 through 6.
        Object[] bindings = ViewDataBinding.p(view, 7, null, GroupButtonBinding.viewIds);
        Group group = (Group) bindings[6];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView titleText = (TextView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ImageView iconView = (ImageView) bindings[2];
        TextView subtitleText = (TextView) bindings[4];
        // Constructor order here is group (6), button (5), rootLayout (0), recyclerView (1). Keep
        // it matched to the parameter list when views move in the layout.
        GroupButtonBinding binding = new GroupButtonBinding(null, view, group, button, rootLayout, recyclerView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 204:  {
        if (!"layout/fragment_room_style_main_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for fragment_room_style_main is invalid. Received: "));
        }
        Object viewsWithIds = TabPagerBinding5.sViewsWithIds;
        // The count 3 covers indexes 0 through 2. Unlike case 202, the tab layout is at index 1
        // and the pager at index 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, TabPagerBinding5.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ViewPager2 pager = (ViewPager2) bindings[2];
        GarbebexTabLayout tabLayout = (GarbebexTabLayout) bindings[1];
        TabPagerBinding5 binding = new TabPagerBinding5(null, view, rootLayout, pager, tabLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 205:
        if (!"layout/fragment_top_rooms_shimmer_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for fragment_top_rooms_shimmer is invalid. Received: "));
        }
        return new ItemLiveRoomShimmerBinding(view);
      case 206:
        if (!"layout/fragment_video_room_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for fragment_video_room is invalid. Received: "));
        }
        return new VideoRoomBinding(view);
      case 207:  {
        if (!"layout/item_add_music_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_add_music is invalid. Received: "));
        }
        // This layout passes null where most cases pass the binding's own index array. The count 6
        // still covers indexes 0 through 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView endIcon = (ImageView) bindings[5];
        ImageView middleIcon = (ImageView) bindings[4];
        ImageView coverImage = (ImageView) bindings[1];
        TextView subtitleText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        AudioTrackBinding binding = new AudioTrackBinding(null, view, rootLayout, endIcon, middleIcon, coverImage, subtitleText, titleText);
        binding.dirtyFlags = -1L;
        // All six views, indexes 0 through 5, have their tags cleared. Any view added to this
        // layout needs its own line here.
        binding.rootLayout.setTag(null);
        binding.endIcon.setTag(null);
        binding.middleIcon.setTag(null);
        binding.coverImage.setTag(null);
        binding.subtitleText.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 208:  {
        if (!"layout/item_astro_delete_profile_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_astro_delete_profile is invalid. Received: "));
        }
        Object viewsWithIds = ProfileCardBinding3.VIEW_INDEXES;
        // The count 8 covers indexes 0 through 7. Index 0 is a MaterialCardView, so the root whose
        // tag is cleared below is the card.
        Object[] bindings = ViewDataBinding.p(view, 8, null, ProfileCardBinding3.VIEW_INDEXES);
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        RelativeLayout avatarFrame = (RelativeLayout) bindings[1];
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[3];
        MaterialCardView card = (MaterialCardView) bindings[0];
        MaterialTextView infoText = (MaterialTextView) bindings[5];
        ImageView actionIcon = (ImageView) bindings[7];
        MaterialTextView extraText = (MaterialTextView) bindings[6];
        MaterialTextView nameText = (MaterialTextView) bindings[4];
        // The second argument after null is the view. The card (index 0) is the fourth argument,
        // not the first.
        ProfileCardBinding3 binding = new ProfileCardBinding3(null, view, profileImage, badgeIcon, card, infoText, actionIcon, extraText, nameText);
        binding.dirtyFlags = -1L;
        binding.card.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 209:  {
        if (!"layout/item_astro_feed_list_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_astro_feed_list is invalid. Received: "));
        }
        Object viewsWithIds = ReviewDetailBinding.VIEW_ID_MAP;
        // This is the largest view set in the method: the count 20 covers indexes 0 through 19,
        // with the two Barriers at 18 and 19.
        Object[] bindings = ViewDataBinding.p(view, 20, null, ReviewDetailBinding.VIEW_ID_MAP);
        Barrier topBarrier = (Barrier) bindings[18];
        Barrier bottomBarrier = (Barrier) bindings[19];
        ImageView menuIcon = (ImageView) bindings[8];
        View divider = (View) bindings[13];
        TextView ratingText = (TextView) bindings[6];
        StarRatingView ratingView = (StarRatingView) bindings[5];
        LinearLayout ratingRow = (LinearLayout) bindings[3];
        RelativeLayout avatarFrame = (RelativeLayout) bindings[2];
        TextView nameText = (TextView) bindings[4];
        TextView actionText = (TextView) bindings[17];
        PrimaryGradientButton actionButton = (PrimaryGradientButton) bindings[16];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialTextView priceText = (MaterialTextView) bindings[11];
        WidgetImageView avatarImage = (WidgetImageView) bindings[1];
        MaterialTextView rateText = (MaterialTextView) bindings[10];
        MaterialTextView skillsText = (MaterialTextView) bindings[7];
        ConstraintLayout detailsLayout = (ConstraintLayout) bindings[12];
        MaterialTextView statusText = (MaterialTextView) bindings[15];
        MaterialTextView waitText = (MaterialTextView) bindings[14];
        LinearLayout tagRow = (LinearLayout) bindings[9];
        // The argument list is split over two lines. Its order follows the constructor, so
        // rootLayout (index 0) sits in the middle, not at the front.
        ReviewDetailBinding binding = new ReviewDetailBinding(null, view, menuIcon, divider, ratingText, ratingView, avatarFrame, nameText, actionText, actionButton, rootLayout,
            priceText, avatarImage, rateText, skillsText, statusText, waitText, tagRow);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 210:  {
        if (!"layout/item_astro_picker_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_astro_picker is invalid. Received: "));
        }
        Object viewsWithIds = SingleTextBinding2.sViewsWithIds;
        // The count 2 covers the root LinearLayout at index 0 and the text at index 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, SingleTextBinding2.sViewsWithIds);
        TextView labelText = (TextView) bindings[1];
        SingleTextBinding2 binding = new SingleTextBinding2(null, view, labelText);
        // The binding has no field for the root LinearLayout, so the next line casts index 0 from
        // the array only to clear its tag.
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 211:  {
        if (!"layout/item_astro_profile_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_astro_profile is invalid. Received: "));
        }
        Object viewsWithIds = ProfileCardBinding5.viewIdMap;
        // The count 5 covers indexes 0 through 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ProfileCardBinding5.viewIdMap);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        RelativeLayout avatarFrame = (RelativeLayout) bindings[1];
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[3];
        TextView nameText = (TextView) bindings[4];
        // This constructor takes the view first and null fifth, unlike the cases that start with
        // null. Follow this class's parameter list, not a neighbouring case. Cases 213, 214, 216
        // and 234 use the same view-first pattern.
        ProfileCardBinding5 binding = new ProfileCardBinding5(view, nameText, badgeIcon, rootLayout, null, profileImage);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 212:  {
        if (!"layout/item_astro_selection_profile_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_astro_selection_profile is invalid. Received: "));
        }
        Object viewsWithIds = ProfileCardBinding6.viewIdMap;
        Object[] bindings = ViewDataBinding.p(view, 6, null, ProfileCardBinding6.viewIdMap);
        MaterialCardView card = (MaterialCardView) bindings[0];
        MaterialTextView nameText = (MaterialTextView) bindings[2];
        MaterialTextView infoText = (MaterialTextView) bindings[3];
        MaterialTextView titleText = (MaterialTextView) bindings[1];
        ImageView selectIcon = (ImageView) bindings[5];
        MaterialTextView extraText = (MaterialTextView) bindings[4];
        ProfileCardBinding6 binding = new ProfileCardBinding6(null, view, card, nameText, infoText, titleText, selectIcon, extraText);
        binding.dirtyFlags = -1L;
        binding.card.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 213:  {
        if (!"layout/item_audio_announcement_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_announcement is invalid. Received: "));
        }
        Object viewsWithIds = AuthorItemBinding.viewIdIndex;
        Object[] bindings = ViewDataBinding.p(view, 4, null, AuthorItemBinding.viewIdIndex);
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView announcementText = (TextView) bindings[3];
        AppCompatImageView announcementIcon = (AppCompatImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // View-first argument order, with null in the fifth position.
        AuthorItemBinding binding = new AuthorItemBinding(view, announcementText, announcementIcon, rootLayout, null, profileImage);
        binding.dirtyFlags = -1L;
        binding.profileImage.setTag(null);
        binding.announcementIcon.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 214:  {
        if (!"layout/item_audio_intro_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_intro_message is invalid. Received: "));
        }
        Object viewsWithIds = ConstraintTextBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.p(view, 3, null, ConstraintTextBinding.sViewsWithIds);
        CircleImageView avatarImage = (CircleImageView) bindings[1];
        TextView messageText = (TextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // View-first argument order, with null last.
        ConstraintTextBinding binding = new ConstraintTextBinding(view, messageText, rootLayout, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 215:  {
        if (!"layout/item_audio_reward_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_reward_message is invalid. Received: "));
        }
        Object viewsWithIds = AuthorProfileBinding2.viewIdMap;
        Object[] bindings = ViewDataBinding.p(view, 6, null, AuthorProfileBinding2.viewIdMap);
        Barrier barrier = (Barrier) bindings[4];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView rewardText = (TextView) bindings[3];
        View divider = (View) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        EffectView effectView = (EffectView) bindings[2];
        AuthorProfileBinding2 binding = new AuthorProfileBinding2(null, view, profileImage, rewardText, divider, rootLayout, effectView);
        binding.dirtyFlags = -1L;
        binding.profileImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 216:  {
        if (!"layout/item_audio_room_accept_user_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_accept_user is invalid. Received: "));
        }
        Object viewsWithIds = WaitlistUserBinding2.viewIdMap;
        // The count 7 covers indexes 0 through 6. The root ConstraintLayout at index 0 has no
        // binding field and is cleared through the array further down.
        Object[] bindings = ViewDataBinding.p(view, 7, null, WaitlistUserBinding2.viewIdMap);
        PrimaryGradientButton acceptButton = (PrimaryGradientButton) bindings[6];
        TextView statusText = (TextView) bindings[4];
        ImageView closeIcon = (ImageView) bindings[1];
        TextView timeText = (TextView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[3];
        TextView nameText = (TextView) bindings[2];
        // View-first argument order, with null in the fifth position.
        WaitlistUserBinding2 binding = new WaitlistUserBinding2(view, closeIcon, statusText, nameText, null, profileImage, acceptButton);
        binding.dirtyFlags = -1L;
        binding.statusText.setTag(null);
        binding.nameText.setTag(null);
        binding.profileImage.setTag(null);
        binding.acceptButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 217:  {
        if (!"layout/item_audio_room_add_to_seat_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_add_to_seat is invalid. Received: "));
        }
        Object viewsWithIds = MemberProfileBinding.viewIds;
        // The count 5 covers indexes 0 through 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, MemberProfileBinding.viewIds);
        PrimaryGradientButton addButton = (PrimaryGradientButton) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView infoText = (TextView) bindings[3];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView nameText = (TextView) bindings[2];
        MemberProfileBinding binding = new MemberProfileBinding(null, view, addButton, rootLayout, profileImage, nameText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.profileImage.setTag(null);
        binding.nameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 218:
        if (!"layout/item_audio_room_chat_changed_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_chat_changed is invalid. Received: "));
        }
        return new ToggleLabelBinding(view);
      case 219:  {
        if (!"layout/item_audio_room_deleted_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_deleted_message is invalid. Received: "));
        }
        Object viewsWithIds = MessageAuthorBindingImpl.idMap;
        // The count 4 covers indexes 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, MessageAuthorBindingImpl.idMap);
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView nameText = (TextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView deletedText = (TextView) bindings[3];
        MessageAuthorBindingImpl binding = new MessageAuthorBindingImpl(null, view, profileImage, nameText, rootLayout);
        binding.dirtyFlags = -1L;
        binding.profileImage.setTag(null);
        binding.nameText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 220:  {
        if (!"layout/item_audio_room_gift_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_gift_message is invalid. Received: "));
        }
        Object viewsWithIds = MessageAuthorBinding2.viewIdMap;
        // The count 6 covers indexes 0 through 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, MessageAuthorBinding2.viewIdMap);
        TextView messageText = (TextView) bindings[2];
        ConstraintLayout giftLayout = (ConstraintLayout) bindings[3];
        AppCompatImageView giftIcon = (AppCompatImageView) bindings[4];
        PrimaryGradientButton sendButton = (PrimaryGradientButton) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        MessageAuthorBinding2 binding = new MessageAuthorBinding2(null, view, messageText, giftIcon, sendButton, rootLayout, profileImage);
        binding.dirtyFlags = -1L;
        binding.messageText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 221:  {
        if (!"layout/item_audio_room_invite_user_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_invite_user is invalid. Received: "));
        }
        Object viewsWithIds = ContactItemBinding.viewIds;
        // The count 5 covers indexes 0 through 4. The root at index 0 is cleared through the
        // array, because the binding has no field for it.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ContactItemBinding.viewIds);
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        PrimaryGradientButton inviteButton = (PrimaryGradientButton) bindings[3];
        TextView nameText = (TextView) bindings[2];
        TextView statusText = (TextView) bindings[4];
        ContactItemBinding binding = new ContactItemBinding(null, view, profileImage, inviteButton, nameText);
        binding.dirtyFlags = -1L;
        binding.profileImage.setTag(null);
        binding.inviteButton.setTag(null);
        binding.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 222:  {
        if (!"layout/item_audio_room_participant_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_participant is invalid. Received: "));
        }
        Object viewsWithIds = ItemCylaRaParticipantBinding.sViewsWithIds;
        // The count 12 covers indexes 0 through 11. The game seat layout in case 247 has the same
        // views minus muteIcon, so every view from index 6 onward is one lower there. For example,
        // nameText is at index 7 here and at 6 there.
        Object[] bindings = ViewDataBinding.p(view, 12, null, ItemCylaRaParticipantBinding.sViewsWithIds);
        FrameLayout badgeFrame = (FrameLayout) bindings[8];
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[9];
        AppCompatImageView muteIcon = (AppCompatImageView) bindings[6];
        EffectView effectView = (EffectView) bindings[4];
        ProfileImageView profileImage = (ProfileImageView) bindings[5];
        VolumeIndicatorView innerVolumeIndicator = (VolumeIndicatorView) bindings[2];
        VolumeIndicatorView outerVolumeIndicator = (VolumeIndicatorView) bindings[3];
        FrameLayout labelFrame = (FrameLayout) bindings[10];
        AppCompatTextView nameText = (AppCompatTextView) bindings[7];
        TextView labelText = (TextView) bindings[11];
        ConstraintLayout seatLayout = (ConstraintLayout) bindings[1];
        // The argument list is split over two lines. Its order is badgeFrame (8), badgeIcon (9),
        // muteIcon (6), and so on, matching the constructor rather than the indexes.
        ItemCylaRaParticipantBinding binding = new ItemCylaRaParticipantBinding(null, view, badgeFrame, badgeIcon, muteIcon, effectView, profileImage, innerVolumeIndicator, outerVolumeIndicator, labelFrame, nameText,
            labelText, seatLayout);
        // Seven tags are cleared here, including the root at index 0 through the array.
        // badgeFrame, badgeIcon, labelFrame and labelText keep theirs.
        binding.dirtyFlags = -1L;
        binding.muteIcon.setTag(null);
        binding.effectView.setTag(null);
        binding.profileImage.setTag(null);
        binding.innerVolumeIndicator.setTag(null);
        binding.outerVolumeIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.seatLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 223:
        if (!"layout/item_audio_room_progress_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_progress is invalid. Received: "));
        }
        return new ProgressViewBinding2(view);
      case 224:  {
        if (!"layout/item_audio_room_seat_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_seat is invalid. Received: "));
        }
        Object viewsWithIds = RoomSeatBinding3.sViewsWithIds;
        // The count 5 covers indexes 0 through 4. nameText is at index 3 here but at index 5 in
        // the game seat layout in case 248, so the two cases cannot share index literals.
        Object[] bindings = ViewDataBinding.p(view, 5, null, RoomSeatBinding3.sViewsWithIds);
        RoomSeatView seatView = (RoomSeatView) bindings[1];
        RelativeLayout nameFrame = (RelativeLayout) bindings[2];
        AppCompatTextView nameText = (AppCompatTextView) bindings[3];
        TextView labelText = (TextView) bindings[4];
        RoomSeatBinding3 binding = new RoomSeatBinding3(null, view, seatView, nameFrame, nameText, labelText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.seatView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 225:  {
        if (!"layout/item_audio_room_text_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_text_message is invalid. Received: "));
        }
        Object viewsWithIds = ChatBubbleItemBinding.sViewsWithIds;
        // The count 6 covers indexes 0 through 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, ChatBubbleItemBinding.sViewsWithIds);
        ChatBubbleView chatBubble = (ChatBubbleView) bindings[2];
        ImageView badgeIcon = (ImageView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView nameText = (TextView) bindings[3];
        TextView messageText = (TextView) bindings[4];
        ChatBubbleItemBinding binding = new ChatBubbleItemBinding(null, view, chatBubble, profileImage, nameText, messageText);
        // The binding fields are cast to their view classes before their tags are cleared. The
        // root at index 0 has no field and is cleared through the array.
        binding.dirtyFlags = -1L;
        ((ChatBubbleView) binding.chatBubble).setTag(null);
        ((ProfileImageView) binding.profileImage).setTag(null);
        ((TextView) binding.nameText).setTag(null);
        ((TextView) binding.messageText).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 226:  {
        if (!"layout/item_audio_room_tip_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_room_tip_message is invalid. Received: "));
        }
        Object viewsWithIds = ProfileMessageBinding.sViewIds;
        // The count 5 covers indexes 0 through 4. Index 0 is a FrameLayout here, not a
        // ConstraintLayout.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ProfileMessageBinding.sViewIds);
        TextView messageText = (TextView) bindings[2];
        AppCompatImageView tipIcon = (AppCompatImageView) bindings[4];
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView tipText = (TextView) bindings[3];
        ProfileMessageBinding binding = new ProfileMessageBinding(null, view, messageText, rootLayout, profileImage, tipText);
        binding.dirtyFlags = -1L;
        binding.messageText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 227:  {
        if (!"layout/item_audio_text_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_audio_text_message is invalid. Received: "));
        }
        Object viewsWithIds = MessageItemBinding.sViewsWithIds;
        // The count 10 covers indexes 0 through 9.
        Object[] bindings = ViewDataBinding.p(view, 10, null, MessageItemBinding.sViewsWithIds);
        LinearLayout reactionRow = (LinearLayout) bindings[8];
        Barrier barrier = (Barrier) bindings[6];
        ChatBubbleView chatBubble = (ChatBubbleView) bindings[2];
        TextView nameText = (TextView) bindings[4];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView messageText = (TextView) bindings[5];
        View divider = (View) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        EffectView effectView = (EffectView) bindings[3];
        ImageView moreIcon = (ImageView) bindings[9];
        MessageItemBinding binding = new MessageItemBinding(null, view, reactionRow, chatBubble, nameText, profileImage, messageText, divider, rootLayout, effectView, moreIcon);
        binding.dirtyFlags = -1L;
        binding.chatBubble.setTag(null);
        binding.profileImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 228:  {
        if (!"layout/item_cylara_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_cylara is invalid. Received: "));
        }
        Object viewsWithIds = RoomCardBinding3.sViewIds;
        // The count 8 covers indexes 0 through 7.
        Object[] bindings = ViewDataBinding.p(view, 8, null, RoomCardBinding3.sViewIds);
        AppCompatImageView liveIcon = (AppCompatImageView) bindings[5];
        MaterialTextView membersText = (MaterialTextView) bindings[3];
        ImageView lockIcon = (ImageView) bindings[6];
        ImageView iconView = (ImageView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RoundedImageView coverImage = (RoundedImageView) bindings[1];
        MaterialTextView titleText = (MaterialTextView) bindings[2];
        ImageView moreIcon = (ImageView) bindings[7];
        RoomCardBinding3 binding = new RoomCardBinding3(null, view, liveIcon, membersText, lockIcon, rootLayout, coverImage, titleText, moreIcon);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 229:  {
        if (!"layout/item_cylara_home_shimmer_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_cylara_home_shimmer is invalid. Received: "));
        }
        Object viewsWithIds = QuadViewItemBinding.VIEW_ID_MAP;
        // The count 6 covers indexes 0 through 5. Index 3 is a TextView while the other
        // placeholders are plain Views, so its cast differs.
        Object[] bindings = ViewDataBinding.p(view, 6, null, QuadViewItemBinding.VIEW_ID_MAP);
        View titlePlaceholder = (View) bindings[2];
        View footerPlaceholder = (View) bindings[5];
        TextView textPlaceholder = (TextView) bindings[3];
        View subtitlePlaceholder = (View) bindings[4];
        View avatarPlaceholder = (View) bindings[1];
        QuadViewItemBinding binding = new QuadViewItemBinding(null, view, titlePlaceholder, footerPlaceholder, subtitlePlaceholder, avatarPlaceholder);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 230:  {
        if (!"layout/item_battle_invite_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_battle_invite is invalid. Received: "));
        }
        Object viewsWithIds = BattleMemberBinding4.sViewsWithIds;
        // The count 6 covers indexes 0 through 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, BattleMemberBinding4.sViewsWithIds);
        View divider = (View) bindings[3];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        PrimaryGradientButton inviteButton = (PrimaryGradientButton) bindings[5];
        MaterialTextView statusText = (MaterialTextView) bindings[4];
        TextView nameText = (TextView) bindings[2];
        BattleMemberBinding4 binding = new BattleMemberBinding4(null, view, divider, profileImage, inviteButton, nameText);
        binding.dirtyFlags = -1L;
        binding.profileImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 231:  {
        if (!"layout/item_compact_store_currency_rupee_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_compact_store_currency_rupee is invalid. Received: "));
        }
        Object viewsWithIds = GarbebexCardBinding.viewIds;
        // The count 8 covers indexes 0 through 7. Index 0 is a GarbebexConstraintLayout, so the
        // cast there must use that class.
        Object[] bindings = ViewDataBinding.p(view, 8, null, GarbebexCardBinding.viewIds);
        Barrier barrier = (Barrier) bindings[4];
        GarbebexConstraintLayout rootLayout = (GarbebexConstraintLayout) bindings[0];
        ConstraintLayout offerLayout = (ConstraintLayout) bindings[6];
        ConstraintLayout priceLayout = (ConstraintLayout) bindings[5];
        AppCompatTextView offerText = (AppCompatTextView) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        MaterialTextView amountText = (MaterialTextView) bindings[2];
        MaterialTextView priceText = (MaterialTextView) bindings[3];
        GarbebexCardBinding binding = new GarbebexCardBinding(null, view, rootLayout, offerLayout, priceLayout, offerText, contentLayout, amountText, priceText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 232:  {
        if (!"layout/item_dm_message_default_my_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_dm_message_default_my is invalid. Received: "));
        }
        Object viewsWithIds = AudioChatPreviewBinding.viewIdMap;
        // The count 9 covers indexes 0 through 8. Compare case 233: the opponent layout adds
        // profileImage at index 1, which shifts the shared views up by one. audioChat goes from 6
        // to 7, messageText from 2 to 3 and timeText from 7 to 8.
        Object[] bindings = ViewDataBinding.p(view, 9, null, AudioChatPreviewBinding.viewIdMap);
        AudioChatView audioChat = (AudioChatView) bindings[6];
        AppCompatImageView statusIcon = (AppCompatImageView) bindings[3];
        ImageView mediaImage = (ImageView) bindings[1];
        RelativeLayout mediaFrame = (RelativeLayout) bindings[4];
        LinkPreviewView linkPreview = (LinkPreviewView) bindings[5];
        TextView messageText = (TextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView errorIcon = (ImageView) bindings[8];
        TextView timeText = (TextView) bindings[7];
        AudioChatPreviewBinding binding = new AudioChatPreviewBinding(null, view, audioChat, statusIcon, linkPreview, messageText, rootLayout, errorIcon, timeText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 233:  {
        if (!"layout/item_dm_message_default_opponent_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_dm_message_default_opponent is invalid. Received: "));
        }
        Object viewsWithIds = ChatPreviewBinding.viewIdMap;
        // The count 9 covers indexes 0 through 8. Here profileImage takes index 1, so every shared
        // view sits one index above its place in case 232.
        Object[] bindings = ViewDataBinding.p(view, 9, null, ChatPreviewBinding.viewIdMap);
        AudioChatView audioChat = (AudioChatView) bindings[7];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AppCompatImageView statusIcon = (AppCompatImageView) bindings[4];
        ImageView mediaImage = (ImageView) bindings[2];
        RelativeLayout mediaFrame = (RelativeLayout) bindings[5];
        LinkPreviewView linkPreview = (LinkPreviewView) bindings[6];
        TextView messageText = (TextView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView timeText = (TextView) bindings[8];
        ChatPreviewBinding binding = new ChatPreviewBinding(null, view, audioChat, profileImage, statusIcon, linkPreview, messageText, rootLayout, timeText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 234:  {
        if (!"layout/item_dm_message_system_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_dm_message_system is invalid. Received: "));
        }
        Object viewsWithIds = SimpleTextBinding.childIndexes;
        // The count 2 covers the text at index 1 and the root at index 0.
        Object[] bindings = ViewDataBinding.p(view, 2, null, SimpleTextBinding.childIndexes);
        TextView messageText = (TextView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // View-first argument order, with null last.
        SimpleTextBinding binding = new SimpleTextBinding(view, messageText, rootLayout, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 235:
        if (!"layout/item_dm_session_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_dm_session is invalid. Received: "));
        }
        return new ProfileDetailsBindingImpl(view);
      case 236:  {
        if (!"layout/item_feed_filter_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_feed_filter is invalid. Received: "));
        }
        // The count is 1, so index 0 is both the root and the only view. The binding field
        // labelText is the root itself, and clearing its tag clears the root's tag.
        MaterialTextView labelText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        SingleTextBinding binding = new SingleTextBinding(null, view, labelText);
        binding.dirtyFlags = -1L;
        binding.labelText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 237:  {
        if (!"layout/item_feed_filter_option_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_feed_filter_option is invalid. Received: "));
        }
        Object viewsWithIds = TextRowBinding2.sViewsWithIds;
        // The count 4 covers indexes 0 through 3. The root at index 0 has no binding field.
        Object[] bindings = ViewDataBinding.p(view, 4, null, TextRowBinding2.sViewsWithIds);
        View topDivider = (View) bindings[2];
        View bottomDivider = (View) bindings[3];
        MaterialTextView optionText = (MaterialTextView) bindings[1];
        TextRowBinding2 binding = new TextRowBinding2(null, view, topDivider, bottomDivider, optionText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 238:  {
        if (!"layout/item_game_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game is invalid. Received: "));
        }
        Object viewsWithIds = RoomInfoBindingImpl.viewIdMap;
        // The count 4 covers indexes 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, RoomInfoBindingImpl.viewIdMap);
        ImageView gameIcon = (ImageView) bindings[2];
        MaterialTextView gameNameText = (MaterialTextView) bindings[3];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RoomInfoBindingImpl binding = new RoomInfoBindingImpl(null, view, gameIcon, gameNameText, contentLayout, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 239:  {
        if (!"layout/item_game_bet_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_bet is invalid. Received: "));
        }
        Object viewsWithIds = TextBadgeBinding.viewIdMap;
        // The count 2 covers the root FrameLayout at index 0 and the text at index 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, TextBadgeBinding.viewIdMap);
        FrameLayout rootFrame = (FrameLayout) bindings[0];
        MaterialTextView betText = (MaterialTextView) bindings[1];
        TextBadgeBinding binding = new TextBadgeBinding(null, view, rootFrame, betText);
        binding.dirtyFlags = -1L;
        binding.rootFrame.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 240:  {
        if (!"layout/item_game_divider_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_divider is invalid. Received: "));
        }
        // The single view at index 0 is the root, so dividerText is the root view itself.
        MaterialTextView dividerText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        TitleTextBinding binding = new TitleTextBinding(null, view, dividerText);
        binding.dirtyFlags = -1L;
        binding.dividerText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 241:  {
        if (!"layout/item_game_info_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_info is invalid. Received: "));
        }
        Object viewsWithIds = StatusItemBinding.viewIdIndex;
        // The count 4 covers indexes 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, StatusItemBinding.viewIdIndex);
        MaterialTextView infoText = (MaterialTextView) bindings[3];
        AppCompatImageView infoIcon = (AppCompatImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialTextView titleText = (MaterialTextView) bindings[1];
        StatusItemBinding binding = new StatusItemBinding(null, view, infoText, infoIcon, rootLayout, titleText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 242:  {
        if (!"layout/item_game_message_gift_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_message_gift is invalid. Received: "));
        }
        // This layout passes null where most cases pass an index array. The count 5 covers indexes
        // 0 through 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, null);
        MaterialTextView senderText = (MaterialTextView) bindings[2];
        MaterialTextView messageText = (MaterialTextView) bindings[3];
        ImageView giftImage = (ImageView) bindings[4];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        GiftSenderBinding binding = new GiftSenderBinding(null, view, senderText, messageText, giftImage, profileImage);
        binding.dirtyFlags = -1L;
        binding.senderText.setTag(null);
        binding.messageText.setTag(null);
        binding.giftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 243:  {
        if (!"layout/item_game_message_reward_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_message_reward is invalid. Received: "));
        }
        Object viewsWithIds = AuthorProfileBinding.viewIds;
        Object[] bindings = ViewDataBinding.p(view, 4, null, AuthorProfileBinding.viewIds);
        MaterialTextView nameText = (MaterialTextView) bindings[2];
        MaterialTextView rewardText = (MaterialTextView) bindings[3];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AuthorProfileBinding binding = new AuthorProfileBinding(null, view, nameText, rewardText, profileImage);
        binding.dirtyFlags = -1L;
        binding.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 244:  {
        if (!"layout/item_game_message_text_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_message_text is invalid. Received: "));
        }
        // This layout passes null for the index array. The count 4 covers indexes 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, null);
        MaterialTextView nameText = (MaterialTextView) bindings[2];
        MaterialTextView messageText = (MaterialTextView) bindings[3];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AuthorNameBinding binding = new AuthorNameBinding(null, view, nameText, messageText, profileImage);
        binding.dirtyFlags = -1L;
        binding.nameText.setTag(null);
        binding.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 245:  {
        if (!"layout/item_game_mode_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_mode is invalid. Received: "));
        }
        // The single view at index 0 is the root, so modeText is the root view itself.
        MaterialTextView modeText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        TitleTextBinding2 binding = new TitleTextBinding2(null, view, modeText);
        binding.dirtyFlags = -1L;
        binding.modeText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 246:  {
        if (!"layout/item_game_player_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_player is invalid. Received: "));
        }
        // The single view at index 0 is the root, so playerText is the root view itself.
        MaterialTextView playerText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        SubtitleTextBinding binding = new SubtitleTextBinding(null, view, playerText);
        binding.dirtyFlags = -1L;
        binding.playerText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 247:  {
        if (!"layout/item_game_room_member_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_room_member is invalid. Received: "));
        }
        Object viewsWithIds = ChatParticipantBinding2.viewIds;
        // The count 11 covers indexes 0 through 10. This is one fewer than case 222, which has an
        // extra muteIcon at index 6.
        Object[] bindings = ViewDataBinding.p(view, 11, null, ChatParticipantBinding2.viewIds);
        FrameLayout badgeFrame = (FrameLayout) bindings[7];
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[8];
        EffectView effectView = (EffectView) bindings[4];
        ProfileImageView profileImage = (ProfileImageView) bindings[5];
        VolumeIndicatorView innerVolumeIndicator = (VolumeIndicatorView) bindings[2];
        VolumeIndicatorView outerVolumeIndicator = (VolumeIndicatorView) bindings[3];
        FrameLayout labelFrame = (FrameLayout) bindings[10];
        AppCompatTextView nameText = (AppCompatTextView) bindings[6];
        TextView labelText = (TextView) bindings[9];
        ConstraintLayout seatLayout = (ConstraintLayout) bindings[1];
        // The argument list is split over two lines. There is no mute icon argument, unlike the
        // constructor used in case 222.
        ChatParticipantBinding2 binding = new ChatParticipantBinding2(null, view, badgeFrame, badgeIcon, effectView, profileImage, innerVolumeIndicator, outerVolumeIndicator, labelFrame, nameText, labelText,
            seatLayout);
        binding.dirtyFlags = -1L;
        binding.effectView.setTag(null);
        binding.profileImage.setTag(null);
        binding.innerVolumeIndicator.setTag(null);
        binding.outerVolumeIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.seatLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 248:  {
        if (!"layout/item_game_room_seat_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_room_seat is invalid. Received: "));
        }
        Object viewsWithIds = RoomSeatBinding2.viewIndexMap;
        // The count 6 covers indexes 0 through 5. badgeIcon at index 4 pushes nameText to 5,
        // compared with 3 in case 224.
        Object[] bindings = ViewDataBinding.p(view, 6, null, RoomSeatBinding2.viewIndexMap);
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[4];
        RoomSeatView seatView = (RoomSeatView) bindings[1];
        RelativeLayout nameFrame = (RelativeLayout) bindings[2];
        AppCompatTextView nameText = (AppCompatTextView) bindings[5];
        TextView labelText = (TextView) bindings[3];
        RoomSeatBinding2 binding = new RoomSeatBinding2(null, view, badgeIcon, seatView, nameText, labelText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.seatView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 249:
        if (!"layout/item_game_waitlist_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_game_waitlist is invalid. Received: "));
        }
        return new ProfileCardBinding10(view);
      case 250:  {
        if (!"layout/item_gift_amount_picker_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.k(tag, "The tag for item_gift_amount_picker is invalid. Received: "));
        }
        // This layout passes null for the index array. The count 2 covers the root LinearLayout at
        // 0 and the text at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, null);
        TextView amountText = (TextView) bindings[1];
        TextBinding2 binding = new TextBinding2(null, view, amountText);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.amountText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // An unknown layoutId returns null, not an exception, so callers must handle a null result.
      default:
        return null;
    }
  }
}
