package io.garbebex.valtara;

import util.HashCombiner;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.databinding2.ModeBinding;
import app.databinding3.ActionBarBinding2;
import app.databinding3.ActionButtonBinding3;
import app.databinding3.ActionButtonsBinding3;
import app.databinding3.AdminMembersBinding2;
import app.databinding3.AudienceMembersBinding;
import app.databinding3.ButtonCardBinding2;
import app.databinding3.ButtonCardBinding3;
import app.databinding3.ButtonGroupBinding;
import app.databinding3.ButtonImageBindingImpl;
import app.databinding3.ButtonPanelBinding2;
import app.databinding3.ButtonsPanelBinding;
import app.databinding3.CheckBoxBinding;
import app.databinding3.ConstraintGradientBindingImpl;
import app.databinding3.DialogLiveRoomMemberDetailsBinding;
import app.databinding3.DiamondStoreDialogBinding;
import app.databinding3.DiamondStoreShimmerBinding;
import app.databinding3.DividerBinding;
import app.databinding3.DividerPairBinding;
import app.databinding3.GiftShimmerBinding;
import app.databinding3.GiftsDialogBinding2;
import app.databinding3.GradientButtonBinding3;
import app.databinding3.GradientTimerButtonBinding;
import app.databinding3.ItemListBinding2;
import app.databinding3.ItemSettingsBinding;
import app.databinding3.ListShimmerBinding;
import app.databinding3.MediaTileBinding;
import app.databinding3.OverlayBinding;
import app.databinding3.PollLeaderboardBinding2;
import app.databinding3.PollResultBinding2;
import app.databinding3.PollStatusBinding2;
import app.databinding3.ProfileAvatarBinding;
import app.databinding3.ProfileTextBinding;
import app.databinding3.ProgressListItemBinding;
import app.databinding3.LanmeRoBinding;
import app.databinding3.RecyclerListBinding6;
import app.databinding3.RecyclerViewBinding3;
import app.databinding3.RewardGiftBinding;
import app.databinding3.RoomAssetItemBinding2;
import app.databinding3.RoomCardBinding4;
import app.databinding3.RoomEndBindingImpl;
import app.databinding3.RoomHeaderBinding2;
import app.databinding3.RoomListBinding4;
import app.databinding3.RoomMemberProfileBinding;
import app.databinding3.RoomMembersBinding;
import app.databinding3.RoomMembersShimmerBinding;
import app.databinding3.SettingsSwitchesBinding;
import app.databinding3.ShimmerLoadingBinding;
import app.databinding3.StatusBinding;
import app.databinding3.TextPairBinding;
import app.databinding3.ThumbBinding;
import app.databinding3.TopRoomsBinding3;
import app.databinding3.TwoButtonsItemBindingImpl;
import app.databinding3.UsersListDialogBinding2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

/**
 * Turns a layout id plus the tag found on the inflated root view into a fully wired binding. The
 * tag check comes first in every case, so a view inflated from a different layout is rejected
 * before any cast can fail on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 51 to 100 after checking the root view's layout tag.
    public static ViewDataBinding createBinding(int i, View view, Object object) {
        // Each case either returns or throws, and none falls through to the next, so cases can be
        // edited or removed one at a time.
        switch (i) {
            case 51:
                // The tag must match exactly, including the "layout/" prefix and the "_0" suffix.
                // Any other suffix, or a tag from another layout, is refused. The received value
                // goes into the message so a mismatch shows which tag actually arrived.
                if (!"layout/dialog_gift_not_enough_diamonds_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_gift_not_enough_diamonds is invalid. Received: "));
                }
                Object obj = ButtonImageBindingImpl.sViewsWithIds;
                // The count passed here is 4 and the highest index read below is 3. If the layout
                // gains or loses a mapped view, keep this count and the indices read below in
                // step.
                Object[] mapBindings = ViewDataBinding.p(view, 4, null, ButtonImageBindingImpl.sViewsWithIds);
                // Each cast throws ClassCastException if the entry at that index is of another
                // type. A null entry passes the cast unchanged.
                PrimaryGradientButton primaryGradientButton = (PrimaryGradientButton) mapBindings[3];
                ImageView imageView = (ImageView) mapBindings[1];
                ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
                TextView textView0 = (TextView) mapBindings[2];
                // The constructor takes the button, the image and the root layout, at indices 3, 1
                // and 0 in that order. Argument order follows the constructor's signature, not
                // index order.
                ButtonImageBindingImpl buttonImageBindingImpl = new ButtonImageBindingImpl(null, view, primaryGradientButton, imageView, constraintLayout);
                // -1L has all 64 bits set, so every dirty flag starts raised and nothing counts as
                // already bound when invalidateAll runs.
                buttonImageBindingImpl.mDirtyFlags = -1L;
                // Clears the plain tag on the root layout. The binding is attached to the root
                // view by setRootTag on the next line.
                buttonImageBindingImpl.rootLayout.setTag(null);
                // setRootTag runs before invalidateAll, so the root view already points at a fully
                // built binding.
                buttonImageBindingImpl.setRootTag(view);
                // invalidateAll is the last step in every case, after fields, tags and child links
                // are set, so whatever it triggers sees the finished binding.
                buttonImageBindingImpl.invalidateAll();
                return buttonImageBindingImpl;
            case 52:
                if (!"layout/dialog_gifts_shimmer_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_gifts_shimmer is invalid. Received: "));
                }
                Object obj2 = GiftShimmerBinding.includedLayouts;
                // Here the include table is passed and the id table is null. The count 12 covers
                // indices 0 to 11: 0 and 1 are layouts, and 2 to 11 hold included bindings.
                Object[] mapBindings2 = ViewDataBinding.p(view, 12, GiftShimmerBinding.includedLayouts, null);
                DividerPairBinding dividerPairBinding = (DividerPairBinding) mapBindings2[2];
                DividerPairBinding dividerPairBinding2 = (DividerPairBinding) mapBindings2[4];
                DividerPairBinding dividerPairBinding3 = (DividerPairBinding) mapBindings2[3];
                DividerPairBinding dividerPairBinding4 = (DividerPairBinding) mapBindings2[5];
                DividerPairBinding dividerPairBinding5 = (DividerPairBinding) mapBindings2[6];
                DividerPairBinding dividerPairBinding6 = (DividerPairBinding) mapBindings2[7];
                DividerPairBinding dividerPairBinding7 = (DividerPairBinding) mapBindings2[8];
                DividerPairBinding dividerPairBinding8 = (DividerPairBinding) mapBindings2[9];
                // Index 11 is read before 10 because the constructor takes them as its ninth and
                // tenth divider arguments in that order. Swapping these two lines swaps which
                // included binding each of those fields refers to.
                DividerPairBinding dividerPairBinding9 = (DividerPairBinding) mapBindings2[11];
                DividerPairBinding dividerPairBinding10 = (DividerPairBinding) mapBindings2[10];
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) mapBindings2[0];
                GiftShimmerBinding giftShimmerBinding = new GiftShimmerBinding(null, view, dividerPairBinding, dividerPairBinding2, dividerPairBinding3, dividerPairBinding4, dividerPairBinding5, dividerPairBinding6, dividerPairBinding7, dividerPairBinding8, dividerPairBinding9, dividerPairBinding10, shimmerFrameLayout);
                giftShimmerBinding.dirtyFlags = -1L;
                // Each included binding gets this binding as its container, so rebind requests
                // from the child are routed through the parent. A null field is skipped instead of
                // throwing, and the links do not depend on each other's order.
                ViewDataBinding composableLambda = giftShimmerBinding.firstLambda;
                if (composableLambda != null) {
                    composableLambda.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda2 = giftShimmerBinding.secondLambda;
                if (composableLambda2 != null) {
                    composableLambda2.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda3 = giftShimmerBinding.thirdLambda;
                if (composableLambda3 != null) {
                    composableLambda3.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda4 = giftShimmerBinding.fourthLambda;
                if (composableLambda4 != null) {
                    composableLambda4.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda5 = giftShimmerBinding.fifthLambda;
                if (composableLambda5 != null) {
                    composableLambda5.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda6 = giftShimmerBinding.sixthLambda;
                if (composableLambda6 != null) {
                    composableLambda6.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda7 = giftShimmerBinding.seventhLambda;
                if (composableLambda7 != null) {
                    composableLambda7.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda8 = giftShimmerBinding.eighthLambda;
                if (composableLambda8 != null) {
                    composableLambda8.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda9 = giftShimmerBinding.ninthLambda;
                if (composableLambda9 != null) {
                    composableLambda9.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda10 = giftShimmerBinding.tenthLambda;
                if (composableLambda10 != null) {
                    composableLambda10.mContainingBinding = giftShimmerBinding;
                }
                ((ConstraintLayout) mapBindings2[1]).setTag(null);
                giftShimmerBinding.shimmerLayout.setTag(null);
                giftShimmerBinding.setRootTag(view);
                giftShimmerBinding.invalidateAll();
                return giftShimmerBinding;
            case 53:
                if (!"layout/dialog_global_block_notification_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_global_block_notification is invalid. Received: "));
                }
                Object obj3 = MediaTileBinding.viewIdMap;
                // Count 5, so the indices read below run from 0 to 4.
                Object[] mapBindings3 = ViewDataBinding.p(view, 5, null, MediaTileBinding.viewIdMap);
                ImageView imageView2 = (ImageView) mapBindings3[4];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings3[2];
                ImageView imageView3 = (ImageView) mapBindings3[3];
                RelativeLayout relativeLayout = (RelativeLayout) mapBindings3[0];
                TextView textView = (TextView) mapBindings3[1];
                // The constructor takes the image at index 4, the root RelativeLayout at 0 and the
                // text at 1, in that order.
                MediaTileBinding mediaTileBinding = new MediaTileBinding(null, view, imageView2, relativeLayout, textView);
                mediaTileBinding.dirtyFlags = -1L;
                // Two tags are cleared through binding fields: the image and the root.
                mediaTileBinding.imageView.setTag(null);
                mediaTileBinding.rootLayout.setTag(null);
                mediaTileBinding.setRootTag(view);
                mediaTileBinding.invalidateAll();
                return mediaTileBinding;
            case 54:
                if (!"layout/dialog_home_feed_filter_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_home_feed_filter is invalid. Received: "));
                }
                Object obj4 = RoomListBinding4.viewIds;
                // Count 11, so the indices run from 0 to 10. The root GarbebexConstraintLayout at
                // index 0 is not a constructor argument, so its tag is cleared from the array
                // below.
                Object[] mapBindings4 = ViewDataBinding.p(view, 11, null, RoomListBinding4.viewIds);
                PrimaryGradientButton primaryGradientButton2 = (PrimaryGradientButton) mapBindings4[10];
                MaterialTextView materialTextView = (MaterialTextView) mapBindings4[3];
                View view2 = (View) mapBindings4[4];
                RecyclerView recyclerView = (RecyclerView) mapBindings4[5];
                View view3 = (View) mapBindings4[7];
                View view4 = (View) mapBindings4[8];
                View view5 = (View) mapBindings4[9];
                RecyclerView recyclerView2 = (RecyclerView) mapBindings4[6];
                MaterialTextView materialTextView2 = (MaterialTextView) mapBindings4[2];
                View view6 = (View) mapBindings4[1];
                // The RecyclerView at index 6 is passed after the plain views at 7, 8 and 9. The
                // two RecyclerView arguments are not interchangeable.
                RoomListBinding4 roomListBinding4 = new RoomListBinding4(null, view, primaryGradientButton2, materialTextView, view2, recyclerView, view3, view4, view5, recyclerView2, view6);
                roomListBinding4.dirtyFlags = -1L;
                ((GarbebexConstraintLayout) mapBindings4[0]).setTag(null);
                roomListBinding4.setRootTag(view);
                roomListBinding4.invalidateAll();
                return roomListBinding4;
            case 55:
                if (!"layout/dialog_invited_you_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_invited_you is invalid. Received: "));
                }
                // This case and the others like it hand the root view straight to the binding's
                // constructor. This method adds nothing beyond the tag check.
                return new ActionButtonsBinding3(view);
            case 56:
                if (!"layout/dialog_live_alert_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_live_alert is invalid. Received: "));
                }
                Object obj5 = ActionBarBinding2.idToIndex;
                // Count 9, so the indices run from 0 to 8.
                Object[] mapBindings5 = ViewDataBinding.p(view, 9, null, ActionBarBinding2.idToIndex);
                LinearLayout linearLayout = (LinearLayout) mapBindings5[4];
                PrimaryGradientButton primaryGradientButton3 = (PrimaryGradientButton) mapBindings5[5];
                LinearLayout linearLayout2 = (LinearLayout) mapBindings5[1];
                FrameLayout frameLayout = (FrameLayout) mapBindings5[3];
                AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings5[7];
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings5[6];
                AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings5[8];
                View view7 = (View) mapBindings5[2];
                // The constructor order is 5, 1, 3, 7, 6, 8, 2. The two AppCompatImageViews go in
                // as 7 then 6, the reverse of index order.
                ActionBarBinding2 actionBarBinding2 = new ActionBarBinding2(null, view, primaryGradientButton3, linearLayout2, frameLayout, appCompatImageView, appCompatImageView2, appCompatTextView, view7);
                actionBarBinding2.dirtyFlags = -1L;
                actionBarBinding2.rootLayout.setTag(null);
                ((CoordinatorLayout) mapBindings5[0]).setTag(null);
                actionBarBinding2.setRootTag(view);
                actionBarBinding2.invalidateAll();
                return actionBarBinding2;
            case 57:
                if (!"layout/dialog_live_closure_room_camera_off_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_live_closure_room_camera_off is invalid. Received: "));
                }
                Object obj6 = ActionButtonBinding3.ID_TO_VIEW;
                // Count 7, so the indices run from 0 to 6.
                Object[] mapBindings6 = ViewDataBinding.p(view, 7, null, ActionButtonBinding3.ID_TO_VIEW);
                PrimaryGradientButton primaryGradientButton4 = (PrimaryGradientButton) mapBindings6[6];
                LinearLayout linearLayout3 = (LinearLayout) mapBindings6[3];
                ImageView imageView4 = (ImageView) mapBindings6[1];
                ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings6[0];
                ImageView imageView5 = (ImageView) mapBindings6[2];
                TextView textView2 = (TextView) mapBindings6[5];
                TextView textView3 = (TextView) mapBindings6[4];
                // The constructor takes the button (6), the first image (1), the root (0) and the
                // text at index 5.
                ActionButtonBinding3 actionButtonBinding3 = new ActionButtonBinding3(null, view, primaryGradientButton4, imageView4, constraintLayout3, textView2);
                actionButtonBinding3.dirtyFlags = -1L;
                actionButtonBinding3.rootLayout.setTag(null);
                actionButtonBinding3.setRootTag(view);
                actionButtonBinding3.invalidateAll();
                return actionButtonBinding3;
            case 58:
                if (!"layout/dialog_live_room_camera_off_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_live_room_camera_off is invalid. Received: "));
                }
                Object obj7 = ButtonCardBinding3.viewIds;
                // Same index layout as the previous case: count 7, button at 6, root at 0.
                Object[] mapBindings7 = ViewDataBinding.p(view, 7, null, ButtonCardBinding3.viewIds);
                PrimaryGradientButton primaryGradientButton5 = (PrimaryGradientButton) mapBindings7[6];
                LinearLayout linearLayout4 = (LinearLayout) mapBindings7[3];
                ImageView imageView6 = (ImageView) mapBindings7[1];
                ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings7[0];
                ImageView imageView7 = (ImageView) mapBindings7[2];
                TextView textView4 = (TextView) mapBindings7[5];
                TextView textView5 = (TextView) mapBindings7[4];
                // Unlike the previous case, this constructor takes no text view: only the button,
                // the image at 1 and the root.
                ButtonCardBinding3 buttonCardBinding3 = new ButtonCardBinding3(null, view, primaryGradientButton5, imageView6, constraintLayout4);
                buttonCardBinding3.dirtyFlags = -1L;
                buttonCardBinding3.rootLayout.setTag(null);
                buttonCardBinding3.setRootTag(view);
                buttonCardBinding3.invalidateAll();
                return buttonCardBinding3;
            case 59:
                if (!"layout/dialog_live_room_member_details_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_live_room_member_details is invalid. Received: "));
                }
                return new DialogLiveRoomMemberDetailsBinding(view);
            case 60:
                if (!"layout/dialog_live_room_resume_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_live_room_resume is invalid. Received: "));
                }
                return new ButtonPanelBinding2(view);
            case 61:
                if (!"layout/dialog_live_waitlist_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_live_waitlist is invalid. Received: "));
                }
                return new UsersListDialogBinding2(view);
            case 62:
                if (!"layout/dialog_member_actions_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_member_actions is invalid. Received: "));
                }
                return new StatusBinding(view);
            case 63:
                if (!"layout/dialog_more_rooms_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_more_rooms is invalid. Received: "));
                }
                return new TopRoomsBinding3(view);
            case 64:
                if (!"layout/dialog_paid_dm_attachments_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_paid_dm_attachments is invalid. Received: "));
                }
                Object obj8 = ButtonGroupBinding.sViewsWithIds;
                // Count 5, so the indices run from 0 to 4.
                Object[] mapBindings8 = ViewDataBinding.p(view, 5, null, ButtonGroupBinding.sViewsWithIds);
                PrimaryGradientButton primaryGradientButton6 = (PrimaryGradientButton) mapBindings8[3];
                PrimaryGradientButton primaryGradientButton7 = (PrimaryGradientButton) mapBindings8[4];
                PrimaryGradientButton primaryGradientButton8 = (PrimaryGradientButton) mapBindings8[2];
                GarbebexLinearLayout garbebexLinearLayout = (GarbebexLinearLayout) mapBindings8[0];
                View view8 = (View) mapBindings8[1];
                // The three buttons go in as indices 3, 4 and 2, in that order. Reordering these
                // arguments attaches a different button to each field.
                ButtonGroupBinding buttonGroupBinding = new ButtonGroupBinding(null, view, primaryGradientButton6, primaryGradientButton7, primaryGradientButton8, garbebexLinearLayout, view8);
                buttonGroupBinding.dirtyFlags = -1L;
                // This binding keeps its root in containerLayout, not rootLayout.
                buttonGroupBinding.containerLayout.setTag(null);
                buttonGroupBinding.setRootTag(view);
                buttonGroupBinding.invalidateAll();
                return buttonGroupBinding;
            case 65:
                if (!"layout/dialog_paid_dm_low_diamonds_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_paid_dm_low_diamonds is invalid. Received: "));
                }
                return new GradientButtonBinding3(view);
            case 66:
                if (!"layout/dialog_pip_permission_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_pip_permission is invalid. Received: "));
                }
                return new CheckBoxBinding(view);
            case 67:
                if (!"layout/dialog_plan_picker_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_plan_picker is invalid. Received: "));
                }
                Object obj9 = ProgressListItemBinding.sViewsWithIds;
                // Count 3: the root card at 0, the list at 1 and the progress view at 2.
                Object[] mapBindings9 = ViewDataBinding.p(view, 3, null, ProgressListItemBinding.sViewsWithIds);
                RecyclerView recyclerView3 = (RecyclerView) mapBindings9[1];
                GarbebexProgressView garbebexProgressView = (GarbebexProgressView) mapBindings9[2];
                ProgressListItemBinding progressListItemBinding = new ProgressListItemBinding(null, view, recyclerView3, garbebexProgressView);
                // This class names its flag field mDirtyFlags. It gets the same all-bits value as
                // the others.
                progressListItemBinding.mDirtyFlags = -1L;
                ((MaterialCardView) mapBindings9[0]).setTag(null);
                progressListItemBinding.setRootTag(view);
                progressListItemBinding.invalidateAll();
                return progressListItemBinding;
            case 68:
                if (!"layout/dialog_poll_answered_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_answered is invalid. Received: "));
                }
                Object obj10 = RoomCardBinding4.sViewsWithIds;
                // Count 5, so the indices run from 0 to 4.
                Object[] mapBindings10 = ViewDataBinding.p(view, 5, null, RoomCardBinding4.sViewsWithIds);
                View view9 = (View) mapBindings10[1];
                ImageView imageView8 = (ImageView) mapBindings10[4];
                ImageView imageView9 = (ImageView) mapBindings10[2];
                ConstraintLayout constraintLayout5 = (ConstraintLayout) mapBindings10[0];
                TextView textView6 = (TextView) mapBindings10[3];
                // The constructor takes the view at 1, the image at 4 and the root at 0.
                RoomCardBinding4 roomCardBinding4 = new RoomCardBinding4(null, view, view9, imageView8, constraintLayout5);
                roomCardBinding4.mDirtyFlags = -1L;
                roomCardBinding4.rootLayout.setTag(null);
                roomCardBinding4.setRootTag(view);
                roomCardBinding4.invalidateAll();
                return roomCardBinding4;
            case 69:
                if (!"layout/dialog_poll_cancelled_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_cancelled is invalid. Received: "));
                }
                Object obj11 = ProfileAvatarBinding.idToIndex;
                // Count 11, so the indices run from 0 to 10.
                Object[] mapBindings11 = ViewDataBinding.p(view, 11, null, ProfileAvatarBinding.idToIndex);
                RelativeLayout relativeLayout2 = (RelativeLayout) mapBindings11[10];
                ImageView imageView10 = (ImageView) mapBindings11[9];
                ImageView imageView11 = (ImageView) mapBindings11[1];
                ImageView imageView12 = (ImageView) mapBindings11[3];
                ImageView imageView13 = (ImageView) mapBindings11[6];
                GarbebexConstraintLayout garbebexConstraintLayout = (GarbebexConstraintLayout) mapBindings11[0];
                TextView textView7 = (TextView) mapBindings11[2];
                PrimaryGradientButton primaryGradientButton9 = (PrimaryGradientButton) mapBindings11[8];
                TextView textView8 = (TextView) mapBindings11[5];
                TextView textView9 = (TextView) mapBindings11[7];
                TextView textView10 = (TextView) mapBindings11[4];
                // Constructor order by index: 9, 1, 3, 6, 0, 2, 8, 5, 7, 4.
                ProfileAvatarBinding profileAvatarBinding = new ProfileAvatarBinding(null, view, imageView10, imageView11, imageView12, imageView13, garbebexConstraintLayout, textView7, primaryGradientButton9, textView8, textView9, textView10);
                profileAvatarBinding.dirtyFlags = -1L;
                // Nine views have their tags cleared through binding fields. Adding a field that
                // maps to a view means deciding whether its tag is cleared here too.
                profileAvatarBinding.badgeImage.setTag(null);
                profileAvatarBinding.closeIcon.setTag(null);
                profileAvatarBinding.shareIcon.setTag(null);
                profileAvatarBinding.moreIcon.setTag(null);
                profileAvatarBinding.rootLayout.setTag(null);
                profileAvatarBinding.titleText.setTag(null);
                profileAvatarBinding.actionButton.setTag(null);
                profileAvatarBinding.subtitleText.setTag(null);
                profileAvatarBinding.footerText.setTag(null);
                profileAvatarBinding.setRootTag(view);
                profileAvatarBinding.invalidateAll();
                return profileAvatarBinding;
            case 70:
                if (!"layout/dialog_poll_created_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_created is invalid. Received: "));
                }
                Object obj12 = ThumbBinding.viewIdMap;
                // Count 5. The indices match the poll-answered case: view at 1, image at 4, root
                // at 0.
                Object[] mapBindings12 = ViewDataBinding.p(view, 5, null, ThumbBinding.viewIdMap);
                View view10 = (View) mapBindings12[1];
                ImageView imageView14 = (ImageView) mapBindings12[4];
                ImageView imageView15 = (ImageView) mapBindings12[2];
                GarbebexConstraintLayout garbebexConstraintLayout2 = (GarbebexConstraintLayout) mapBindings12[0];
                TextView textView11 = (TextView) mapBindings12[3];
                // The constructor takes the view (1), the image (4) and the root (0), like the
                // poll-answered case.
                ThumbBinding thumbBinding = new ThumbBinding(null, view, view10, imageView14, garbebexConstraintLayout2);
                thumbBinding.dirtyFlags = -1L;
                thumbBinding.rootLayout.setTag(null);
                thumbBinding.setRootTag(view);
                thumbBinding.invalidateAll();
                return thumbBinding;
            case 71:
                if (!"layout/dialog_poll_ended_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_ended is invalid. Received: "));
                }
                return new PollResultBinding2(view);
            case 72:
                if (!"layout/dialog_poll_intro_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_intro is invalid. Received: "));
                }
                Object obj13 = ConstraintGradientBindingImpl.VIEW_INDEXES;
                // Count 4, so the indices run from 0 to 3.
                Object[] mapBindings13 = ViewDataBinding.p(view, 4, null, ConstraintGradientBindingImpl.VIEW_INDEXES);
                GarbebexConstraintLayout garbebexConstraintLayout3 = (GarbebexConstraintLayout) mapBindings13[0];
                LinearLayout linearLayout5 = (LinearLayout) mapBindings13[2];
                TextView textView12 = (TextView) mapBindings13[1];
                PrimaryGradientButton primaryGradientButton10 = (PrimaryGradientButton) mapBindings13[3];
                // The constructor takes the root (0), the LinearLayout (2) and the button (3).
                ConstraintGradientBindingImpl constraintGradientBindingImpl = new ConstraintGradientBindingImpl(null, view, garbebexConstraintLayout3, linearLayout5, primaryGradientButton10);
                constraintGradientBindingImpl.dirtyFlags = -1L;
                constraintGradientBindingImpl.rootLayout.setTag(null);
                constraintGradientBindingImpl.setRootTag(view);
                constraintGradientBindingImpl.invalidateAll();
                return constraintGradientBindingImpl;
            case 73:
                if (!"layout/dialog_poll_leaderboard_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_leaderboard is invalid. Received: "));
                }
                return new PollLeaderboardBinding2(view);
            case 74:
                if (!"layout/dialog_poll_status_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_status is invalid. Received: "));
                }
                return new PollStatusBinding2(view);
            case 75:
                if (!"layout/dialog_poll_you_are_king_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_poll_you_are_king is invalid. Received: "));
                }
                Object obj14 = RoomMemberProfileBinding.viewIdMap;
                // Count 6, so the indices run from 0 to 5.
                Object[] mapBindings14 = ViewDataBinding.p(view, 6, null, RoomMemberProfileBinding.viewIdMap);
                ProfileImageView profileImageView = (ProfileImageView) mapBindings14[1];
                View view11 = (View) mapBindings14[2];
                ImageView imageView16 = (ImageView) mapBindings14[5];
                ImageView imageView17 = (ImageView) mapBindings14[3];
                GarbebexConstraintLayout garbebexConstraintLayout4 = (GarbebexConstraintLayout) mapBindings14[0];
                TextView textView13 = (TextView) mapBindings14[4];
                // The constructor takes the ProfileImageView (1), the view (2), the image (5) and
                // the root (0).
                RoomMemberProfileBinding roomMemberProfileBinding = new RoomMemberProfileBinding(null, view, profileImageView, view11, imageView16, garbebexConstraintLayout4);
                roomMemberProfileBinding.dirtyFlags = -1L;
                // Only the avatar and root tags are cleared through binding fields.
                roomMemberProfileBinding.avatarView.setTag(null);
                roomMemberProfileBinding.rootLayout.setTag(null);
                roomMemberProfileBinding.setRootTag(view);
                roomMemberProfileBinding.invalidateAll();
                return roomMemberProfileBinding;
            case 76:
                if (!"layout/dialog_progress_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_progress is invalid. Received: "));
                }
                Object obj15 = ListShimmerBinding.SHIMMER_IDS;
                // Count 2: the root LinearLayout at 0 and the progress view at 1.
                Object[] mapBindings15 = ViewDataBinding.p(view, 2, null, ListShimmerBinding.SHIMMER_IDS);
                GarbebexProgressView garbebexProgressView2 = (GarbebexProgressView) mapBindings15[1];
                // This constructor takes 0 and null instead of mapped views. The root LinearLayout
                // at index 0 still has its tag cleared from the array below.
                ListShimmerBinding listShimmerBinding = new ListShimmerBinding(0, view, null);
                listShimmerBinding.dirtyFlags = -1L;
                ((LinearLayout) mapBindings15[0]).setTag(null);
                listShimmerBinding.setRootTag(view);
                listShimmerBinding.invalidateAll();
                return listShimmerBinding;
            case 77:
                if (!"layout/dialog_public_game_create_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_public_game_create is invalid. Received: "));
                }
                return new RoomEndBindingImpl(view);
            case 78:
                if (!"layout/dialog_quick_gift_ad_load_failed_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_quick_gift_ad_load_failed is invalid. Received: "));
                }
                Object obj16 = ButtonCardBinding2.sViewsWithIds;
                // Count 5, so the indices run from 0 to 4.
                Object[] mapBindings16 = ViewDataBinding.p(view, 5, null, ButtonCardBinding2.sViewsWithIds);
                PrimaryGradientButton primaryGradientButton11 = (PrimaryGradientButton) mapBindings16[4];
                ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings16[0];
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings16[2];
                Guideline guideline = (Guideline) mapBindings16[1];
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings16[3];
                // Only the button (4) and the root (0) reach the constructor.
                ButtonCardBinding2 buttonCardBinding2 = new ButtonCardBinding2(null, view, primaryGradientButton11, constraintLayout6);
                buttonCardBinding2.mDirtyFlags = -1L;
                buttonCardBinding2.rootLayout.setTag(null);
                buttonCardBinding2.setRootTag(view);
                buttonCardBinding2.invalidateAll();
                return buttonCardBinding2;
            case 79:
                if (!"layout/dialog_quiz_activate_wallet_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_quiz_activate_wallet is invalid. Received: "));
                }
                Object obj17 = LanmeRoBinding.viewIdMap;
                // Count 5, so the indices run from 0 to 4.
                Object[] mapBindings17 = ViewDataBinding.p(view, 5, null, LanmeRoBinding.viewIdMap);
                PrimaryGradientButton primaryGradientButton12 = (PrimaryGradientButton) mapBindings17[2];
                PrimaryGradientButton primaryGradientButton13 = (PrimaryGradientButton) mapBindings17[3];
                GarbebexConstraintLayout garbebexConstraintLayout5 = (GarbebexConstraintLayout) mapBindings17[0];
                ImageView imageView18 = (ImageView) mapBindings17[4];
                TextView textView14 = (TextView) mapBindings17[1];
                // This constructor takes the root view first, then the text at index 1, then null,
                // then the root layout and both buttons (2, then 3). The order follows this
                // class's own signature.
                LanmeRoBinding lanmeRoBinding = new LanmeRoBinding(view, textView14, null, garbebexConstraintLayout5, primaryGradientButton12, primaryGradientButton13);
                lanmeRoBinding.dirtyFlags = -1L;
                // Four tags are cleared, including both buttons and contentLayout.
                lanmeRoBinding.rootLayout.setTag(null);
                lanmeRoBinding.primaryButton.setTag(null);
                lanmeRoBinding.secondaryButton.setTag(null);
                lanmeRoBinding.contentLayout.setTag(null);
                lanmeRoBinding.setRootTag(view);
                lanmeRoBinding.invalidateAll();
                return lanmeRoBinding;
            case 80:
                if (!"layout/dialog_restriction_comments_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_restriction_comments is invalid. Received: "));
                }
                Object obj18 = SettingsSwitchesBinding.idToViewIndex;
                // Count 12, so the indices run from 0 to 11.
                Object[] mapBindings18 = ViewDataBinding.p(view, 12, null, SettingsSwitchesBinding.idToViewIndex);
                GarbebexConstraintLayout garbebexConstraintLayout6 = (GarbebexConstraintLayout) mapBindings18[0];
                GarbebexLinearLayout garbebexLinearLayout2 = (GarbebexLinearLayout) mapBindings18[2];
                GarbebexRelativeLayout garbebexRelativeLayout = (GarbebexRelativeLayout) mapBindings18[3];
                SwitchCompat switchCompat = (SwitchCompat) mapBindings18[4];
                GarbebexRelativeLayout garbebexRelativeLayout2 = (GarbebexRelativeLayout) mapBindings18[8];
                SwitchCompat switchCompat2 = (SwitchCompat) mapBindings18[9];
                GarbebexRelativeLayout garbebexRelativeLayout3 = (GarbebexRelativeLayout) mapBindings18[5];
                SwitchCompat switchCompat3 = (SwitchCompat) mapBindings18[7];
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings18[6];
                GarbebexRelativeLayout garbebexRelativeLayout4 = (GarbebexRelativeLayout) mapBindings18[10];
                SwitchCompat switchCompat4 = (SwitchCompat) mapBindings18[11];
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) mapBindings18[1];
                // Constructor order by index: 0, 2, 3, 4, 8, 9, 5, 7, 6, 10, 11. Index 5 comes
                // after 9, and 6 after 7.
                SettingsSwitchesBinding settingsSwitchesBinding = new SettingsSwitchesBinding(null, view, garbebexConstraintLayout6, garbebexLinearLayout2, garbebexRelativeLayout, switchCompat, garbebexRelativeLayout2, switchCompat2, garbebexRelativeLayout3, switchCompat3, appCompatTextView3, garbebexRelativeLayout4, switchCompat4);
                settingsSwitchesBinding.dirtyFlags = -1L;
                settingsSwitchesBinding.rootLayout.setTag(null);
                settingsSwitchesBinding.setRootTag(view);
                settingsSwitchesBinding.invalidateAll();
                return settingsSwitchesBinding;
            case 81:
                if (!"layout/dialog_reward_lucky_gift_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_reward_lucky_gift is invalid. Received: "));
                }
                return new RewardGiftBinding(view);
            case 82:
                if (!"layout/dialog_room_astro_exit_call_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_astro_exit_call is invalid. Received: "));
                }
                Object obj19 = TwoButtonsItemBindingImpl.idMap;
                // Count 8, so the indices run from 0 to 7.
                Object[] mapBindings19 = ViewDataBinding.p(view, 8, null, TwoButtonsItemBindingImpl.idMap);
                PrimaryGradientButton primaryGradientButton14 = (PrimaryGradientButton) mapBindings19[7];
                PrimaryGradientButton primaryGradientButton15 = (PrimaryGradientButton) mapBindings19[6];
                ImageView imageView19 = (ImageView) mapBindings19[3];
                LinearLayout linearLayout6 = (LinearLayout) mapBindings19[1];
                ImageView imageView20 = (ImageView) mapBindings19[4];
                GarbebexConstraintLayout garbebexConstraintLayout7 = (GarbebexConstraintLayout) mapBindings19[2];
                MaterialTextView materialTextView3 = (MaterialTextView) mapBindings19[5];
                // The buttons go in as index 7 then 6, the reverse of index order. They are
                // followed by the images at 3 and 4 and the text at 5.
                TwoButtonsItemBindingImpl twoButtonsItemBindingImpl = new TwoButtonsItemBindingImpl(null, view, primaryGradientButton14, primaryGradientButton15, imageView19, imageView20, materialTextView3);
                twoButtonsItemBindingImpl.dirtyFlags = -1L;
                ((RelativeLayout) mapBindings19[0]).setTag(null);
                twoButtonsItemBindingImpl.setRootTag(view);
                twoButtonsItemBindingImpl.invalidateAll();
                return twoButtonsItemBindingImpl;
            case 83:
                if (!"layout/dialog_room_connected_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_connected is invalid. Received: "));
                }
                Object obj20 = ProfileTextBinding.viewIdMap;
                // Count 5, with the root RelativeLayout at index 0.
                Object[] mapBindings20 = ViewDataBinding.p(view, 5, null, ProfileTextBinding.viewIdMap);
                MaterialTextView materialTextView4 = (MaterialTextView) mapBindings20[4];
                ProfileImageView profileImageView2 = (ProfileImageView) mapBindings20[3];
                GarbebexConstraintLayout garbebexConstraintLayout8 = (GarbebexConstraintLayout) mapBindings20[1];
                MaterialTextView materialTextView5 = (MaterialTextView) mapBindings20[2];
                // The constructor takes only the text at index 4 and the profile image at 3.
                ProfileTextBinding profileTextBinding = new ProfileTextBinding(null, view, materialTextView4, profileImageView2);
                profileTextBinding.dirtyFlags = -1L;
                ((RelativeLayout) mapBindings20[0]).setTag(null);
                profileTextBinding.setRootTag(view);
                profileTextBinding.invalidateAll();
                return profileTextBinding;
            case 84:
                if (!"layout/dialog_room_diamond_store_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_diamond_store is invalid. Received: "));
                }
                Object obj21 = DiamondStoreDialogBinding.includedLayouts;
                // Both tables are passed here. Index 2 is read back as an included
                // ShimmerLoadingBinding and the other indices as views, so its cast differs from
                // the rest.
                Object[] mapBindings21 = ViewDataBinding.p(view, 7, DiamondStoreDialogBinding.includedLayouts, DiamondStoreDialogBinding.viewIdIndex);
                RelativeLayout relativeLayout3 = (RelativeLayout) mapBindings21[1];
                PrimaryGradientButton primaryGradientButton16 = (PrimaryGradientButton) mapBindings21[5];
                ShimmerLoadingBinding shimmerLoadingBinding = (ShimmerLoadingBinding) mapBindings21[2];
                RecyclerView recyclerView4 = (RecyclerView) mapBindings21[6];
                View view12 = (View) mapBindings21[3];
                TextView textView15 = (TextView) mapBindings21[4];
                // Constructor order by index: 1, 5, 2, 6, 3.
                DiamondStoreDialogBinding diamondStoreDialogBinding = new DiamondStoreDialogBinding(null, view, relativeLayout3, primaryGradientButton16, shimmerLoadingBinding, recyclerView4, view12);
                diamondStoreDialogBinding.dirtyFlags = -1L;
                diamondStoreDialogBinding.contentLayout.setTag(null);
                // The binding held in viewLambda is linked to this one as its container. A null
                // field skips the link.
                ViewDataBinding composableLambda11 = diamondStoreDialogBinding.viewLambda;
                if (composableLambda11 != null) {
                    composableLambda11.mContainingBinding = diamondStoreDialogBinding;
                }
                ((GarbebexConstraintLayout) mapBindings21[0]).setTag(null);
                diamondStoreDialogBinding.setRootTag(view);
                diamondStoreDialogBinding.invalidateAll();
                return diamondStoreDialogBinding;
            case 85:
                if (!"layout/dialog_room_diamond_store_shimmer_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_diamond_store_shimmer is invalid. Received: "));
                }
                Object obj22 = DiamondStoreShimmerBinding.includeMap;
                // Only the include table is passed. Count 9 covers indices 0 to 8: 2 to 8 are read
                // as included bindings, and 0 and 1 as layouts.
                Object[] mapBindings22 = ViewDataBinding.p(view, 9, DiamondStoreShimmerBinding.includeMap, null);
                OverlayBinding overlayBinding = (OverlayBinding) mapBindings22[2];
                DividerBinding dividerBinding = (DividerBinding) mapBindings22[3];
                DividerBinding dividerBinding2 = (DividerBinding) mapBindings22[4];
                DividerBinding dividerBinding3 = (DividerBinding) mapBindings22[5];
                DividerBinding dividerBinding4 = (DividerBinding) mapBindings22[6];
                DividerBinding dividerBinding5 = (DividerBinding) mapBindings22[7];
                DividerBinding dividerBinding6 = (DividerBinding) mapBindings22[8];
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) mapBindings22[0];
                // Constructor order: the overlay at 2, the six dividers at 3 to 8, then the root
                // at 0.
                DiamondStoreShimmerBinding diamondStoreShimmerBinding = new DiamondStoreShimmerBinding(null, view, overlayBinding, dividerBinding, dividerBinding2, dividerBinding3, dividerBinding4, dividerBinding5, dividerBinding6, shimmerFrameLayout2);
                diamondStoreShimmerBinding.dirtyFlags = -1L;
                // Seven included-binding fields are linked to this binding. The inner
                // ConstraintLayout's tag is cleared between the first and second links, and the
                // links do not depend on that placement.
                ViewDataBinding composableLambda12 = diamondStoreShimmerBinding.firstLambda;
                if (composableLambda12 != null) {
                    composableLambda12.mContainingBinding = diamondStoreShimmerBinding;
                }
                ((ConstraintLayout) mapBindings22[1]).setTag(null);
                ViewDataBinding composableLambda13 = diamondStoreShimmerBinding.secondLambda;
                if (composableLambda13 != null) {
                    composableLambda13.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda14 = diamondStoreShimmerBinding.thirdLambda;
                if (composableLambda14 != null) {
                    composableLambda14.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda15 = diamondStoreShimmerBinding.fourthLambda;
                if (composableLambda15 != null) {
                    composableLambda15.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda16 = diamondStoreShimmerBinding.fifthLambda;
                if (composableLambda16 != null) {
                    composableLambda16.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda17 = diamondStoreShimmerBinding.sixthLambda;
                if (composableLambda17 != null) {
                    composableLambda17.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda18 = diamondStoreShimmerBinding.seventhLambda;
                if (composableLambda18 != null) {
                    composableLambda18.mContainingBinding = diamondStoreShimmerBinding;
                }
                // The root ShimmerFrameLayout is reached through rootLayout.
                diamondStoreShimmerBinding.rootLayout.setTag(null);
                diamondStoreShimmerBinding.setRootTag(view);
                diamondStoreShimmerBinding.invalidateAll();
                return diamondStoreShimmerBinding;
            case 86:
                if (!"layout/dialog_room_error_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_error is invalid. Received: "));
                }
                Object obj23 = TextPairBinding.viewIds;
                // Count 6, so the indices run from 0 to 5.
                Object[] mapBindings23 = ViewDataBinding.p(view, 6, null, TextPairBinding.viewIds);
                LinearLayout linearLayout7 = (LinearLayout) mapBindings23[1];
                MaterialTextView materialTextView6 = (MaterialTextView) mapBindings23[5];
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) mapBindings23[3];
                ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings23[2];
                MaterialTextView materialTextView7 = (MaterialTextView) mapBindings23[4];
                // Only the two MaterialTextViews reach the constructor, index 5 then 4.
                TextPairBinding textPairBinding = new TextPairBinding(null, view, materialTextView6, materialTextView7);
                textPairBinding.dirtyFlags = -1L;
                ((RelativeLayout) mapBindings23[0]).setTag(null);
                textPairBinding.setRootTag(view);
                textPairBinding.invalidateAll();
                return textPairBinding;
            case 87:
                if (!"layout/dialog_room_exit_call_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_exit_call is invalid. Received: "));
                }
                Object obj24 = RoomHeaderBinding2.sViewsWithIds;
                // Count 6, so the indices run from 0 to 5.
                Object[] mapBindings24 = ViewDataBinding.p(view, 6, null, RoomHeaderBinding2.sViewsWithIds);
                PrimaryGradientButton primaryGradientButton17 = (PrimaryGradientButton) mapBindings24[5];
                PrimaryGradientButton primaryGradientButton18 = (PrimaryGradientButton) mapBindings24[4];
                LinearLayout linearLayout8 = (LinearLayout) mapBindings24[1];
                GarbebexConstraintLayout garbebexConstraintLayout9 = (GarbebexConstraintLayout) mapBindings24[2];
                MaterialTextView materialTextView8 = (MaterialTextView) mapBindings24[3];
                // This constructor takes 0 and null rather than mapped views. Only the root at
                // index 0 has its tag cleared below.
                RoomHeaderBinding2 roomHeaderBinding2 = new RoomHeaderBinding2(0, view, null);
                roomHeaderBinding2.dirtyFlags = -1L;
                ((RelativeLayout) mapBindings24[0]).setTag(null);
                roomHeaderBinding2.setRootTag(view);
                roomHeaderBinding2.invalidateAll();
                return roomHeaderBinding2;
            case 88:
                if (!"layout/dialog_room_exit_dm_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_exit_dm is invalid. Received: "));
                }
                Object obj25 = ItemListBinding2.idToIndex;
                // Count 7, so the indices run from 0 to 6.
                Object[] mapBindings25 = ViewDataBinding.p(view, 7, null, ItemListBinding2.idToIndex);
                PrimaryGradientButton primaryGradientButton19 = (PrimaryGradientButton) mapBindings25[6];
                PrimaryGradientButton primaryGradientButton20 = (PrimaryGradientButton) mapBindings25[5];
                LinearLayout linearLayout9 = (LinearLayout) mapBindings25[1];
                MaterialTextView materialTextView9 = (MaterialTextView) mapBindings25[4];
                GarbebexConstraintLayout garbebexConstraintLayout10 = (GarbebexConstraintLayout) mapBindings25[2];
                MaterialTextView materialTextView10 = (MaterialTextView) mapBindings25[3];
                // Built the same way as the previous case: 0 and null go to the constructor, and
                // the root at index 0 has its tag cleared.
                ItemListBinding2 itemListBinding2 = new ItemListBinding2(0, view, null);
                itemListBinding2.dirtyFlags = -1L;
                ((RelativeLayout) mapBindings25[0]).setTag(null);
                itemListBinding2.setRootTag(view);
                itemListBinding2.invalidateAll();
                return itemListBinding2;
            case 89:
                if (!"layout/dialog_room_gift_amount_picker_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_gift_amount_picker is invalid. Received: "));
                }
                Object obj26 = RecyclerListBinding6.VIEW_ID_MAP;
                // Count 2: the root ConstraintLayout at 0 and the RecyclerView at 1.
                Object[] mapBindings26 = ViewDataBinding.p(view, 2, null, RecyclerListBinding6.VIEW_ID_MAP);
                RecyclerView recyclerView5 = (RecyclerView) mapBindings26[1];
                RecyclerListBinding6 recyclerListBinding6 = new RecyclerListBinding6(null, view, recyclerView5);
                recyclerListBinding6.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings26[0]).setTag(null);
                recyclerListBinding6.setRootTag(view);
                recyclerListBinding6.invalidateAll();
                return recyclerListBinding6;
            case 90:
                if (!"layout/dialog_room_gift_center_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_gift_center is invalid. Received: "));
                }
                return new GiftsDialogBinding2(view);
            case 91:
                if (!"layout/dialog_room_insufficient_diamonds_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_insufficient_diamonds is invalid. Received: "));
                }
                Object obj27 = ButtonsPanelBinding.VIEW_IDS;
                // Count 6, so the indices run from 0 to 5.
                Object[] mapBindings27 = ViewDataBinding.p(view, 6, null, ButtonsPanelBinding.VIEW_IDS);
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) mapBindings27[1];
                PrimaryGradientButton primaryGradientButton21 = (PrimaryGradientButton) mapBindings27[4];
                MaterialTextView materialTextView11 = (MaterialTextView) mapBindings27[3];
                GarbebexConstraintLayout garbebexConstraintLayout11 = (GarbebexConstraintLayout) mapBindings27[0];
                PrimaryGradientButton primaryGradientButton22 = (PrimaryGradientButton) mapBindings27[5];
                MaterialTextView materialTextView12 = (MaterialTextView) mapBindings27[2];
                // Constructor order by index: 4, 3, 0, 5. The two buttons sit on either side of
                // the text and the root.
                ButtonsPanelBinding buttonsPanelBinding = new ButtonsPanelBinding(null, view, primaryGradientButton21, materialTextView11, garbebexConstraintLayout11, primaryGradientButton22);
                // This class also uses mDirtyFlags.
                buttonsPanelBinding.mDirtyFlags = -1L;
                buttonsPanelBinding.rootLayout.setTag(null);
                buttonsPanelBinding.setRootTag(view);
                buttonsPanelBinding.invalidateAll();
                return buttonsPanelBinding;
            case 92:
                if (!"layout/dialog_room_leaderboard_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_leaderboard is invalid. Received: "));
                }
                // Both table arguments are null here, with count 2.
                Object[] mapBindings28 = ViewDataBinding.p(view, 2, null, null);
                FrameLayout frameLayout2 = (FrameLayout) mapBindings28[1];
                ModeBinding modeBinding = new ModeBinding(null, view, frameLayout2, 1);
                modeBinding.dirtyFlags = -1L;
                ((GarbebexConstraintLayout) mapBindings28[0]).setTag(null);
                ((FrameLayout) modeBinding.target).setTag(null);
                modeBinding.setRootTag(view);
                modeBinding.invalidateAll();
                return modeBinding;
            case 93:
                if (!"layout/dialog_room_low_diamonds_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_low_diamonds is invalid. Received: "));
                }
                return new GradientTimerButtonBinding(view);
            case 94:
                if (!"layout/dialog_room_member_picker_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_member_picker is invalid. Received: "));
                }
                Object obj28 = RecyclerViewBinding3.viewIndexes;
                // Count 2: the root ConstraintLayout at 0 and the RecyclerView at 1.
                Object[] mapBindings29 = ViewDataBinding.p(view, 2, null, RecyclerViewBinding3.viewIndexes);
                RecyclerView recyclerView6 = (RecyclerView) mapBindings29[1];
                RecyclerViewBinding3 recyclerViewBinding32 = new RecyclerViewBinding3(null, view, recyclerView6);
                // This class uses mDirtyFlags.
                recyclerViewBinding32.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings29[0]).setTag(null);
                recyclerViewBinding32.setRootTag(view);
                recyclerViewBinding32.invalidateAll();
                return recyclerViewBinding32;
            case 95:
                if (!"layout/dialog_room_members_admin_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_members_admin is invalid. Received: "));
                }
                Object obj29 = AdminMembersBinding2.viewIds;
                // Count 8, so the indices run from 0 to 7.
                Object[] mapBindings30 = ViewDataBinding.p(view, 8, null, AdminMembersBinding2.viewIds);
                ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings30[0];
                CircleImageView circleImageView = (CircleImageView) mapBindings30[1];
                ViewPager2 viewPager2 = (ViewPager2) mapBindings30[7];
                AppCompatEditText appCompatEditText = (AppCompatEditText) mapBindings30[5];
                GarbebexTabLayout garbebexTabLayout = (GarbebexTabLayout) mapBindings30[6];
                TextView textView16 = (TextView) mapBindings30[4];
                View view13 = (View) mapBindings30[3];
                TextView textView17 = (TextView) mapBindings30[2];
                // All eight go to the constructor, in index order 0, 1, 7, 5, 6, 4, 3, 2.
                AdminMembersBinding2 adminMembersBinding2 = new AdminMembersBinding2(null, view, constraintLayout8, circleImageView, viewPager2, appCompatEditText, garbebexTabLayout, textView16, view13, textView17);
                adminMembersBinding2.dirtyFlags = -1L;
                // Three tags are cleared: root, avatar and title.
                adminMembersBinding2.rootLayout.setTag(null);
                adminMembersBinding2.avatarView.setTag(null);
                adminMembersBinding2.titleView.setTag(null);
                adminMembersBinding2.setRootTag(view);
                adminMembersBinding2.invalidateAll();
                return adminMembersBinding2;
            case 96:
                if (!"layout/dialog_room_members_admin_tab_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_members_admin_tab is invalid. Received: "));
                }
                return new RoomMembersBinding(view);
            case 97:
                if (!"layout/dialog_room_members_audience_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_members_audience is invalid. Received: "));
                }
                return new AudienceMembersBinding(view);
            case 98:
                if (!"layout/dialog_room_members_shimmer_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_members_shimmer is invalid. Received: "));
                }
                return new RoomMembersShimmerBinding(view);
            case 99:
                if (!"layout/dialog_room_one_click_gifts_confirmation_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_one_click_gifts_confirmation is invalid. Received: "));
                }
                return new RoomAssetItemBinding2(view);
            case 100:
                if (!"layout/dialog_room_options_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_options is invalid. Received: "));
                }
                return new ItemSettingsBinding(view);
            // Ids outside 51 to 100 return null, not an exception, so the caller decides how an
            // unknown id is handled.
            default:
                return null;
        }
    }

}
