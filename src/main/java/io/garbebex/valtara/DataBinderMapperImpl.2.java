package io.garbebex.valtara;

import app.databinding3.ActivityBinding;
import app.databinding3.AstroCallFragmentBinding;
import app.databinding3.BattleControlsBinding;
import app.databinding3.PrinoTroBinding;
import app.databinding3.PrinoTroItemBindingImpl;
import app.databinding3.BattleMemberBinding;
import app.databinding3.ButtonFrameBinding;
import app.databinding3.ButtonGroupBinding2;
import app.databinding3.ButtonPairBinding;
import app.databinding3.ButtonPanelBinding3;
import app.databinding3.ChatFragmentBinding;
import app.databinding3.ChatHistoryBinding;
import app.databinding3.GarbebexLinearBinding;
import app.databinding3.GarbebexListBinding;
import app.databinding3.ClickableItemBinding;
import app.databinding3.ConfirmDialogBinding2;
import app.databinding3.CreatePollBinding2;
import app.databinding3.CreateRoomBinding2;
import app.databinding3.EditTextBinding;
import app.databinding3.EmptyStateBinding2;
import app.databinding3.FrameBinding3;
import app.databinding3.FrameLayoutBinding;
import app.databinding3.InvitationReceiveBinding;
import app.databinding3.VelveTraHistoryBinding;
import app.databinding3.VelveTraHistoryBinding2;
import app.databinding3.PanelVisibilityBinding;
import app.databinding3.PlaceholderBinding3;
import app.databinding3.PollCardBinding;
import app.databinding3.PrimaryButtonBinding;
import app.databinding3.PrimaryButtonLayoutBinding;
import app.databinding3.PrimaryButtonsBinding;
import app.databinding3.ProfileActionBinding4;
import app.databinding3.ProfileBinding2;
import app.databinding3.ProfileCardBinding13;
import app.databinding3.ProfileHeaderBinding3;
import app.databinding3.RecyclerSectionBindingImpl;
import app.databinding3.RecyclerTitleBinding;
import app.databinding3.RoomBannerBinding;
import app.databinding3.RoomDetailBinding;
import app.databinding3.RoomJoinBinding;
import app.databinding3.SectionBinding;
import app.databinding3.ShimmerListBinding2;
import app.databinding3.SimpleBinding;
import bindings.SingleViewBinding;
import app.databinding3.SingleViewBinding2;
import app.databinding3.TabLayoutBinding;
import app.databinding3.TabPagerBinding2;
import app.databinding3.TextButtonsBinding;
import app.databinding3.TwoButtonBindingImpl;
import app.databinding3.TwoPanelBinding;
import app.databinding3.UsersListBinding;
import app.databinding3.UsersListBinding2;
import delegates.BillingDelegate;
import util.HashCombiner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textview.MaterialTextView;
import io.garbebex.valtara.ui.poll.create.CreatePollOptionsView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.tab.GarbebexTabLayout;
import io.common.ui.views.viewpager.NestedScrollableHost;

/**
 * Maps each numeric layout id to the binding class for one layout of this module. Each id is tied
 * to exactly one expected root tag of the form "layout/<name>_0". The id, the tag string and the
 * binding class have to change together, because a mismatch is only caught at run time by the tag
 * check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for layout ids 1 to 50 after checking the root view's tag;
     * returns null for any other id.
     */
    public static ViewDataBinding getDataBinder(int layoutId, View view, Object tag) {
        // The ids 1 to 50 run in the alphabetical order of the layout names: activity_..., then
        // boost_..., dailog_... and dialog_.... Each case checks the tag first and builds the
        // binding only after that.
        switch (layoutId) {
            case 1:
                // The tag has to match exactly. A null tag also fails here, because equals on a
                // string literal returns false for null. A view that was not inflated from this
                // layout is rejected before any binding is built.
                if (!"layout/activity_game_match_error_0".equals(tag)) {
                    // The rejected tag is passed along with the text, so the message names what
                    // was actually received.
                    String message = HashCombiner.concat(tag, "The tag for activity_game_match_error is invalid. Received: ");
                    // Nothing has been constructed yet, so a failed check never leaves a partly
                    // built binding behind.
                    throw new IllegalArgumentException(message);
                }
                // In short cases like this one, the whole view goes to the binding's own
                // constructor. The only work done here is the tag check.
                return new RoomBannerBinding(view);
            case 2:
                {
                    if (!"layout/activity_home_live_rooms_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_home_live_rooms is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SingleViewBinding.viewsWithIds;
                    // The count 2 covers indices 0 and 1, and index 1 is the highest one read
                    // below. Keep the count in step with the largest index if views are added.
                    Object[] bindings = ViewDataBinding.p(view, 2, null, SingleViewBinding.viewsWithIds);
                    FragmentContainerView container1 = (FragmentContainerView) bindings[1];
                    SingleViewBinding binding = new SingleViewBinding(0, view, null);
                    // -1L sets all 64 bits, so every flag starts raised on a new binding. The next
                    // line casts index 0 to ConstraintLayout, and that cast throws
                    // ClassCastException if this layout's root element becomes another type.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // v(view) and n() come last in every case, after the fields, flags and tags
                    // are set. New setup steps belong above these two calls.
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 3:
                {
                    if (!"layout/activity_paid_dm_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_paid_dm is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SingleViewBinding2.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, SingleViewBinding2.viewsWithIds);
                    FragmentContainerView container1 = (FragmentContainerView) bindings[1];
                    SingleViewBinding2 binding = new SingleViewBinding2(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 4:
                if (!"layout/activity_paid_dm_history_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for activity_paid_dm_history is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new VelveTraHistoryBinding(view);
            case 5:
                if (!"layout/activity_paid_dm_history_astro_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for activity_paid_dm_history_astro is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatHistoryBinding(view);
            case 6:
                {
                    if (!"layout/activity_paid_dm_session_history_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_paid_dm_session_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = VelveTraHistoryBinding2.includes;
                    // The count 8 covers indices 0 to 7. This case also passes an includes table,
                    // and the array then mixes views with a ShimmerListBinding2 at index 2, as the
                    // cast below shows.
                    Object[] bindings = ViewDataBinding.p(view, 8, VelveTraHistoryBinding2.includes, VelveTraHistoryBinding2.viewsWithIds);
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) bindings[0];
                    RecyclerView list7 = (RecyclerView) bindings[7];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    ShimmerListBinding2 included2 = (ShimmerListBinding2) bindings[2];
                    SwipeRefreshLayout refresh6 = (SwipeRefreshLayout) bindings[6];
                    MaterialTextView text5 = (MaterialTextView) bindings[5];
                    VelveTraHistoryBinding2 binding = new VelveTraHistoryBinding2(null, view, image4, layout0, list7, layout1, included2, refresh6);
                    binding.dirtyFlags = -1L;
                    // Here the tags are cleared through the rootLayout and contentLayout fields
                    // instead of through a cast of index 0.
                    binding.rootLayout.setTag(null);
                    binding.contentLayout.setTag(null);
                    // link the included binding back to its parent
                    ViewDataBinding included = binding.includedBinding;
                    // If includedBinding is null, the link is skipped. The link is made before
                    // v(view) and n(), so the included binding already points at its parent when
                    // they run.
                    if (included != null) {
                        included.j = binding;
                    }
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 7:
                {
                    if (!"layout/activity_private_call_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_private_call is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EmptyStateBinding2.viewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, EmptyStateBinding2.viewsWithIds);
                    FragmentContainerView container1 = (FragmentContainerView) bindings[1];
                    EmptyStateBinding2 binding = new EmptyStateBinding2(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 8:
                {
                    if (!"layout/activity_private_call_full_notification_0".equals(tag)) {
                        String message = HashCombiner.concat(tag,
                                "The tag for activity_private_call_full_notification is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityBinding.viewsWithIds;
                    // The count 13 covers indices 0 to 12. All twelve non-root slots are read
                    // below in no fixed order, but the count must still exceed the largest index.
                    Object[] bindings = ViewDataBinding.p(view, 13, null, ActivityBinding.viewsWithIds);
                    MaterialTextView text5 = (MaterialTextView) bindings[5];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    PulsatorLayout pulsator1 = (PulsatorLayout) bindings[1];
                    ImageView image11 = (ImageView) bindings[11];
                    MaterialTextView text12 = (MaterialTextView) bindings[12];
                    ImageView image9 = (ImageView) bindings[9];
                    MaterialTextView text10 = (MaterialTextView) bindings[10];
                    ProfileImageView image2 = (ProfileImageView) bindings[2];
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    MaterialTextView text7 = (MaterialTextView) bindings[7];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    MaterialTextView text8 = (MaterialTextView) bindings[8];
                    // The constructor gets the root view and none of the views looked up above.
                    ActivityBinding binding = new ActivityBinding(0, view, null);
                    // The root at index 0 is cast to GarbebexConstraintLayout on the next line, so
                    // the layout's root element has to stay that type.
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 9:
                {
                    if (!"layout/activity_private_call_full_notification_astro_0".equals(tag)) {
                        String message = HashCombiner.concat(tag,
                                "The tag for activity_private_call_full_notification_astro is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProfileCardBinding13.viewsWithIds;
                    // The count 11 covers indices 0 to 10.
                    Object[] bindings = ViewDataBinding.p(view, 11, null, ProfileCardBinding13.viewsWithIds);
                    ImageView image2 = (ImageView) bindings[2];
                    MaterialTextView text4 = (MaterialTextView) bindings[4];
                    PrimaryGradientButton button10 = (PrimaryGradientButton) bindings[10];
                    ProfileImageView image5 = (ProfileImageView) bindings[5];
                    MaterialTextView text7 = (MaterialTextView) bindings[7];
                    ImageView image6 = (ImageView) bindings[6];
                    MaterialTextView text9 = (MaterialTextView) bindings[9];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    // Six of the looked-up views go to the constructor in this order, after null
                    // and the root view. The order has to follow the constructor's parameter list,
                    // because several of the parameters share a type.
                    ProfileCardBinding13 binding = new ProfileCardBinding13(null, view, text4, button10, image5, text7, image6, text9);
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 10:
                {
                    if (!"layout/activity_private_call_session_details_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_private_call_session_details is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = AstroCallFragmentBinding.includes;
                    // The count 16 covers indices 0 to 15. Index 2 holds the included
                    // TwoPanelBinding, which the includes table passed here supplies.
                    Object[] bindings = ViewDataBinding.p(view, 16, AstroCallFragmentBinding.includes, AstroCallFragmentBinding.viewsWithIds);
                    FrameLayout frame15 = (FrameLayout) bindings[15];
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    TwoPanelBinding included2 = (TwoPanelBinding) bindings[2];
                    MaterialTextView text11 = (MaterialTextView) bindings[11];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    WidgetImageView image7 = (WidgetImageView) bindings[7];
                    MaterialTextView text9 = (MaterialTextView) bindings[9];
                    ImageView image8 = (ImageView) bindings[8];
                    WidgetImageView image12 = (WidgetImageView) bindings[12];
                    MaterialTextView text14 = (MaterialTextView) bindings[14];
                    ImageView image13 = (ImageView) bindings[13];
                    GarbebexLinearLayout layout0 = (GarbebexLinearLayout) bindings[0];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    MaterialTextView text10 = (MaterialTextView) bindings[10];
                    MaterialTextView text5 = (MaterialTextView) bindings[5];
                    // Seventeen arguments are passed positionally, and many of them share a type
                    // (MaterialTextView, ImageView, WidgetImageView). Swapping two of them still
                    // compiles, so check any change against the constructor's parameter order.
                    AstroCallFragmentBinding binding = new AstroCallFragmentBinding(null, view, frame15, frame1, included2, text11, image4, image7, text9, image8, image12, text14,
                            image13, layout0, layout3, text10, text5);
                    binding.dirtyFlags = -1L;
                    binding.frameLayout.setTag(null);
                    // link the included binding back to its parent
                    ViewDataBinding included = binding.includedBinding;
                    // The included binding is linked between the two tag clears, and always before
                    // v(view) and n().
                    if (included != null) {
                        included.j = binding;
                    }
                    binding.boundLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 11:
                {
                    if (!"layout/activity_room_logs_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_room_logs is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TextButtonsBinding.viewsWithIds;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, TextButtonsBinding.viewsWithIds);
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) bindings[0];
                    PrimaryGradientButton button2 = (PrimaryGradientButton) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    // Unlike most cases, the view comes first here and null comes third. Each case
                    // follows its own constructor's parameter list.
                    TextButtonsBinding binding = new TextButtonsBinding(view, text1, null, layout0, button3, button2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 12:
                {
                    if (!"layout/activity_rooms_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_rooms is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The count 1 with no includes or id table means only index 0, the root, is
                    // read.
                    Object[] bindings = ViewDataBinding.p(view, 1, null, null);
                    SimpleBinding binding = new SimpleBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 13:
                {
                    if (!"layout/activity_start_game_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for activity_start_game is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // This has the same shape as the case above: one slot, a root cast to
                    // ConstraintLayout, and no views passed to the constructor.
                    Object[] bindings = ViewDataBinding.p(view, 1, null, null);
                    PlaceholderBinding3 binding = new PlaceholderBinding3(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 14:
                if (!"layout/boost_option_item_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for boost_option_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonPanelBinding3(view);
            case 15:
                if (!"layout/dailog_imaged_confirmation_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dailog_imaged_confirmation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileActionBinding4(view);
            case 16:
                if (!"layout/dialog_alert_notification_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_alert_notification is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ClickableItemBinding(view);
            case 17:
                {
                    if (!"layout/dialog_astro_delete_profiles_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_astro_delete_profiles is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GarbebexListBinding.viewsWithIds;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, GarbebexListBinding.viewsWithIds);
                    GarbebexLinearLayout layout0 = (GarbebexLinearLayout) bindings[0];
                    RecyclerView list3 = (RecyclerView) bindings[3];
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    View view1 = (View) bindings[1];
                    // layout0 goes to the constructor, and the tag is later cleared through
                    // rootLayout instead of through a cast of index 0.
                    GarbebexListBinding binding = new GarbebexListBinding(null, view, layout0, list3, view1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 18:
                {
                    if (!"layout/dialog_astro_picker_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_astro_picker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerTitleBinding.viewsWithIds;
                    // The count 3 covers indices 0 to 2.
                    Object[] bindings = ViewDataBinding.p(view, 3, null, RecyclerTitleBinding.viewsWithIds);
                    RecyclerView list2 = (RecyclerView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    RecyclerTitleBinding binding = new RecyclerTitleBinding(null, view, list2, text1);
                    // This root is cast to LinearLayout on the next line, so it differs from the
                    // ConstraintLayout roots used elsewhere.
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 19:
                {
                    if (!"layout/dialog_astro_selection_profiles_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_astro_selection_profiles is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GarbebexLinearBinding.viewsWithIds;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, GarbebexLinearBinding.viewsWithIds);
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    GarbebexLinearLayout layout0 = (GarbebexLinearLayout) bindings[0];
                    RecyclerView list3 = (RecyclerView) bindings[3];
                    PrimaryGradientButton button4 = (PrimaryGradientButton) bindings[4];
                    View view1 = (View) bindings[1];
                    GarbebexLinearBinding binding = new GarbebexLinearBinding(null, view, layout0, list3, button4, view1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 20:
                if (!"layout/dialog_audio_room_add_to_seat_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_audio_room_add_to_seat is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new UsersListBinding(view);
            case 21:
                if (!"layout/dialog_audio_room_boost_position_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_audio_room_boost_position is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatFragmentBinding(view);
            case 22:
                if (!"layout/dialog_audio_room_invite_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_audio_room_invite is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new UsersListBinding2(view);
            case 23:
                if (!"layout/dialog_audio_room_more_actions_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_audio_room_more_actions is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileHeaderBinding3(view);
            case 24:
                {
                    if (!"layout/dialog_battle_confirmation_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_battle_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ButtonPairBinding.viewsWithIds;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, ButtonPairBinding.viewsWithIds);
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    PrimaryGradientButton button4 = (PrimaryGradientButton) bindings[4];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    // As in the activity_room_logs case, the view comes first and null comes
                    // third.
                    ButtonPairBinding binding = new ButtonPairBinding(view, text2, null, button3, button4);
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 25:
                if (!"layout/dialog_battle_initiation_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_battle_initiation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BattleControlsBinding(view);
            case 26:
                if (!"layout/dialog_battle_invite_members_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_battle_invite_members is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PrinoTroBinding(view);
            case 27:
                if (!"layout/dialog_battle_invite_received_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_battle_invite_received is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new InvitationReceiveBinding(view);
            case 28:
                if (!"layout/dialog_battle_invite_sent_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_battle_invite_sent is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PrinoTroItemBindingImpl(view);
            case 29:
                if (!"layout/dialog_battle_match_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_battle_match is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BattleMemberBinding(view);
            case 30:
                if (!"layout/dialog_battle_result_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_battle_result is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PanelVisibilityBinding(view);
            case 31:
                {
                    if (!"layout/dialog_chat_actions_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_chat_actions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SectionBinding.viewsWithIds;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, SectionBinding.viewsWithIds);
                    LinearLayout layout3 = (LinearLayout) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    LinearLayout layout4 = (LinearLayout) bindings[4];
                    // Three LinearLayouts and a TextView are passed positionally. layout3 comes
                    // before layout1, and a swap between same-typed views would still compile.
                    SectionBinding binding = new SectionBinding(null, view, layout3, layout1, text2, layout4);
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 32:
                if (!"layout/dialog_garbebex_game_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_garbebex_game is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FrameBinding3(view);
            case 33:
                {
                    if (!"layout/dialog_claim_gari_gift_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_claim_gari_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PrimaryButtonsBinding.viewsWithIds;
                    // The count 6 covers indices 0 to 5.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, PrimaryButtonsBinding.viewsWithIds);
                    PrimaryGradientButton button4 = (PrimaryGradientButton) bindings[4];
                    PrimaryGradientButton button5 = (PrimaryGradientButton) bindings[5];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    PrimaryButtonsBinding binding = new PrimaryButtonsBinding(null, view, button4, button5);
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 34:
                {
                    if (!"layout/dialog_close_confirmation_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_close_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ButtonFrameBinding.viewsWithIds;
                    // The count 3 covers indices 0 to 2. The root frame0 comes from index 0 and is
                    // also handed to the constructor.
                    Object[] bindings = ViewDataBinding.p(view, 3, null, ButtonFrameBinding.viewsWithIds);
                    PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    ButtonFrameBinding binding = new ButtonFrameBinding(null, view, button1, text2, frame0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 35:
                if (!"layout/dialog_confirmation_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_confirmation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ConfirmDialogBinding2(view);
            case 36:
                {
                    if (!"layout/dialog_create_poll_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_create_poll is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CreatePollBinding2.viewsWithIds;
                    // The count 12 covers indices 0 to 11.
                    Object[] bindings = ViewDataBinding.p(view, 12, null, CreatePollBinding2.viewsWithIds);
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    AppCompatEditText edit9 = (AppCompatEditText) bindings[9];
                    ImageView image7 = (ImageView) bindings[7];
                    CreatePollOptionsView options11 = (CreatePollOptionsView) bindings[11];
                    ProgressBar progress4 = (ProgressBar) bindings[4];
                    GarbebexConstraintLayout layout5 = (GarbebexConstraintLayout) bindings[5];
                    NestedScrollView scroll1 = (NestedScrollView) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text2 = (TextView) bindings[2];
                    TextView text8 = (TextView) bindings[8];
                    TextView text10 = (TextView) bindings[10];
                    TextView text6 = (TextView) bindings[6];
                    // Ten of the looked-up values are passed in this order, and the text views
                    // text2 and text10 are adjacent. Keep the order aligned with the constructor.
                    CreatePollBinding2 binding = new CreatePollBinding2(null, view, button3, edit9, image7, options11, progress4, scroll1, layout0, text2, text10);
                    binding.dirtyFlags = -1L;
                    // Five views lose their tag here, more than in any other case. Each of these
                    // fields has to be set by the constructor above before it can be used.
                    binding.button.setTag(null);
                    binding.progressBar.setTag(null);
                    binding.scrollView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 37:
                if (!"layout/dialog_create_room_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_create_room is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CreateRoomBinding2(view);
            case 38:
                if (!"layout/dialog_dm_session_info_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_dm_session_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileBinding2(view);
            case 39:
                {
                    if (!"layout/dialog_edit_announcement_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_edit_announcement is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = EditTextBinding.viewsWithIds;
                    // The count 8 covers indices 0 to 7.
                    Object[] bindings = ViewDataBinding.p(view, 8, null, EditTextBinding.viewsWithIds);
                    GarbebexConstraintLayout layout1 = (GarbebexConstraintLayout) bindings[1];
                    TextView text5 = (TextView) bindings[5];
                    PrimaryGradientButton button7 = (PrimaryGradientButton) bindings[7];
                    TextView text3 = (TextView) bindings[3];
                    AppCompatEditText edit2 = (AppCompatEditText) bindings[2];
                    NestedScrollableHost host6 = (NestedScrollableHost) bindings[6];
                    View view4 = (View) bindings[4];
                    EditTextBinding binding = new EditTextBinding(null, view, layout1, button7, text3, edit2, view4);
                    // The delegate is given the binding itself. It is assigned before the flags
                    // are raised and before v(view) and n(), so it exists when those calls run.
                    binding.delegate = new BillingDelegate(binding);
                    binding.dirtyFlags = -1L;
                    binding.contentLayout.setTag(null);
                    binding.textView.setTag(null);
                    // The root at index 0 is a CoordinatorLayout. The cast on the next line throws
                    // ClassCastException if the layout's root element changes type.
                    binding.editText.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 40:
                if (!"layout/dialog_exit_waitlist_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_exit_waitlist is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ButtonGroupBinding2(view);
            case 41:
                if (!"layout/dialog_game_camera_permission_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_game_camera_permission is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RoomJoinBinding(view);
            case 42:
                {
                    if (!"layout/dialog_game_canceled_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_canceled is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PrimaryButtonBinding.viewsWithIds;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, PrimaryButtonBinding.viewsWithIds);
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    PrimaryButtonBinding binding = new PrimaryButtonBinding(null, view, button3, layout0, text2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 43:
                {
                    if (!"layout/dialog_game_info_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TabPagerBinding2.viewsWithIds;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, TabPagerBinding2.viewsWithIds);
                    GarbebexTabLayout tabs2 = (GarbebexTabLayout) bindings[2];
                    ViewPager2 pager3 = (ViewPager2) bindings[3];
                    GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) bindings[0];
                    View view1 = (View) bindings[1];
                    // The tab layout and the pager are passed as separate arguments, tabs2 first
                    // and pager3 second.
                    TabPagerBinding2 binding = new TabPagerBinding2(null, view, tabs2, pager3, layout0, view1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 44:
                {
                    if (!"layout/dialog_game_insufficient_diamonds_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_insufficient_diamonds is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PrimaryButtonLayoutBinding.viewsWithIds;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, PrimaryButtonLayoutBinding.viewsWithIds);
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) bindings[0];
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    PrimaryButtonLayoutBinding binding = new PrimaryButtonLayoutBinding(null, view, button3, layout0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 45:
                {
                    if (!"layout/dialog_game_join_confirmation_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_join_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TwoButtonBindingImpl.viewsWithIds;
                    // The count 7 covers indices 0 to 6.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, TwoButtonBindingImpl.viewsWithIds);
                    PrimaryGradientButton button5 = (PrimaryGradientButton) bindings[5];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    MaterialTextView text4 = (MaterialTextView) bindings[4];
                    GarbebexConstraintLayout layout2 = (GarbebexConstraintLayout) bindings[2];
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    PrimaryGradientButton button6 = (PrimaryGradientButton) bindings[6];
                    TwoButtonBindingImpl binding = new TwoButtonBindingImpl(null, view, button5, button6);
                    // This is the only case whose root is cast to RelativeLayout. The cast on the
                    // next line fails if the layout's root element changes type.
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 46:
                {
                    if (!"layout/dialog_game_leaderboard_2_players_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_leaderboard_2_players is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The count 1 means a single slot, and the root is read directly from index 0
                    // of the returned array.
                    FrameLayout frame0 = (FrameLayout) ViewDataBinding.p(view, 1, null, null)[0];
                    FrameLayoutBinding binding = new FrameLayoutBinding(null, view, frame0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 47:
                {
                    if (!"layout/dialog_game_options_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_options is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PollCardBinding.viewsWithIds;
                    // The count 12 covers indices 0 to 11.
                    Object[] bindings = ViewDataBinding.p(view, 12, null, PollCardBinding.viewsWithIds);
                    View view8 = (View) bindings[8];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                    View view11 = (View) bindings[11];
                    AppCompatImageView image10 = (AppCompatImageView) bindings[10];
                    TextView text9 = (TextView) bindings[9];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    View view3 = (View) bindings[3];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    View view6 = (View) bindings[6];
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    // Eight of the looked-up values are passed, and four of them are plain Views.
                    // Their order (view8, view11, view3, view6) has to match the constructor,
                    // because a swap still compiles.
                    PollCardBinding binding = new PollCardBinding(null, view, view8, layout7, view11, view3, layout2, view6, image5, text4);
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 48:
                if (!"layout/dialog_game_public_options_0".equals(tag)) {
                    String message = HashCombiner.concat(tag, "The tag for dialog_game_public_options is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RoomDetailBinding(view);
            case 49:
                {
                    if (!"layout/dialog_game_selection_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_selection is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerSectionBindingImpl.viewsWithIds;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, RecyclerSectionBindingImpl.viewsWithIds);
                    RecyclerView list4 = (RecyclerView) bindings[4];
                    LinearLayout layout3 = (LinearLayout) bindings[3];
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    View view1 = (View) bindings[1];
                    RecyclerSectionBindingImpl binding = new RecyclerSectionBindingImpl(null, view, list4, layout3, view1);
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            case 50:
                {
                    if (!"layout/dialog_game_waitlist_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_game_waitlist is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TabLayoutBinding.viewsWithIds;
                    // The count 6 covers indices 0 to 5.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, TabLayoutBinding.viewsWithIds);
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    View view1 = (View) bindings[1];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    ViewPager2 pager5 = (ViewPager2) bindings[5];
                    GarbebexTabLayout tabs4 = (GarbebexTabLayout) bindings[4];
                    // The pager comes before the tab layout here, which is the reverse of the
                    // dialog_game_info case.
                    TabLayoutBinding binding = new TabLayoutBinding(null, view, view1, layout3, pager5, tabs4);
                    binding.dirtyFlags = -1L;
                    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
            // Ids outside 1 to 50, including 0 and negative values, return null instead of
            // throwing, so callers must handle a null binding.
            default:
                return null;
        }
    }
}
