package io.garbebex.valtara;

import app.databinding3.BlurredBackgroundBinding;
import app.databinding3.ButtonCardBinding4;
import app.databinding3.CallInfoBinding;
import app.databinding3.ContentLayoutBinding;
import app.databinding3.DiamondsNudgeBinding2;
import app.databinding3.DialogGiftsBindingImpl;
import app.databinding3.DividerPairBinding2;
import app.databinding3.FragmentRoomDetailBinding;
import app.databinding3.GameInfoBindingImpl;
import app.databinding3.GameLastMessageBinding;
import app.databinding3.GameRoomBinding2;
import app.databinding3.ItemSimpleBinding;
import app.databinding3.ListItemBinding4;
import bindings.LiveLayoutViewBinding;
import app.databinding3.LivePlayerBinding;
import bindings.LiveRoomPausedBinding;
import app.databinding3.MenuItemBinding;
import app.databinding3.ParticipantItemBinding;
import app.databinding3.PlayerBinding;
import app.databinding3.PollOptionBinding;
import app.databinding3.ProfileDetailBinding2;
import app.databinding3.ProfilePairBinding;
import app.databinding3.PulsatorBinding;
import app.databinding3.RecyclerItemBinding;
import app.databinding3.RecyclerListBinding;
import app.databinding3.RecyclerViewBinding;
import app.databinding3.RoomChatBinding2;
import app.databinding3.RoomMemberItemBindingImpl;
import app.databinding3.RoomMemberRowBindingImpl;
import app.databinding3.RoomOwnerBinding2;
import bindings.RoomResultEmptyBinding;
import app.databinding3.RoomTopBarBinding;
import app.databinding3.SearchBarBinding;
import app.databinding3.ShimmerListBinding;
import app.databinding3.ShimmerListBinding3;
import app.databinding3.ShimmerLoadingBinding2;
import app.databinding3.TextOnlyBinding2;
import app.databinding3.TitleSubtitleBinding;
import app.databinding3.TrtcPlayerBinding2;
import bindings.VideoRoomToolboxBinding;
import app.args.LayoutTagMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.game.room.GameView;
import io.garbebex.valtara.ui.game.room.video.GameUserVideoView;
import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.garbebex.valtara.ui.view.RoomMemberJoinedView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.chat.PinnedMessageView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView;
import io.garbebex.valtara.ui.view.player.TRTCExoSurfaceView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

/**
 * Maps a layoutId to a binding in two steps. LAYOUT_FRAGMENTROOMDETAIL turns the layoutId into a
 * dense id from 1 to 388. That id then picks a constructor, but only after an exact string check
 * on the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds layoutId to dense id pairs. The capacity of 388 equals the highest id handled in b.
     * Every entry needs a matching case in the group that (id - 1) / 50 selects, or b returns null
     * for it.
     */
    public static final SparseIntArray LAYOUT_FRAGMENTROOMDETAIL = new SparseIntArray(388);

    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means this mapper does not handle
        // the layoutId. Handled ids run from 1 to 388, matching the initial capacity of the array.
        int id = LAYOUT_FRAGMENTROOMDETAIL.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                // Layouts are split into groups of 50 per lookup method
                switch ((id - 1) / 50) {
                    // Worked example: id 1 and id 50 both give 0, id 51 gives 1, and id 351 gives
                    // (351 - 1) / 50 = 7. Each helper covers 50 consecutive ids, so a new id must
                    // go into the helper its group number selects.
                    case 0:
                        return createBindingForTag(id, view, tag);
                    case 1:
                        return createBinding(id, view, tag);
                    case 2:
                        return createBindingForLayout(id, view, tag);
                    case 3:
                        return resolveLayoutBinding(id, view, tag);
                    case 4:
                        return bindLayoutById(id, view, tag);
                    case 5:
                        return bindLayout(id, view, tag);
                    case 6:
                        return createBinding2(id, view, tag);
                    case 7:
                        // Group 7 is resolved inline rather than in a helper. Only ids 351 to 388
                        // have cases, so any other id in this group falls through to the default
                        // below.
                        switch (id) {
                            case 351:
                                if ("layout/view_game_member_result_0".equals(tag)) {
                                    // In every case the count passed to p is above the highest
                                    // index read from its result. Here it is 11 against a top
                                    // index of 10. Raise the count when a case starts reading a
                                    // higher index.
                                    Object[] mapBindings = ViewDataBinding.p(view, 11, null, ProfileDetailBinding2.sViewsWithIds);
                                    ProfileDetailBinding2 binding = new ProfileDetailBinding2(null, view, (View) mapBindings[3], (View) mapBindings[2], (LinearLayout) mapBindings[4], (AppCompatImageView) mapBindings[8], (AppCompatImageView) mapBindings[7], (MaterialTextView) mapBindings[6], (MaterialTextView) mapBindings[9], (AppCompatImageView) mapBindings[10], (WidgetImageView) mapBindings[1], (MaterialTextView) mapBindings[5], (ConstraintLayout) mapBindings[0]);
                                    // -1L has all 64 bits set, so no flag starts clear. Every case
                                    // that builds its binding field by field does this before
                                    // calling n().
                                    binding.mDirtyFlags = -1L;
                                    // Bound views have their tags set to null after construction.
                                    // The layout tag string is read only once, in the equals check
                                    // above.
                                    binding.rootLayout.setTag(null);
                                    // Each case that builds its binding field by field does one of
                                    // two things. It either stores the binding on the view under
                                    // key 2131362744 or passes the view to v. No case does both.
                                    view.setTag(2131362744, binding);
                                    // In every case n() is called last, after all setTag calls and
                                    // after any included bindings are linked.
                                    binding.n();
                                    return binding;
                                }
                                // Only the exact string, including the _0 suffix, is accepted. Any
                                // other tag for this id, even another layout's tag, throws with
                                // the received value in the message.
                                throw new IllegalArgumentException("The tag for view_game_member_result is invalid. Received: " + tag);
                            case 352:
                                if ("layout/view_game_messages_compact_0".equals(tag)) {
                                    // Cases that use a single-argument constructor do nothing
                                    // after the tag check. mDirtyFlags, tag clearing and n() are
                                    // not touched here.
                                    return new FragmentRoomDetailBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_game_messages_compact is invalid. Received: " + tag);
                            case 353:
                                if ("layout/view_game_public_player_0".equals(tag)) {
                                    Object[] mapBindings2 = ViewDataBinding.p(view, 9, null, PulsatorBinding.childIndexes);
                                    PulsatorBinding binding = new PulsatorBinding(null, view, (TextView) mapBindings2[3], (AppCompatTextView) mapBindings2[2], (MaterialTextView) mapBindings2[1], (WidgetImageView) mapBindings2[4], (AppCompatImageView) mapBindings2[5], (ImageView) mapBindings2[8], (AppCompatImageView) mapBindings2[6], (PulsatorLayout) mapBindings2[7]);
                                    binding.mDirtyFlags = -1L;
                                    ((ConstraintLayout) mapBindings2[0]).setTag(null);
                                    // The view goes to v here, in place of the setTag(2131362744,
                                    // binding) step used by cases that keep a field for their top
                                    // view.
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_game_public_player is invalid. Received: " + tag);
                            case 354:
                                if ("layout/view_game_room_chat_0".equals(tag)) {
                                    return new GameLastMessageBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_game_room_chat is invalid. Received: " + tag);
                            case 355:
                                if ("layout/view_game_scene_0".equals(tag)) {
                                    Object[] mapBindings3 = ViewDataBinding.p(view, 7, null, GameRoomBinding2.VIEW_ID_MAP);
                                    GameRoomBinding2 binding = new GameRoomBinding2(null, view, (GameUserVideoView) mapBindings3[5], (GameUserVideoView) mapBindings3[6], (ConstraintLayout) mapBindings3[0], (GameView) mapBindings3[1], (GameUserVideoView) mapBindings3[3], (GameUserVideoView) mapBindings3[4], (ConstraintLayout) mapBindings3[2]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_game_scene is invalid. Received: " + tag);
                            case 356:
                                if ("layout/view_game_seat_table_0".equals(tag)) {
                                    // With no id map and a count of 1, only element 0 is read, and
                                    // it is the single view this binding holds.
                                    RecyclerItemBinding binding = new RecyclerItemBinding(null, view, (RecyclerView) ViewDataBinding.p(view, 1, null, null)[0]);
                                    binding.mDirtyFlags = -1L;
                                    binding.recyclerView.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_game_seat_table is invalid. Received: " + tag);
                            case 357:
                                if ("layout/view_game_seats_expander_0".equals(tag)) {
                                    Object[] mapBindings4 = ViewDataBinding.p(view, 5, null, ProfilePairBinding.viewIdMap);
                                    ProfilePairBinding binding = new ProfilePairBinding(null, view, (MaterialTextView) mapBindings4[4], (ProfileImageView) mapBindings4[2], (ProfileImageView) mapBindings4[3], (ConstraintLayout) mapBindings4[0]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_game_seats_expander is invalid. Received: " + tag);
                            case 358:
                                if ("layout/view_game_user_joined_0".equals(tag)) {
                                    Object[] mapBindings5 = ViewDataBinding.p(view, 5, null, RoomMemberItemBindingImpl.viewIdMap);
                                    // Index 0 is not passed to the constructor. It is cast to
                                    // RelativeLayout below only to clear its tag.
                                    RoomMemberItemBindingImpl binding = new RoomMemberItemBindingImpl(null, view, (ProfileImageView) mapBindings5[2], (MaterialTextView) mapBindings5[3], (ConstraintLayout) mapBindings5[1]);
                                    binding.mDirtyFlags = -1L;
                                    binding.profileImageView.setTag(null);
                                    binding.nameTextView.setTag(null);
                                    binding.contentLayout.setTag(null);
                                    ((RelativeLayout) mapBindings5[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_game_user_joined is invalid. Received: " + tag);
                            case 359:
                                if ("layout/view_game_user_video_0".equals(tag)) {
                                    return new LiveLayoutViewBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_game_user_video is invalid. Received: " + tag);
                            case 360:
                                if ("layout/view_gifts_dialog_shimmer_0".equals(tag)) {
                                    Object[] mapBindings6 = ViewDataBinding.p(view, 7, DialogGiftsBindingImpl.sIncludes, DialogGiftsBindingImpl.sViewsWithIds);
                                    // Index 2 is an included binding, cast to ShimmerListBinding
                                    // rather than a View. The other views come from indices 0 and
                                    // 3 to 6.
                                    DialogGiftsBindingImpl binding = new DialogGiftsBindingImpl(null, view, (ShimmerListBinding) mapBindings6[2], (ShimmerFrameLayout) mapBindings6[0], (View) mapBindings6[3], (View) mapBindings6[4], (View) mapBindings6[5], (View) mapBindings6[6]);
                                    binding.mDirtyFlags = -1L;
                                    // An included binding may be null, so it is checked before its
                                    // j field is set to the outer binding.
                                    ViewDataBinding shimmer = binding.includedShimmer;
                                    if (shimmer != null) {
                                        shimmer.j = binding;
                                    }
                                    ((ConstraintLayout) mapBindings6[1]).setTag(null);
                                    binding.shimmerLayout.setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_gifts_dialog_shimmer is invalid. Received: " + tag);
                            case 361:
                                if ("layout/view_live_ambient_player_0".equals(tag)) {
                                    Object[] mapBindings7 = ViewDataBinding.p(view, 5, null, TrtcPlayerBinding2.viewIds);
                                    TrtcPlayerBinding2 binding = new TrtcPlayerBinding2(null, view, (FrameLayout) mapBindings7[1], (ConstraintLayout) mapBindings7[0], (TRTCExoSurfaceView) mapBindings7[2], (TRTCExoPlayerView) mapBindings7[3], (TRTCExoPlayerView) mapBindings7[4]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_live_ambient_player is invalid. Received: " + tag);
                            case 362:
                                if ("layout/view_live_bottom_options_0".equals(tag)) {
                                    return new CallInfoBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_live_bottom_options is invalid. Received: " + tag);
                            case 363:
                                if ("layout/view_live_nudge_diamonds_offer_0".equals(tag)) {
                                    return new DiamondsNudgeBinding2(view);
                                }
                                throw new IllegalArgumentException("The tag for view_live_nudge_diamonds_offer is invalid. Received: " + tag);
                            case 364:
                                if ("layout/view_live_participant_0".equals(tag)) {
                                    return new ParticipantItemBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_live_participant is invalid. Received: " + tag);
                            case 365:
                                if ("layout/view_live_player_0".equals(tag)) {
                                    Object[] mapBindings8 = ViewDataBinding.p(view, 3, null, PlayerBinding.idToIndex);
                                    PlayerBinding binding = new PlayerBinding(null, view, (TRTCExoPlayerView) mapBindings8[1], (TRTCExoPlayerView) mapBindings8[2]);
                                    binding.mDirtyFlags = -1L;
                                    ((ConstraintLayout) mapBindings8[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_live_player is invalid. Received: " + tag);
                            case 366:
                                if ("layout/view_live_room_paused_0".equals(tag)) {
                                    // No id map is passed, yet indices 0 to 3 are read and cast to
                                    // fixed types. The view order must therefore line up with
                                    // these four casts and with the constructor order.
                                    Object[] mapBindings9 = ViewDataBinding.p(view, 4, null, null);
                                    LiveRoomPausedBinding binding = new LiveRoomPausedBinding(null, view, (ProfileImageView) mapBindings9[2], (TextView) mapBindings9[3], (LinearLayout) mapBindings9[0], (TextView) mapBindings9[1]);
                                    binding.mDirtyFlags = -1L;
                                    binding.profileImageView.setTag(null);
                                    binding.messageTextView.setTag(null);
                                    binding.rootLayout.setTag(null);
                                    binding.titleTextView.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_live_room_paused is invalid. Received: " + tag);
                            case 367:
                                if ("layout/view_live_room_paused_pip_0".equals(tag)) {
                                    Object[] mapBindings10 = ViewDataBinding.p(view, 4, null, BlurredBackgroundBinding.viewIdIndex);
                                    // A count of 4 is passed but only indices 0 and 1 are read.
                                    // Index 1 is the only view held by the binding.
                                    BlurredBackgroundBinding binding = new BlurredBackgroundBinding(null, view, (BlurredImageView) mapBindings10[1]);
                                    binding.mDirtyFlags = -1L;
                                    ((RelativeLayout) mapBindings10[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_live_room_paused_pip is invalid. Received: " + tag);
                            case 368:
                                if ("layout/view_live_top_bar_0".equals(tag)) {
                                    return new RoomTopBarBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_live_top_bar is invalid. Received: " + tag);
                            case 369:
                                if ("layout/view_member_result_empty_0".equals(tag)) {
                                    return new TitleSubtitleBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_member_result_empty is invalid. Received: " + tag);
                            case 370:
                                if ("layout/view_nudge_reward_gari_0".equals(tag)) {
                                    return new MenuItemBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_nudge_reward_gari is invalid. Received: " + tag);
                            case 371:
                                if ("layout/view_paid_dm_message_history_shimmer_0".equals(tag)) {
                                    ShimmerLoadingBinding2 binding = new ShimmerLoadingBinding2(null, view, (ShimmerFrameLayout) ViewDataBinding.p(view, 1, null, null)[0]);
                                    binding.mDirtyFlags = -1L;
                                    binding.shimmerLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_paid_dm_message_history_shimmer is invalid. Received: " + tag);
                            case 372:
                                if ("layout/view_paid_dm_session_history_shimmer_0".equals(tag)) {
                                    Object[] mapBindings11 = ViewDataBinding.p(view, 6, ShimmerListBinding3.shimmerInclude, null);
                                    ShimmerListBinding3 binding = new ShimmerListBinding3(null, view, (ShimmerFrameLayout) mapBindings11[0], (DividerPairBinding2) mapBindings11[2], (DividerPairBinding2) mapBindings11[3], (DividerPairBinding2) mapBindings11[4], (DividerPairBinding2) mapBindings11[5]);
                                    binding.mDirtyFlags = -1L;
                                    ((ConstraintLayout) mapBindings11[1]).setTag(null);
                                    binding.shimmerLayout.setTag(null);
                                    // The same null-guarded linking is repeated for each of the
                                    // four included rows. Those rows sit at indices 2 to 5 of the
                                    // array and are cast to DividerPairBinding2.
                                    ViewDataBinding first = binding.firstItem;
                                    if (first != null) {
                                        first.j = binding;
                                    }
                                    ViewDataBinding second = binding.secondItem;
                                    if (second != null) {
                                        second.j = binding;
                                    }
                                    ViewDataBinding third = binding.thirdItem;
                                    if (third != null) {
                                        third.j = binding;
                                    }
                                    ViewDataBinding fourth = binding.fourthItem;
                                    if (fourth != null) {
                                        fourth.j = binding;
                                    }
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_paid_dm_session_history_shimmer is invalid. Received: " + tag);
                            case 373:
                                if ("layout/view_pending_game_0".equals(tag)) {
                                    Object[] mapBindings12 = ViewDataBinding.p(view, 4, null, ButtonCardBinding4.label);
                                    ButtonCardBinding4 binding = new ButtonCardBinding4(null, view, (PrimaryGradientButton) mapBindings12[3], (ConstraintLayout) mapBindings12[0], (MaterialTextView) mapBindings12[2]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_pending_game is invalid. Received: " + tag);
                            case 374:
                                if ("layout/view_pip_room_simple_0".equals(tag)) {
                                    Object[] mapBindings13 = ViewDataBinding.p(view, 4, null, RoomOwnerBinding2.DEFAULT_VOLUME);
                                    RoomOwnerBinding2 binding = new RoomOwnerBinding2(null, view, (ImageView) mapBindings13[2], (ProfileImageView) mapBindings13[1], (VolumeIndicatorView) mapBindings13[3]);
                                    binding.mDirtyFlags = -1L;
                                    binding.profileImageView.setTag(null);
                                    ((RelativeLayout) mapBindings13[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_pip_room_simple is invalid. Received: " + tag);
                            case 375:
                                if ("layout/view_poll_0".equals(tag)) {
                                    Object[] mapBindings14 = ViewDataBinding.p(view, 4, null, RecyclerListBinding.recyclerView);
                                    RecyclerListBinding binding = new RecyclerListBinding(null, view, (TextView) mapBindings14[1], (LinearLayout) mapBindings14[0], (TextView) mapBindings14[3]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_poll is invalid. Received: " + tag);
                            case 376:
                                if ("layout/view_poll_create_option_0".equals(tag)) {
                                    Object[] mapBindings15 = ViewDataBinding.p(view, 4, null, SearchBarBinding.VIEW_ID_MAP);
                                    SearchBarBinding binding = new SearchBarBinding(null, view, (AppCompatEditText) mapBindings15[1], (ImageView) mapBindings15[3], (ConstraintLayout) mapBindings15[0], (TextView) mapBindings15[2]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_poll_create_option is invalid. Received: " + tag);
                            case 377:
                                if ("layout/view_poll_creator_tip_0".equals(tag)) {
                                    Object[] mapBindings16 = ViewDataBinding.p(view, 3, null, ItemSimpleBinding.sViewsWithIds);
                                    // This constructor takes only 0, the view and null.
                                    // mapBindings16 is used only to clear the tag at index 0.
                                    ItemSimpleBinding binding = new ItemSimpleBinding(0, view, null);
                                    binding.mDirtyFlags = -1L;
                                    ((LinearLayout) mapBindings16[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_poll_creator_tip is invalid. Received: " + tag);
                            case 378:
                                if ("layout/view_poll_intro_0".equals(tag)) {
                                    Object[] mapBindings17 = ViewDataBinding.p(view, 2, null, TextOnlyBinding2.viewIds);
                                    TextOnlyBinding2 binding = new TextOnlyBinding2(null, view, (TextView) mapBindings17[1]);
                                    binding.mDirtyFlags = -1L;
                                    ((RelativeLayout) mapBindings17[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_poll_intro is invalid. Received: " + tag);
                            case 379:
                                if ("layout/view_poll_option_0".equals(tag)) {
                                    return new PollOptionBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_poll_option is invalid. Received: " + tag);
                            case 380:
                                if ("layout/view_poll_viewer_tip_0".equals(tag)) {
                                    Object[] mapBindings18 = ViewDataBinding.p(view, 3, null, ListItemBinding4.viewIdMap);
                                    // The same shape as case 377: the mapped array serves only to
                                    // clear the tag on index 0 before v and n() run.
                                    ListItemBinding4 binding = new ListItemBinding4(0, view, null);
                                    binding.mDirtyFlags = -1L;
                                    ((LinearLayout) mapBindings18[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_poll_viewer_tip is invalid. Received: " + tag);
                            case 381:
                                if ("layout/view_profile_live_preview_0".equals(tag)) {
                                    Object[] mapBindings19 = ViewDataBinding.p(view, 11, null, LivePlayerBinding.dirtyFlags);
                                    LivePlayerBinding binding = new LivePlayerBinding(null, view, (BlurredImageView) mapBindings19[3], (RelativeLayout) mapBindings19[2], (AppCompatImageView) mapBindings19[10], (ConstraintLayout) mapBindings19[0], (LivePlayerView) mapBindings19[1], (BlurredImageView) mapBindings19[7], (RelativeLayout) mapBindings19[6]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_profile_live_preview is invalid. Received: " + tag);
                            case 382:
                                if ("layout/view_quiz_question_symmary_0".equals(tag)) {
                                    Object[] mapBindings20 = ViewDataBinding.p(view, 19, null, ContentLayoutBinding.viewIndexMap);
                                    // Arguments are not in index order. Index 2 is passed last,
                                    // and 3 to 6 follow 18, so match each cast to its constructor
                                    // parameter, not to its index.
                                    ContentLayoutBinding binding = new ContentLayoutBinding(null, view, (ConstraintLayout) mapBindings20[0], (View) mapBindings20[1], (TextView) mapBindings20[7], (TextView) mapBindings20[11], (TextView) mapBindings20[8], (TextView) mapBindings20[12], (TextView) mapBindings20[9], (TextView) mapBindings20[13], (TextView) mapBindings20[10], (TextView) mapBindings20[14], (TextView) mapBindings20[15], (TextView) mapBindings20[16], (TextView) mapBindings20[17], (TextView) mapBindings20[18], (View) mapBindings20[3], (View) mapBindings20[4], (View) mapBindings20[5], (View) mapBindings20[6], (View) mapBindings20[2]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_quiz_question_symmary is invalid. Received: " + tag);
                            case 383:
                                if ("layout/view_quiz_result_winners_0".equals(tag)) {
                                    // Of the 26 slots, indices 3, 10 and 17 are never read. The
                                    // count still has to exceed 25, the highest index passed
                                    // below.
                                    Object[] mapBindings21 = ViewDataBinding.p(view, 26, null, GameInfoBindingImpl.VIEW_INDEXES);
                                    GameInfoBindingImpl binding = new GameInfoBindingImpl(null, view, (MaterialTextView) mapBindings21[23], (MaterialTextView) mapBindings21[7], (MaterialTextView) mapBindings21[14], (MaterialTextView) mapBindings21[21], (ConstraintLayout) mapBindings21[2], (WidgetImageView) mapBindings21[4], (WidgetImageView) mapBindings21[11], (WidgetImageView) mapBindings21[18], (MaterialTextView) mapBindings21[8], (MaterialTextView) mapBindings21[15], (MaterialTextView) mapBindings21[22], (MaterialTextView) mapBindings21[5], (MaterialTextView) mapBindings21[12], (MaterialTextView) mapBindings21[19], (ConstraintLayout) mapBindings21[1], (MaterialTextView) mapBindings21[6], (MaterialTextView) mapBindings21[13], (MaterialTextView) mapBindings21[20], (ConstraintLayout) mapBindings21[9], (ConstraintLayout) mapBindings21[16], (MaterialTextView) mapBindings21[25], (MaterialTextView) mapBindings21[24]);
                                    binding.mDirtyFlags = -1L;
                                    ((ConstraintLayout) mapBindings21[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_quiz_result_winners is invalid. Received: " + tag);
                            case 384:
                                if ("layout/view_room_feed_categories_0".equals(tag)) {
                                    RecyclerViewBinding binding = new RecyclerViewBinding(null, view, (RecyclerView) ViewDataBinding.p(view, 1, null, null)[0]);
                                    binding.mDirtyFlags = -1L;
                                    binding.recyclerView.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_room_feed_categories is invalid. Received: " + tag);
                            case 385:
                                if ("layout/view_room_messages_component_0".equals(tag)) {
                                    Object[] mapBindings22 = ViewDataBinding.p(view, 5, null, RoomChatBinding2.sViewsWithIds);
                                    RoomChatBinding2 binding = new RoomChatBinding2(null, view, (FadingEdgeRecyclerView) mapBindings22[2], (ScrollDownView) mapBindings22[4], (RoomMemberJoinedView) mapBindings22[3], (PinnedMessageView) mapBindings22[1], (ConstraintLayout) mapBindings22[0]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_room_messages_component is invalid. Received: " + tag);
                            case 386:
                                if ("layout/view_room_result_empty_0".equals(tag)) {
                                    return new RoomResultEmptyBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_room_result_empty is invalid. Received: " + tag);
                            case 387:
                                if ("layout/view_room_user_joined_0".equals(tag)) {
                                    Object[] mapBindings23 = ViewDataBinding.p(view, 5, null, RoomMemberRowBindingImpl.viewIdMap);
                                    RoomMemberRowBindingImpl binding = new RoomMemberRowBindingImpl(null, view, (ProfileImageView) mapBindings23[2], (MaterialTextView) mapBindings23[3], (ConstraintLayout) mapBindings23[1]);
                                    binding.mDirtyFlags = -1L;
                                    binding.profileImageView.setTag(null);
                                    binding.nameTextView.setTag(null);
                                    binding.contentLayout.setTag(null);
                                    ((RelativeLayout) mapBindings23[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_room_user_joined is invalid. Received: " + tag);
                            case 388:
                                if ("layout/view_video_room_toolbox_0".equals(tag)) {
                                    return new VideoRoomToolboxBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_video_room_toolbox is invalid. Received: " + tag);
                        }
                    // This is reached for a group index above 7, and also by fall-through from
                    // case 7. Its inner switch has no break or return after it, so an id of 389 to
                    // 400 lands in group 7 with no inner case, drops into here and returns null.
                    default:
                        return null;
                }
            } else {
                // A known layoutId whose view has no tag is an error, not a miss, unlike an
                // unknown layoutId.
                throw new RuntimeException("view must have a tag");
            }
        } else {
            // An unknown layoutId returns null without reading the view or its tag.
            return null;
        }
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read. Reading it would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Only views[0] is inspected. Null comes back for an unknown layoutId and also for a known
        // one whose first view has a tag. The only throw is a known layoutId with an untagged
        // first view.
        if (LAYOUT_FRAGMENTROOMDETAIL.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The message matches the one in b for an untagged view of a known layout.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and a tag missing from LayoutTagMap.layoutTags both give 0. A null tag
        // returns before the map is queried.
        if (tag == null || (tmpVal = (Integer) LayoutTagMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        // The stored Integer is unboxed here; the null case has already returned 0 above.
        return tmpVal;
    }
}
