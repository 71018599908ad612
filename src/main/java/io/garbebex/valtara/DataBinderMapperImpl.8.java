package io.garbebex.valtara;

import util.HashCombiner;
import app.databinding3.GarbebexLayoutBinding;
import app.databinding3.ConstraintSlotBinding;
import app.databinding3.RoomActionBinding;
import app.databinding3.RoomLayoutBindingImpl;
import app.databinding3.ProfileCardBinding4;
import app.databinding3.CardLayoutBinding;
import app.databinding3.AvatarButtonBinding2;
import app.databinding3.ProfileHeaderBindingImpl;
import app.databinding3.ContainerItemBinding;
import app.databinding3.TextPairBindingImpl;
import app.databinding3.CircularProgressBindingImpl;
import app.databinding3.GiftPreviewBinding2;
import app.databinding3.RoundedImageBinding;
import app.databinding3.AuthorStatusBinding;
import app.databinding3.MessageAuthorBinding;
import app.databinding3.LiveRoomCardBinding;
import app.databinding3.ProfileItemBinding;
import app.databinding3.AudioControlsBinding;
import app.databinding3.AuthorBinding;
import app.databinding3.GiftAnimationBinding;
import app.databinding3.ProfileCardBinding8;
import app.databinding3.ProgressOverlayBindingImpl;
import app.databinding3.RoomMemberBindingImpl;
import app.databinding3.WaitlistUserBinding3;
import app.databinding3.StreamStatusBinding;
import app.databinding3.WaitlistUserBinding4;
import app.databinding3.BattleMemberItemBinding;
import app.databinding3.MemberGridBinding;
import app.databinding3.CountdownTimerBinding2;
import app.databinding3.EditProfileBinding;
import app.databinding3.BattleBramevikBinding;
import app.databinding3.RoomBottomSheetBinding;
import app.databinding3.FrameOnlyBinding;
import app.databinding3.LottieCardBinding;
import app.databinding3.ImageTextBinding3;
import app.databinding3.CountdownTimerBinding3;
import app.databinding3.SimpleItemBinding;
import app.databinding3.ChatRoomInputBinding;
import app.databinding3.ConnectionStatusBinding;
import app.databinding3.SearchInputBinding;
import app.databinding3.SimpleTextBinding2;
import app.databinding3.ClickableActionBinding;
import app.databinding3.CallControlsBinding2;
import app.databinding3.LottieItemBinding;
import app.databinding3.UserProfileBinding2;
import app.databinding3.ItemProfileBinding;
import app.databinding3.ImageTextBinding5;
import app.databinding3.PulsatorBinding3;
import app.databinding3.LiveGiftsBinding;
import app.databinding3.ComposeHostBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.garbebex.valtara.ui.video.gift.LiveGiftsView;
import io.garbebex.valtara.ui.view.CircularProgressBar;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;
import io.garbebex.valtara.ui.view.effects.GiftPreviewView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.lottie.GarbebexLottieView;
import io.common.ui.views.progress.GradientCountdownTimerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper for this module. createBinding2 turns layout ids 301 to 350 into bindings,
 * and collectDependencies lists the mappers of the other modules this one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The final modifier fixes only the reference, so entries can still be added or changed at
   * runtime. SparseIntArray grows past its initial capacity, so 388 is only a starting size, not a
   * limit.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(388);

  /**
   * Creates the binding for the internal layout ids 301 to 350. The root view's tag has to name
   * the expected layout; the views are cast to their layout types even where they are not passed on.
   */
  public static ViewDataBinding createBinding2(int localizedLayoutId, View view,
      Object tag) {
    // Only ids 301 to 350 have cases, and any other id falls through to the null return at the
    // end. A handled id with a tag that does not match throws instead, so the caller can tell null
    // (not handled here) apart from an exception (handled, but given the wrong view).
    switch(localizedLayoutId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag compares as false and reaches the
        // throw rather than a NullPointerException.
        if ("layout/item_store_plan_0".equals(tag)) {
          Object viewsWithIds = TextPairBindingImpl.viewsWithIds;
          // Every index read below must stay under the count passed here. For example, 3 allows
          // indices 0 to 2. A layout change that adds or removes a view has to move this count and
          // the indices together.
          Object[] views = ViewDataBinding.p(view, 3, null, TextPairBindingImpl.viewsWithIds);
          // These casts run before the binding exists. If a layout changes a view's type, creation
          // fails here with ClassCastException, even for views the binding never receives.
          TextView text2 = (TextView) views[2];
          TextView text1 = (TextView) views[1];
          // Arguments follow the constructor's parameter order, not index order, so text2 goes
          // before text1. Both are TextView, so swapping them would still compile and would bind
          // each view to the other's field.
          TextPairBindingImpl binding = new TextPairBindingImpl(null, view, text2, text1);
          // -1L sets all 64 bits of dirtyFlags. The root's plain tag is cleared next. After that,
          // passing this same view again with its own tag as the tag argument fails the check
          // above and throws.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Every case follows the same order: the constructor, then dirtyFlags, then clearing the
          // tags, then setRootTag. invalidateAll always comes last, after the fields, flags and
          // tags are all in place.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix that the
        // check uses. The tag is passed to HashCombiner.concat first and the message text second.
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_store_plan is invalid. Received: "));
      }
      case 302: {
        if ("layout/item_video_room_gift_received_0".equals(tag)) {
          Object viewsWithIds = GiftPreviewBinding2.viewsWithIds;
          Object[] views = ViewDataBinding.p(view, 7, null, GiftPreviewBinding2.viewsWithIds);
          AppCompatTextView text6 = (AppCompatTextView) views[6];
          View child3 = (View) views[3];
          ConstraintLayout layout4 = (ConstraintLayout) views[4];
          GiftPreviewView giftPreview5 = (GiftPreviewView) views[5];
          RelativeLayout layout0 = (RelativeLayout) views[0];
          TextView text2 = (TextView) views[2];
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          // Here the root, layout0 at index 0, is passed into the binding. Its tag is cleared
          // through a binding field rather than through views[0], as is done for the other two
          // fields below.
          GiftPreviewBinding2 binding = new GiftPreviewBinding2(null, view, text6, child3, layout4, giftPreview5, layout0, text2, profileImage1);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.textView.setTag(null);
          binding.profileImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_gift_received is invalid. Received: "));
      }
      case 303: {
        if ("layout/item_video_room_history_chat_off_message_0".equals(tag)) {
          // Unlike the cases that assemble views in this method, this binding is built from the
          // root view alone. This method neither touches dirtyFlags nor calls invalidateAll for
          // it.
          return new AuthorStatusBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_history_chat_off_message is invalid. Received: "));
      }
      case 304: {
        if ("layout/item_video_room_history_gift_message_0".equals(tag)) {
          return new MessageAuthorBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_history_gift_message is invalid. Received: "));
      }
      case 305: {
        if ("layout/item_video_room_history_text_message_0".equals(tag)) {
          return new ProfileItemBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_history_text_message is invalid. Received: "));
      }
      case 306: {
        if ("layout/item_video_room_history_tip_message_0".equals(tag)) {
          return new AuthorBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_history_tip_message is invalid. Received: "));
      }
      case 307: {
        if ("layout/item_video_room_pinned_message_0".equals(tag)) {
          Object viewsWithIds = ProfileCardBinding8.viewsWithIds;
          // The count is 6, so indices 0 to 5 are read.
          Object[] views = ViewDataBinding.p(view, 6, null, ProfileCardBinding8.viewsWithIds);
          ProfileImageView profileImage2 = (ProfileImageView) views[2];
          MaterialTextView text3 = (MaterialTextView) views[3];
          AppCompatImageView image5 = (AppCompatImageView) views[5];
          MaterialTextView text4 = (MaterialTextView) views[4];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          // image5 and the root at index 0 are cast above but not passed. Four of the five
          // children reach the binding.
          ProfileCardBinding8 binding = new ProfileCardBinding8(null, view, profileImage2, text3, text4, layout1);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_pinned_message is invalid. Received: "));
      }
      case 308: {
        if ("layout/item_video_room_progress_0".equals(tag)) {
          return new ProgressOverlayBindingImpl(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_progress is invalid. Received: "));
      }
      case 309: {
        if ("layout/item_video_room_waitlist_0".equals(tag)) {
          return new WaitlistUserBinding3(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_video_room_waitlist is invalid. Received: "));
      }
      case 310: {
        if ("layout/item_waitlist_0".equals(tag)) {
          Object viewsWithIds = WaitlistUserBinding4.viewsWithIds;
          // The count is 7, covering indices 0 to 6.
          Object[] views = ViewDataBinding.p(view, 7, null, WaitlistUserBinding4.viewsWithIds);
          TextView text4 = (TextView) views[4];
          PrimaryGradientButton button6 = (PrimaryGradientButton) views[6];
          ImageView image1 = (ImageView) views[1];
          TextView text5 = (TextView) views[5];
          ProfileImageView profileImage3 = (ProfileImageView) views[3];
          TextView text2 = (TextView) views[2];
          // Unlike most constructors in this method, the root view comes first, there is no
          // leading null, and null sits in the fifth position. text5 is cast but not passed. The
          // three TextView arguments, text4 and text2 among them, share a type, so their order is
          // checked only by the parameter list.
          WaitlistUserBinding4 binding = new WaitlistUserBinding4(view, image1, text4, text2, null, profileImage3, button6);
          binding.dirtyFlags = -1L;
          // Four child tags are cleared through binding fields. The root's tag is then cleared
          // through views[0].
          binding.imageView.setTag(null);
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.profileImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_waitlist is invalid. Received: "));
      }
      case 311: {
        if ("layout/item_waitlist_shimmer_0".equals(tag)) {
          Object viewsWithIds = MemberGridBinding.viewsWithIds;
          // The count is 7, covering indices 0 to 6. Three of the casts are CircleImageView, and
          // each must still match the layout.
          Object[] views = ViewDataBinding.p(view, 7, null, MemberGridBinding.viewsWithIds);
          TextView text4 = (TextView) views[4];
          AppCompatButton button6 = (AppCompatButton) views[6];
          CircleImageView image1 = (CircleImageView) views[1];
          TextView text5 = (TextView) views[5];
          CircleImageView image3 = (CircleImageView) views[3];
          CircleImageView image2 = (CircleImageView) views[2];
          // None of the cast views reach this binding. The constructor gets 0, the root, and null.
          MemberGridBinding binding = new MemberGridBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_waitlist_shimmer is invalid. Received: "));
      }
      case 312: {
        if ("layout/layout_astro_info_0".equals(tag)) {
          Object viewsWithIds = EditProfileBinding.viewsWithIds;
          // The count is 13, covering indices 0 to 12. Index 0 is the root, a
          // GarbebexLinearLayout.
          Object[] views = ViewDataBinding.p(view, 13, null, EditProfileBinding.viewsWithIds);
          AppCompatEditText input3 = (AppCompatEditText) views[3];
          AppCompatEditText input1 = (AppCompatEditText) views[1];
          AppCompatEditText input7 = (AppCompatEditText) views[7];
          AppCompatEditText input2 = (AppCompatEditText) views[2];
          AppCompatEditText input9 = (AppCompatEditText) views[9];
          AppCompatTextView text8 = (AppCompatTextView) views[8];
          AppCompatEditText input10 = (AppCompatEditText) views[10];
          AppCompatEditText input5 = (AppCompatEditText) views[5];
          TextView text6 = (TextView) views[6];
          TextView text4 = (TextView) views[4];
          AppCompatEditText input11 = (AppCompatEditText) views[11];
          AppCompatEditText input12 = (AppCompatEditText) views[12];
          // The twelve children are passed in the order 3, 1, 7, 2, 9, 8, 10, 5, 6, 4, 11, 12, not
          // index order. Nine of them are AppCompatEditText, so swapping two of those compiles
          // silently and binds the wrong field.
          EditProfileBinding binding = new EditProfileBinding(null, view, input3, input1, input7, input2, input9, text8, input10, input5, text6, input11,
              input12);
          binding.dirtyFlags = -1L;
          ((GarbebexLinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_astro_info is invalid. Received: "));
      }
      case 313: {
        if ("layout/layout_call_chooser_shimmer_0".equals(tag)) {
          return new RoomBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_call_chooser_shimmer is invalid. Received: "));
      }
      case 314: {
        if ("layout/layout_car_race_countdown_0".equals(tag)) {
          return new FrameOnlyBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_car_race_countdown is invalid. Received: "));
      }
      case 315: {
        if ("layout/layout_car_race_finish_0".equals(tag)) {
          Object viewsWithIds = ImageTextBinding3.viewsWithIds;
          // The count is 7, covering indices 0 to 6.
          Object[] views = ViewDataBinding.p(view, 7, null, ImageTextBinding3.viewsWithIds);
          ImageView image1 = (ImageView) views[1];
          AppCompatTextView text3 = (AppCompatTextView) views[3];
          AppCompatTextView text2 = (AppCompatTextView) views[2];
          WidgetImageView image5 = (WidgetImageView) views[5];
          TextView text6 = (TextView) views[6];
          LinearLayout layout4 = (LinearLayout) views[4];
          // All six children are passed in the constructor's order, which again is not index
          // order.
          ImageTextBinding3 binding = new ImageTextBinding3(null, view, image1, text3, text2, image5, text6, layout4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_car_race_finish is invalid. Received: "));
      }
      case 316: {
        if ("layout/layout_chat_component_0".equals(tag)) {
          return new ChatRoomInputBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_chat_component is invalid. Received: "));
      }
      case 317: {
        if ("layout/layout_chat_input_component_0".equals(tag)) {
          return new SearchInputBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_chat_input_component is invalid. Received: "));
      }
      case 318: {
        if ("layout/layout_controls_component_0".equals(tag)) {
          return new ClickableActionBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_controls_component is invalid. Received: "));
      }
      case 319: {
        if ("layout/layout_controls_menu_component_0".equals(tag)) {
          return new CallControlsBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_controls_menu_component is invalid. Received: "));
      }
      case 320: {
        if ("layout/layout_creator_component_0".equals(tag)) {
          return new UserProfileBinding2(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_creator_component is invalid. Received: "));
      }
      case 321: {
        if ("layout/layout_dm_link_preview_0".equals(tag)) {
          Object viewsWithIds = ImageTextBinding5.viewsWithIds;
          // The count is 6, covering indices 0 to 5.
          Object[] views = ViewDataBinding.p(view, 6, null, ImageTextBinding5.viewsWithIds);
          LinearLayoutCompat layout3 = (LinearLayoutCompat) views[3];
          ImageView image2 = (ImageView) views[2];
          GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) views[1];
          AppCompatTextView text4 = (AppCompatTextView) views[4];
          AppCompatTextView text5 = (AppCompatTextView) views[5];
          // layout3 and layout1 are cast but not passed. Only image2, text4 and text5 reach the
          // binding.
          ImageTextBinding5 binding = new ImageTextBinding5(null, view, image2, text4, text5);
          binding.dirtyFlags = -1L;
          ((GarbebexFrameLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_dm_link_preview is invalid. Received: "));
      }
      case 322: {
        if ("layout/layout_gift_component_0".equals(tag)) {
          Object viewsWithIds = LiveGiftsBinding.viewsWithIds;
          // The count is 3, covering indices 0 to 2. The root at index 0 is passed into the
          // binding as layout0.
          Object[] views = ViewDataBinding.p(view, 3, null, LiveGiftsBinding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GiftEffectView giftEffect1 = (GiftEffectView) views[1];
          LiveGiftsView liveGifts2 = (LiveGiftsView) views[2];
          LiveGiftsBinding binding = new LiveGiftsBinding(null, view, layout0, giftEffect1, liveGifts2);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_gift_component is invalid. Received: "));
      }
      case 323: {
        if ("layout/layout_overlay_buffer_call_0".equals(tag)) {
          // No views-with-ids array is given here and the count is 1. Only the root at index 0 is
          // read, straight from the returned array.
          ComposeView composeView0 = (ComposeView) ViewDataBinding.p(view, 1, null, null)[0];
          ComposeHostBinding binding = new ComposeHostBinding(null, view, composeView0);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_buffer_call is invalid. Received: "));
      }
      case 324: {
        if ("layout/layout_overlay_dm_incoming_call_0".equals(tag)) {
          Object viewsWithIds = GarbebexLayoutBinding.viewsWithIds;
          // The count is 9, covering indices 0 to 8. Case 327 casts the same view types at the
          // same indices, so both layouts have to keep that shape.
          Object[] views = ViewDataBinding.p(view, 9, null, GarbebexLayoutBinding.viewsWithIds);
          ShapeableImageView image8 = (ShapeableImageView) views[8];
          ShapeableImageView image7 = (ShapeableImageView) views[7];
          ProfileImageView profileImage2 = (ProfileImageView) views[2];
          ShapeableImageView image1 = (ShapeableImageView) views[1];
          GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) views[0];
          MaterialTextView text3 = (MaterialTextView) views[3];
          MaterialTextView text4 = (MaterialTextView) views[4];
          MaterialTextView text5 = (MaterialTextView) views[5];
          MaterialTextView text6 = (MaterialTextView) views[6];
          // Of the nine views cast, only the root, layout0, is passed. Its tag is cleared through
          // binding.container below.
          GarbebexLayoutBinding binding = new GarbebexLayoutBinding(null, view, layout0);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_dm_incoming_call is invalid. Received: "));
      }
      case 325: {
        if ("layout/layout_overlay_dm_outgoing_call_0".equals(tag)) {
          Object viewsWithIds = ConstraintSlotBinding.viewsWithIds;
          // The count is 5, covering indices 0 to 4. Case 329 casts the same view types at the
          // same indices.
          Object[] views = ViewDataBinding.p(view, 5, null, ConstraintSlotBinding.viewsWithIds);
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          LottieAnimationView lottie2 = (LottieAnimationView) views[2];
          ProfileImageView profileImage3 = (ProfileImageView) views[3];
          // Only the root is passed. profileImage1, image4, lottie2 and profileImage3 are cast but
          // not passed.
          ConstraintSlotBinding binding = new ConstraintSlotBinding(null, view, layout0);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_dm_outgoing_call is invalid. Received: "));
      }
      case 326: {
        if ("layout/layout_overlay_incoming_astro_0".equals(tag)) {
          Object viewsWithIds = RoomActionBinding.viewsWithIds;
          // The count is 10, covering indices 0 to 9.
          Object[] views = ViewDataBinding.p(view, 10, null, RoomActionBinding.viewsWithIds);
          PrimaryGradientButton button9 = (PrimaryGradientButton) views[9];
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) views[0];
          MaterialDivider divider4 = (MaterialDivider) views[4];
          MaterialTextView text3 = (MaterialTextView) views[3];
          ImageView image2 = (ImageView) views[2];
          MaterialTextView text5 = (MaterialTextView) views[5];
          ConstraintLayout layout6 = (ConstraintLayout) views[6];
          MaterialTextView text7 = (MaterialTextView) views[7];
          MaterialTextView text8 = (MaterialTextView) views[8];
          // divider4 and layout6 are cast but not passed. The other eight views, including the
          // root, reach the binding.
          RoomActionBinding binding = new RoomActionBinding(null, view, button9, profileImage1, layout0, text3, image2, text5, text7, text8);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_incoming_astro is invalid. Received: "));
      }
      case 327: {
        if ("layout/layout_overlay_incoming_call_0".equals(tag)) {
          Object viewsWithIds = RoomLayoutBindingImpl.viewsWithIds;
          // The count and casts match case 324, index for index.
          Object[] views = ViewDataBinding.p(view, 9, null, RoomLayoutBindingImpl.viewsWithIds);
          ShapeableImageView image8 = (ShapeableImageView) views[8];
          ShapeableImageView image7 = (ShapeableImageView) views[7];
          ProfileImageView profileImage2 = (ProfileImageView) views[2];
          ShapeableImageView image1 = (ShapeableImageView) views[1];
          GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) views[0];
          MaterialTextView text3 = (MaterialTextView) views[3];
          MaterialTextView text4 = (MaterialTextView) views[4];
          MaterialTextView text5 = (MaterialTextView) views[5];
          MaterialTextView text6 = (MaterialTextView) views[6];
          RoomLayoutBindingImpl binding = new RoomLayoutBindingImpl(null, view, layout0);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_incoming_call is invalid. Received: "));
      }
      case 328: {
        if ("layout/layout_overlay_outgoing_astro_0".equals(tag)) {
          Object viewsWithIds = ProfileCardBinding4.viewsWithIds;
          // The count is 8, covering indices 0 to 7.
          Object[] views = ViewDataBinding.p(view, 8, null, ProfileCardBinding4.viewsWithIds);
          MaterialButton button7 = (MaterialButton) views[7];
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) views[0];
          MaterialTextView text3 = (MaterialTextView) views[3];
          ImageView image2 = (ImageView) views[2];
          MaterialTextView text5 = (MaterialTextView) views[5];
          ConstraintLayout layout4 = (ConstraintLayout) views[4];
          MaterialTextView text6 = (MaterialTextView) views[6];
          // layout4 is cast but not passed. The root, layout0, is passed in third position.
          ProfileCardBinding4 binding = new ProfileCardBinding4(null, view, button7, profileImage1, layout0, text3, image2, text5, text6);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_outgoing_astro is invalid. Received: "));
      }
      case 329: {
        if ("layout/layout_overlay_outgoing_call_0".equals(tag)) {
          Object viewsWithIds = CardLayoutBinding.viewsWithIds;
          // The count and casts match case 325, index for index.
          Object[] views = ViewDataBinding.p(view, 5, null, CardLayoutBinding.viewsWithIds);
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          LottieAnimationView lottie2 = (LottieAnimationView) views[2];
          ProfileImageView profileImage3 = (ProfileImageView) views[3];
          CardLayoutBinding binding = new CardLayoutBinding(null, view, layout0);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_outgoing_call is invalid. Received: "));
      }
      case 330: {
        if ("layout/layout_overlay_quiz_0".equals(tag)) {
          Object viewsWithIds = AvatarButtonBinding2.viewsWithIds;
          // The count is 6, covering indices 0 to 5. The root at index 0 is a CoordinatorLayout
          // and is cleared below through views[0].
          Object[] views = ViewDataBinding.p(view, 6, null, AvatarButtonBinding2.viewsWithIds);
          PrimaryGradientButton button5 = (PrimaryGradientButton) views[5];
          CircleImageView image3 = (CircleImageView) views[3];
          ShapeableImageView image2 = (ShapeableImageView) views[2];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          MaterialTextView text4 = (MaterialTextView) views[4];
          // image2 is cast but not passed.
          AvatarButtonBinding2 binding = new AvatarButtonBinding2(null, view, button5, image3, layout1, text4);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_quiz is invalid. Received: "));
      }
      case 331: {
        if ("layout/layout_snackbar_info_0".equals(tag)) {
          Object viewsWithIds = ProfileHeaderBindingImpl.viewsWithIds;
          // The count is 6, covering indices 0 to 5.
          Object[] views = ViewDataBinding.p(view, 6, null, ProfileHeaderBindingImpl.viewsWithIds);
          AppCompatImageView image5 = (AppCompatImageView) views[5];
          TextView text4 = (TextView) views[4];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          TextView text3 = (TextView) views[3];
          // All five children are passed, starting with index 5, so the argument order has to
          // follow the constructor rather than the indices.
          ProfileHeaderBindingImpl binding = new ProfileHeaderBindingImpl(null, view, image5, text4, image1, image2, text3);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_snackbar_info is invalid. Received: "));
      }
      case 332: {
        if ("layout/placeholder_chat_no_internet_0".equals(tag)) {
          Object viewsWithIds = ContainerItemBinding.viewsWithIds;
          // The count is 3, covering indices 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, ContainerItemBinding.viewsWithIds);
          GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) views[0];
          ImageView image1 = (ImageView) views[1];
          TextView text2 = (TextView) views[2];
          // image1 and text2 are cast but not passed. Only the root reaches the binding.
          ContainerItemBinding binding = new ContainerItemBinding(null, view, layout0);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for placeholder_chat_no_internet is invalid. Received: "));
      }
      case 333: {
        if ("layout/quiz_circular_progressbar_0".equals(tag)) {
          Object viewsWithIds = CircularProgressBindingImpl.viewsWithIds;
          // The count is 4, covering indices 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, CircularProgressBindingImpl.viewsWithIds);
          CircularProgressBar progressBar1 = (CircularProgressBar) views[1];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          AppCompatTextView text2 = (AppCompatTextView) views[2];
          AppCompatTextView text3 = (AppCompatTextView) views[3];
          CircularProgressBindingImpl binding = new CircularProgressBindingImpl(null, view, progressBar1, layout0, text2, text3);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for quiz_circular_progressbar is invalid. Received: "));
      }
      case 334: {
        if ("layout/view_ad_native_banner_0".equals(tag)) {
          Object viewsWithIds = RoundedImageBinding.viewsWithIds;
          // The count is 8, covering indices 0 to 7. The root at index 0 is a MaterialCardView.
          Object[] views = ViewDataBinding.p(view, 8, null, RoundedImageBinding.viewsWithIds);
          MaterialTextView text7 = (MaterialTextView) views[7];
          MaterialTextView text5 = (MaterialTextView) views[5];
          RoundedImageView image2 = (RoundedImageView) views[2];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          MaterialTextView text6 = (MaterialTextView) views[6];
          MaterialTextView text3 = (MaterialTextView) views[3];
          // text6 and layout1 are cast but not passed.
          RoundedImageBinding binding = new RoundedImageBinding(null, view, text7, text5, image2, image4, text3);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_ad_native_banner is invalid. Received: "));
      }
      case 335: {
        if ("layout/view_astro_call_actions_0".equals(tag)) {
          Object viewsWithIds = LiveRoomCardBinding.viewsWithIds;
          // The count is 13, covering indices 0 to 12.
          Object[] views = ViewDataBinding.p(view, 13, null, LiveRoomCardBinding.viewsWithIds);
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          ConstraintLayout layout7 = (ConstraintLayout) views[7];
          ImageView image8 = (ImageView) views[8];
          ImageView image2 = (ImageView) views[2];
          LinearLayout layout11 = (LinearLayout) views[11];
          LinearLayout layout5 = (LinearLayout) views[5];
          LinearLayout layout9 = (LinearLayout) views[9];
          LinearLayout layout3 = (LinearLayout) views[3];
          AppCompatTextView text10 = (AppCompatTextView) views[10];
          AppCompatTextView text12 = (AppCompatTextView) views[12];
          AppCompatTextView text4 = (AppCompatTextView) views[4];
          AppCompatTextView text6 = (AppCompatTextView) views[6];
          // Only four of the twelve children are passed: layout1, layout7, text12 and text6. The
          // rest are cast only.
          LiveRoomCardBinding binding = new LiveRoomCardBinding(null, view, layout1, layout7, text12, text6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_astro_call_actions is invalid. Received: "));
      }
      case 336: {
        if ("layout/view_audio_room_actions_panel_0".equals(tag)) {
          return new AudioControlsBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_audio_room_actions_panel is invalid. Received: "));
      }
      case 337: {
        if ("layout/view_battle_audience_0".equals(tag)) {
          Object viewsWithIds = GiftAnimationBinding.viewsWithIds;
          // The count is 19, covering indices 0 to 18. The Barrier at index 18 is cast but not
          // passed, so the constructor takes 18 views after the root.
          Object[] views = ViewDataBinding.p(view, 19, null, GiftAnimationBinding.viewsWithIds);
          Barrier barrier18 = (Barrier) views[18];
          FrameLayout layout2 = (FrameLayout) views[2];
          FrameLayout layout12 = (FrameLayout) views[12];
          TextView text5 = (TextView) views[5];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          GarbebexLottieView lottie6 = (GarbebexLottieView) views[6];
          AppCompatImageView image7 = (AppCompatImageView) views[7];
          RelativeLayout layout3 = (RelativeLayout) views[3];
          ImageView image14 = (ImageView) views[14];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          TextView text10 = (TextView) views[10];
          AppCompatImageView image9 = (AppCompatImageView) views[9];
          GarbebexLottieView lottie11 = (GarbebexLottieView) views[11];
          AppCompatImageView image17 = (AppCompatImageView) views[17];
          TextView text16 = (TextView) views[16];
          RelativeLayout layout8 = (RelativeLayout) views[8];
          ImageView image15 = (ImageView) views[15];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          ImageView image13 = (ImageView) views[13];
          // text5, text10 and text16 are all TextView, and the two lottie views share a type too.
          // A swap within either group would compile.
          GiftAnimationBinding binding = new GiftAnimationBinding(null, view, layout2, layout12, text5, image4, lottie6, image7, layout3, image14, text10,
              image9, lottie11, image17, text16, layout8, image15, layout0, image13);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_battle_audience is invalid. Received: "));
      }
      case 338: {
        if ("layout/view_battle_error_0".equals(tag)) {
          Object viewsWithIds = RoomMemberBindingImpl.viewsWithIds;
          // The count is 5, covering indices 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, RoomMemberBindingImpl.viewsWithIds);
          ImageView image1 = (ImageView) views[1];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          AppCompatTextView text3 = (AppCompatTextView) views[3];
          AppCompatTextView text2 = (AppCompatTextView) views[2];
          RoomMemberBindingImpl binding = new RoomMemberBindingImpl(null, view, image1, image4, text3, text2);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_battle_error is invalid. Received: "));
      }
      case 339: {
        if ("layout/view_battle_pairing_0".equals(tag)) {
          return new StreamStatusBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_battle_pairing is invalid. Received: "));
      }
      case 340: {
        if ("layout/view_battle_players_0".equals(tag)) {
          return new BattleMemberItemBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_battle_players is invalid. Received: "));
      }
      case 341: {
        if ("layout/view_battle_preparing_0".equals(tag)) {
          Object viewsWithIds = CountdownTimerBinding2.viewsWithIds;
          // The count is 5, covering indices 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, CountdownTimerBinding2.viewsWithIds);
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          MaterialTextView text3 = (MaterialTextView) views[3];
          GradientCountdownTimerView timer4 = (GradientCountdownTimerView) views[4];
          MaterialTextView text2 = (MaterialTextView) views[2];
          // layout1 and text3 are cast but not passed. Only timer4 and text2 reach the binding.
          CountdownTimerBinding2 binding = new CountdownTimerBinding2(null, view, timer4, text2);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_battle_preparing is invalid. Received: "));
      }
      case 342: {
        if ("layout/view_battle_progress_0".equals(tag)) {
          return new BattleBramevikBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_battle_progress is invalid. Received: "));
      }
      case 343: {
        if ("layout/view_car_0".equals(tag)) {
          Object viewsWithIds = LottieCardBinding.viewsWithIds;
          // The count is 5, covering indices 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, LottieCardBinding.viewsWithIds);
          LottieAnimationView lottie4 = (LottieAnimationView) views[4];
          TextView text3 = (TextView) views[3];
          WidgetImageView image2 = (WidgetImageView) views[2];
          ImageView image1 = (ImageView) views[1];
          LottieCardBinding binding = new LottieCardBinding(null, view, lottie4, text3, image2, image1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_car is invalid. Received: "));
      }
      case 344: {
        if ("layout/view_car_racing_0".equals(tag)) {
          Object viewsWithIds = CountdownTimerBinding3.viewsWithIds;
          // The count is 6, covering indices 0 to 5. The root at index 0 is passed as layout0.
          Object[] views = ViewDataBinding.p(view, 6, null, CountdownTimerBinding3.viewsWithIds);
          FrameLayout layout5 = (FrameLayout) views[5];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GradientCountdownTimerView timer4 = (GradientCountdownTimerView) views[4];
          LottieAnimationView lottie2 = (LottieAnimationView) views[2];
          RelativeLayout layout1 = (RelativeLayout) views[1];
          ImageView image3 = (ImageView) views[3];
          CountdownTimerBinding3 binding = new CountdownTimerBinding3(null, view, layout5, layout0, timer4, lottie2, image3);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_car_racing is invalid. Received: "));
      }
      case 345: {
        if ("layout/view_garbebex_progress_0".equals(tag)) {
          Object viewsWithIds = SimpleItemBinding.viewsWithIds;
          // The count is 3, covering indices 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, SimpleItemBinding.viewsWithIds);
          View child1 = (View) views[1];
          ProgressBar progressBar2 = (ProgressBar) views[2];
          // progressBar2 is cast but not passed. Only child1 reaches the binding.
          SimpleItemBinding binding = new SimpleItemBinding(null, view, child1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_garbebex_progress is invalid. Received: "));
      }
      case 346: {
        if ("layout/view_connection_state_0".equals(tag)) {
          return new ConnectionStatusBinding(view);
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_connection_state is invalid. Received: "));
      }
      case 347: {
        if ("layout/view_feed_filter_0".equals(tag)) {
          Object viewsWithIds = SimpleTextBinding2.viewsWithIds;
          // The count is 3, covering indices 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, SimpleTextBinding2.viewsWithIds);
          ImageView image1 = (ImageView) views[1];
          TextView text2 = (TextView) views[2];
          // image1 is cast but not passed.
          SimpleTextBinding2 binding = new SimpleTextBinding2(null, view, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_feed_filter is invalid. Received: "));
      }
      case 348: {
        if ("layout/view_game_0".equals(tag)) {
          Object viewsWithIds = LottieItemBinding.viewsWithIds;
          // The count is 6, covering indices 0 to 5.
          Object[] views = ViewDataBinding.p(view, 6, null, LottieItemBinding.viewsWithIds);
          ImageView image2 = (ImageView) views[2];
          FrameLayout layout1 = (FrameLayout) views[1];
          MaterialTextView text5 = (MaterialTextView) views[5];
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          GarbebexLottieView lottie4 = (GarbebexLottieView) views[4];
          LottieItemBinding binding = new LottieItemBinding(null, view, image2, layout1, text5, image3, lottie4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_game is invalid. Received: "));
      }
      case 349: {
        if ("layout/view_game_last_message_0".equals(tag)) {
          Object viewsWithIds = ItemProfileBinding.viewsWithIds;
          // The count is 4, covering indices 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, ItemProfileBinding.viewsWithIds);
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          MaterialTextView text2 = (MaterialTextView) views[2];
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          ItemProfileBinding binding = new ItemProfileBinding(null, view, image3, text2, profileImage1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_game_last_message is invalid. Received: "));
      }
      case 350: {
        if ("layout/view_game_match_player_0".equals(tag)) {
          Object viewsWithIds = PulsatorBinding3.viewsWithIds;
          // The count is 8, covering indices 0 to 7.
          Object[] views = ViewDataBinding.p(view, 8, null, PulsatorBinding3.viewsWithIds);
          TextView text3 = (TextView) views[3];
          AppCompatTextView text2 = (AppCompatTextView) views[2];
          MaterialTextView text1 = (MaterialTextView) views[1];
          WidgetImageView image4 = (WidgetImageView) views[4];
          AppCompatImageView image5 = (AppCompatImageView) views[5];
          ImageView image7 = (ImageView) views[7];
          PulsatorLayout pulsator6 = (PulsatorLayout) views[6];
          // All seven children are passed, in the order 3, 2, 1, 4, 5, 7, 6.
          PulsatorBinding3 binding = new PulsatorBinding3(null, view, text3, text2, text1, image4, image5, image7, pulsator6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_game_match_player is invalid. Received: "));
      }
    }
    // This point is reached only for ids outside 301 to 350. Every matched case either returns or
    // throws.
    return null;
  }

  /**
   * Lists the mappers of the other modules whose layouts this one can also resolve.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten adds below, so the list never grows. Adding another
    // mapper means raising it to keep that.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each call builds fresh mapper instances. Nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    result.add(new io.garbebex.games.DataBinderMapperImpl());
    result.add(new io.garbebex.images.DataBinderMapperImpl());
    result.add(new io.garbebex.webviews.DataBinderMapperImpl());
    result.add(new io.garbebex.widgets.DataBinderMapperImpl());
    result.add(new io.common.resources.DataBinderMapperImpl());
    result.add(new io.common.ui.DataBinderMapperImpl());
    result.add(new io.home.widgets.DataBinderMapperImpl());
    result.add(new io.profile.api.DataBinderMapperImpl());
    return result;
  }
}
