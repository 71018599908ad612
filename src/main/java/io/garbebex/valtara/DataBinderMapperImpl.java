package io.garbebex.valtara;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.args.LayoutTagMap;
import app.databinding2.ModeBinding;
import app.databinding3.ActionBarBinding2;
import app.databinding3.ActionButtonBinding3;
import app.databinding3.ActionButtonsBinding3;
import app.databinding3.ActionButtonsBinding5;
import app.databinding3.ActionButtonsBinding;
import app.databinding3.ActionRowBinding;
import app.databinding3.ActivityBinding;
import app.databinding3.AdminMembersBinding2;
import app.databinding3.AmbientPlayerBindingImpl;
import app.databinding3.AstroCallFragmentBinding;
import app.databinding3.AstroProfileDetailBinding;
import app.databinding3.AudienceMembersBinding;
import app.databinding3.AudioChatPreviewBinding;
import app.databinding3.AudioControlsBinding;
import app.databinding3.AudioTrackBinding;
import app.databinding3.AuthorBinding;
import app.databinding3.AuthorItemBinding;
import app.databinding3.AuthorNameBinding;
import app.databinding3.AuthorProfileBinding2;
import app.databinding3.AuthorProfileBinding;
import app.databinding3.AuthorStatusBinding;
import app.databinding3.AvatarButtonBinding2;
import app.databinding3.BattleBramevikBinding;
import app.databinding3.BattleControlsBinding;
import app.databinding3.BattleMemberBinding4;
import app.databinding3.BattleMemberBinding;
import app.databinding3.BattleMemberItemBinding;
import app.databinding3.BattleProgressBinding2;
import app.databinding3.BattleProgressBinding;
import app.databinding3.BlurredBackgroundBinding;
import app.databinding3.ButtonCardBinding2;
import app.databinding3.ButtonCardBinding3;
import app.databinding3.DialogActionBinding;
import app.databinding3.ButtonFrameBinding;
import app.databinding3.ButtonGroupBinding2;
import app.databinding3.ButtonGroupBinding;
import app.databinding3.ButtonImageBindingImpl;
import app.databinding3.ImageTextRowBindingImpl;
import app.databinding3.ButtonOverlayBinding;
import app.databinding3.ButtonPairBinding;
import app.databinding3.ButtonPanelBinding2;
import app.databinding3.ButtonPanelBinding3;
import app.databinding3.ButtonTextBinding2;
import app.databinding3.ButtonsLayoutBindingImpl;
import app.databinding3.ButtonsPanelBinding;
import app.databinding3.CallChooserBinding;
import app.databinding3.CallControlsBinding2;
import app.databinding3.CallInfoBinding;
import app.databinding3.CardLayoutBinding;
import app.databinding3.ChatBubbleBinding;
import app.databinding3.ChatBubbleItemBinding;
import app.databinding3.ChatFragmentBinding;
import app.databinding3.ChatHistoryBinding;
import app.databinding3.ChatMessageBinding;
import app.databinding3.ChatParticipantBinding2;
import app.databinding3.ChatParticipantBinding3;
import app.databinding3.ChatParticipantBinding4;
import app.databinding3.ChatPreviewBinding;
import app.databinding3.ChatRoomInputBinding;
import app.databinding3.CheckBoxBinding;
import app.databinding3.CircularProgressBindingImpl;
import app.databinding3.ClickableActionBinding;
import app.databinding3.ClickableItemBinding2;
import app.databinding3.ClickableItemBinding;
import app.databinding3.ClickableRowsBinding;
import app.databinding3.CommentRowBinding;
import app.databinding3.ComposeHostBinding;
import app.databinding3.ConfirmButtonBinding;
import app.databinding3.ConfirmDialogBinding2;
import app.databinding3.ConnectionStatusBinding;
import app.databinding3.ConstraintGradientBindingImpl;
import app.databinding3.ConstraintLayoutBinding2;
import app.databinding3.ConstraintLayoutBinding;
import app.databinding3.ConstraintSlotBinding;
import app.databinding3.ConstraintTextBinding;
import app.databinding3.ContactItemBinding;
import app.databinding3.ContainerFragmentBindingImpl;
import app.databinding3.ContainerItemBinding;
import app.databinding3.ContentBinding2;
import app.databinding3.ContentLayoutBinding;
import app.databinding3.ContentListBinding2;
import app.databinding3.ControlsMenuBinding;
import app.databinding3.CountdownTimerBinding2;
import app.databinding3.CountdownTimerBinding3;
import app.databinding3.CounterBinding;
import app.databinding3.CreatePollBinding2;
import app.databinding3.CreateRoomBinding2;
import app.databinding3.CreatorCardBinding;
import app.databinding3.CreatorStatusBinding;
import app.databinding3.CylaRaBinding;
import app.databinding3.CylaRaHomeBinding;
import app.databinding3.CylaRaHomeShimmerBinding;
import app.databinding3.CylaRaLayoutBinding;
import app.databinding3.DialogButtonsBinding;
import app.databinding3.DialogContentBinding;
import app.databinding3.DialogGiftsBindingImpl;
import app.databinding3.DialogLiveRoomMemberDetailsBinding;
import app.databinding3.DiamondStoreDialogBinding;
import app.databinding3.DiamondStoreShimmerBinding;
import app.databinding3.DiamondsNudgeBinding2;
import app.databinding3.DividerBinding2;
import app.databinding3.DividerBinding;
import app.databinding3.DividerPairBinding2;
import app.databinding3.DividerPairBinding;
import app.databinding3.EditProfileBinding;
import app.databinding3.EditTextBinding;
import app.databinding3.EffectItemBinding;
import app.databinding3.EmptyStateBinding2;
import app.databinding3.FeedBinding2;
import app.databinding3.FeedBinding3;
import app.databinding3.FeedCategoriesBinding2;
import app.databinding3.FeedFilterBinding;
import app.databinding3.FooterButtonsBinding;
import app.databinding3.FourViewBaseBinding;
import app.databinding3.FragmentHostBinding2;
import app.databinding3.FragmentRoomDetailBinding;
import app.databinding3.FrameBinding4;
import app.databinding3.FrameBinding;
import app.databinding3.FrameLayoutBinding;
import app.databinding3.FrameOnlyBinding;
import app.databinding3.GameInfoBindingImpl;
import app.databinding3.GameLastMessageBinding;
import app.databinding3.GameLeaderboardBinding2;
import app.databinding3.GameMatchBinding2;
import app.databinding3.GameMatchLayoutBinding;
import app.databinding3.GameRoomBinding2;
import app.databinding3.GameRoomLayoutBinding;
import app.databinding3.GarbebexCardBinding;
import app.databinding3.GarbebexLayoutBinding;
import app.databinding3.GarbebexLinearBinding;
import app.databinding3.GarbebexListBinding;
import app.databinding3.GiftAnimationBinding;
import app.databinding3.GiftEffectBinding;
import app.databinding3.GiftListItemBinding;
import app.databinding3.GiftPreviewBinding2;
import app.databinding3.GiftSenderBinding;
import app.databinding3.GiftShimmerBinding;
import app.databinding3.GiftsDialogBinding2;
import app.databinding3.GiftsDialogBinding;
import app.databinding3.GradientButtonBinding2;
import app.databinding3.GradientButtonBinding3;
import app.databinding3.GradientButtonLayoutBinding;
import app.databinding3.GradientTimerButtonBinding;
import app.databinding3.GroupButtonBinding;
import app.databinding3.HomeRoomsBindingImpl;
import app.databinding3.ImageCardBinding2;
import app.databinding3.ImageCardBinding;
import app.databinding3.ImageTextBinding3;
import app.databinding3.ImageTextBinding5;
import app.databinding3.InvitationReceiveBinding;
import app.databinding3.ItemCylaRaParticipantBinding;
import app.databinding3.ItemIconBinding;
import app.databinding3.ItemListBinding2;
import app.databinding3.ItemLiveRoomShimmerBinding;
import app.databinding3.ItemProfileBinding;
import app.databinding3.ItemSectionBinding;
import app.databinding3.ItemSettingsBinding;
import app.databinding3.ItemSimpleBinding;
import app.databinding3.ItemTextBindingImpl;
import app.databinding3.LanmeRoBinding;
import app.databinding3.LayoutContainerBinding;
import app.databinding3.LeaderboardBinding2;
import app.databinding3.LeaderboardBinding;
import app.databinding3.LeaderboardItemBinding;
import app.databinding3.ListItemBinding4;
import app.databinding3.ListScreenBinding;
import app.databinding3.ListShimmerBinding;
import app.databinding3.LiveCallBinding2;
import app.databinding3.LiveGiftsBinding;
import app.databinding3.LivePlayerBinding;
import app.databinding3.ListItemBinding3Impl;
import app.databinding3.LiveRoomBinding3;
import app.databinding3.LiveRoomCardBinding2;
import app.databinding3.LiveRoomCardBinding;
import app.databinding3.LiveRoomControlsBinding;
import app.databinding3.LiveRoomItemBinding;
import app.databinding3.LiveRoomMainBinding;
import app.databinding3.LiveRoomPagerBinding;
import app.databinding3.LiveRoomPreviewBinding2;
import app.databinding3.LiveRoomPreviewBinding;
import app.databinding3.LiveRoomSetupBinding;
import app.databinding3.LiveRoomViewBinding;
import app.databinding3.LottieCardBinding;
import app.databinding3.LottieItemBinding;
import app.databinding3.LottieOverlayBinding2;
import app.databinding3.LottiePagerBinding2;
import app.databinding3.MaterialButtonBinding;
import app.databinding3.MediaTileBinding;
import app.databinding3.MemberActionsItemBinding;
import app.databinding3.MemberGridBinding;
import app.databinding3.MemberProfileBinding2;
import app.databinding3.MemberProfileBinding;
import app.databinding3.MembersListBinding2;
import app.databinding3.MembersListBinding3;
import app.databinding3.MenuItemBinding;
import app.databinding3.MessageAuthorBinding2;
import app.databinding3.MessageAuthorBinding;
import app.databinding3.MessageAuthorBindingImpl;
import app.databinding3.MessageHistoryBinding2;
import app.databinding3.MessageItemBinding;
import app.databinding3.MusicAddOptionsBinding;
import app.databinding3.MusicPlayerBinding2;
import app.databinding3.OverlayBinding;
import app.databinding3.PanelVisibilityBinding;
import app.databinding3.ParticipantItemBinding;
import app.databinding3.PlaceholderBinding2;
import app.databinding3.PlaceholderBinding3;
import app.databinding3.PlaceholderBinding;
import app.databinding3.PlayerBinding;
import app.databinding3.PollCardBinding;
import app.databinding3.PollLeaderboardBinding2;
import app.databinding3.PollOptionBinding;
import app.databinding3.PollResultBinding2;
import app.databinding3.PollStatusBinding2;
import app.databinding3.PrimaryButtonBinding3;
import app.databinding3.PrimaryButtonBinding;
import app.databinding3.PrimaryButtonLayoutBinding;
import app.databinding3.PrimaryButtonPairBinding;
import app.databinding3.PrimaryButtonsBinding2;
import app.databinding3.PrimaryButtonsBinding;
import app.databinding3.PrinoTroBinding;
import app.databinding3.PrinoTroItemBindingImpl;
import app.databinding3.PrinoTroTextBindingImpl;
import app.databinding3.ProfileActionBinding4;
import app.databinding3.ProfileAvatarBinding2;
import app.databinding3.ProfileAvatarBinding;
import app.databinding3.ProfileBinding2;
import app.databinding3.ProfileCardBinding10;
import app.databinding3.ProfileCardBinding13;
import app.databinding3.ProfileCardBinding3;
import app.databinding3.ProfileCardBinding4;
import app.databinding3.ProfileCardBinding5;
import app.databinding3.ProfileCardBinding6;
import app.databinding3.ProfileCardBinding7;
import app.databinding3.ProfileCardBinding8;
import app.databinding3.ProfileDetailBinding2;
import app.databinding3.ProfileDetailsBindingImpl;
import app.databinding3.ProfileHeaderBinding3;
import app.databinding3.ProfileHeaderBindingImpl;
import app.databinding3.ProfileImageBinding2;
import app.databinding3.ProfileImageBinding;
import app.databinding3.ProfileItemBinding;
import app.databinding3.ProfileListItemBinding;
import app.databinding3.ProfileMessageBinding;
import app.databinding3.ProfilePairBinding;
import app.databinding3.ProfileTextBinding;
import app.databinding3.ProgressBindingImpl;
import app.databinding3.ProgressEffectBinding;
import app.databinding3.ProgressListItemBinding;
import app.databinding3.ProgressOverlayBindingImpl;
import app.databinding3.ProgressViewBinding2;
import app.databinding3.ProgressViewBinding;
import app.databinding3.PublicGameJoinBinding;
import app.databinding3.PulsatorBinding3;
import app.databinding3.PulsatorBinding;
import app.databinding3.QuadViewItemBinding;
import app.databinding3.QuizAnswerBinding;
import app.databinding3.QuizBinding2;
import app.databinding3.QuizCategoryBinding;
import app.databinding3.QuizProgressBinding2;
import app.databinding3.QuizProgressBinding;
import app.databinding3.QuizResultsFullBinding;
import app.databinding3.QuizShimmerListBinding;
import app.databinding3.QuizSummaryBinding2;
import app.databinding3.RecyclerBinding2;
import app.databinding3.RecyclerItemBinding;
import app.databinding3.RecyclerListBinding3;
import app.databinding3.RecyclerListBinding5;
import app.databinding3.RecyclerListBinding6;
import app.databinding3.RecyclerListBinding8;
import app.databinding3.RecyclerListBinding9;
import app.databinding3.RecyclerListBinding;
import app.databinding3.RecyclerSectionBindingImpl;
import app.databinding3.RecyclerTitleBinding;
import app.databinding3.RecyclerViewBinding3;
import app.databinding3.RecyclerViewBinding;
import app.databinding3.ReportReasonBinding;
import app.databinding3.ReviewDetailBinding;
import app.databinding3.RewardGiftBinding;
import app.databinding3.RoomActionBinding;
import app.databinding3.RoomAssetBinding2;
import app.databinding3.RoomAssetItemBinding2;
import app.databinding3.RoomBannerBinding;
import app.databinding3.RoomBottomSheetBinding;
import app.databinding3.RoomCardBinding3;
import app.databinding3.RoomCardBinding4;
import app.databinding3.RoomChatBinding2;
import app.databinding3.RoomDetailBinding3;
import app.databinding3.RoomDetailBinding;
import app.databinding3.RoomDiamondsNudgeBinding;
import app.databinding3.RoomEffectBinding;
import app.databinding3.RoomEndBindingImpl;
import app.databinding3.RoomGiftsDialogBinding;
import app.databinding3.RoomHeaderBinding2;
import app.databinding3.RoomInfoBinding;
import app.databinding3.RoomInfoBindingImpl;
import app.databinding3.RoomJoinBinding;
import app.databinding3.RoomLayoutBindingImpl;
import app.databinding3.RoomListBinding4;
import app.databinding3.RoomMediaBinding;
import app.databinding3.RoomMemberBinding2;
import app.databinding3.RoomMemberBinding4;
import app.databinding3.RoomMemberBindingImpl;
import app.databinding3.RoomMemberItemBindingImpl;
import app.databinding3.RoomMemberProfileBinding2;
import app.databinding3.RoomMemberProfileBinding;
import app.databinding3.RoomMemberRowBindingImpl;
import app.databinding3.RoomMembersBinding;
import app.databinding3.RoomMembersShimmerBinding;
import app.databinding3.RoomMenuBinding;
import app.databinding3.RoomOwnerBinding3;
import app.databinding3.RoomOwnerItemBindingImpl;
import app.databinding3.RoomProgressBinding;
import app.databinding3.RoomSeatBinding2;
import app.databinding3.RoomSeatBinding3;
import app.databinding3.RoomSeatOptionsBinding;
import app.databinding3.RoomTabsBinding2;
import app.databinding3.RoomTopBarBinding;
import app.databinding3.RoomUserInfoBinding;
import app.databinding3.RoundedImageBinding;
import app.databinding3.RoundedRoomItemBinding;
import app.databinding3.SearchBarBinding;
import app.databinding3.SearchInputBinding;
import app.databinding3.SectionBinding;
import app.databinding3.SettingsRowBinding;
import app.databinding3.SettingsSwitchesBinding;
import app.databinding3.SettingsToggleBinding;
import app.databinding3.ShimmerContainerBinding;
import app.databinding3.ShimmerListBinding2;
import app.databinding3.ShimmerListBinding3;
import app.databinding3.ShimmerListBinding5;
import app.databinding3.ShimmerListBinding;
import app.databinding3.ShimmerLoadingBinding2;
import app.databinding3.ShimmerLoadingBinding;
import app.databinding3.SimpleBinding;
import app.databinding3.SimpleItemBinding;
import app.databinding3.SimpleTextBinding2;
import app.databinding3.SimpleTextBinding;
import app.databinding3.SimpleViewBinding;
import app.databinding3.SingleTextBinding2;
import app.databinding3.SingleTextBinding;
import app.databinding3.SingleViewBinding2;
import app.databinding3.SparseListItemBinding;
import app.databinding3.StatCardBinding;
import app.databinding3.StatusBinding;
import app.databinding3.StatusItemBinding;
import app.databinding3.StreamStatusBinding;
import app.databinding3.SubtitleTextBinding;
import app.databinding3.SwipeRefreshBinding;
import app.databinding3.SwitchableBinding;
import app.databinding3.TabLayoutBinding;
import app.databinding3.TabPagerBinding2;
import app.databinding3.TabPagerBinding3;
import app.databinding3.TabPagerBinding4;
import app.databinding3.TabPagerBinding5;
import app.databinding3.TabPagerBindingImpl;
import app.databinding3.TextBadgeBinding;
import app.databinding3.TextBinding2;
import app.databinding3.TextButtonsBinding;
import app.databinding3.TextOnlyBinding2;
import app.databinding3.TextPairBinding;
import app.databinding3.TextPairBindingImpl;
import app.databinding3.TextRowBinding2;
import app.databinding3.ThreeRowBinding;
import app.databinding3.ThumbBinding;
import app.databinding3.TitleBinding;
import app.databinding3.TitleSubtitleBinding;
import app.databinding3.TitleTextBinding2;
import app.databinding3.TitleTextBinding;
import app.databinding3.ToggleLabelBinding;
import app.databinding3.ToggleRowBinding;
import app.databinding3.ToolbarBinding;
import app.databinding3.TopBramevikItemBinding;
import app.databinding3.TopRoomsBinding2;
import app.databinding3.TopRoomsBinding3;
import app.databinding3.TopRoomsBinding;
import app.databinding3.TransitionManager2;
import app.databinding3.TrtcPlayerBinding2;
import app.databinding3.TwoButtonBindingImpl;
import app.databinding3.TwoButtonsItemBindingImpl;
import app.databinding3.TwoPanelBinding;
import app.databinding3.UserProfileBinding2;
import app.databinding3.UserProfileBinding;
import app.databinding3.UsersListBinding2;
import app.databinding3.UsersListBinding;
import app.databinding3.UsersListDialogBinding2;
import app.databinding3.UsersListDialogBinding;
import app.databinding3.ValtaRaBinding;
import app.databinding3.VelveTraHistoryBinding2;
import app.databinding3.VelveTraHistoryBinding;
import app.databinding3.VelveTraSessionBinding;
import app.databinding3.VideoRoomBinding;
import app.databinding3.WaitlistAudienceBinding;
import app.databinding3.WaitlistShimmerBinding;
import app.databinding3.WaitlistUserBinding2;
import app.databinding3.WaitlistUserBinding3;
import app.databinding3.WaitlistUserBinding4;
import app.databinding3.LiveRoomPausedBinding;
import app.databinding3.StatusTextBinding;
import app.databinding3.SingleViewBinding;
import bindings.VideoRoomToolboxBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import app.databinding3.TextBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import billing.BillingDelegate;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.lottie.GarbebexLottieView;
import io.common.ui.views.progress.GradientCountdownTimerView;
import io.common.ui.views.rating.StarRatingView;
import io.common.ui.views.status.CreatorStatusView;
import io.common.ui.views.tab.GarbebexTabLayout;
import io.common.ui.views.viewpager.NestedScrollableHost;
import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGamePlayerView;
import io.garbebex.valtara.ui.game.room.GameView;
import io.garbebex.valtara.ui.game.room.video.GameUserVideoView;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.poll.create.CreatePollOptionsView;
import io.garbebex.valtara.ui.video.gift.LiveGiftsView;
import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.CircularProgressBar;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.garbebex.valtara.ui.view.QuizCircularProgressBar;
import io.garbebex.valtara.ui.view.QuizQuestionSummaryView;
import io.garbebex.valtara.ui.view.RoomMemberJoinedView;
import io.garbebex.valtara.ui.view.RoomSeatView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.astro.AstroProfileView;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewCompose;
import io.garbebex.valtara.ui.view.calls.gift.GiftLayout;
import io.garbebex.valtara.ui.view.chat.PinnedMessageView;
import io.garbebex.valtara.ui.view.effects.ChatBubbleView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;
import io.garbebex.valtara.ui.view.effects.GiftPreviewView;
import io.garbebex.valtara.ui.view.effects.RibbonView;
import io.garbebex.valtara.ui.view.effects.ThumbView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView;
import io.garbebex.valtara.ui.view.player.TRTCExoSurfaceView;
import io.garbebex.valtara.ui.view.preview.AudioChatView;
import io.garbebex.valtara.ui.view.preview.LinkPreviewView;
import java.util.ArrayList;
import java.util.List;
import sharedbinding.SimpleRootBinding;
import util.HashCombiner;
import view.EmptyResultState;
import view.ViewSignInAlertBinding;

/**
 * Holds one static table from layout resource ids to indices 1 through 388. The table is filled
 * once, when the class is initialised, and all instances share it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this mapper's internal layout indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(388);

    static {
        // Keys go in strictly ascending order. SparseIntArray keeps its keys sorted and finds them
        // by binary search, so each put here lands at the end of the array and nothing has to
        // shift. A key inserted out of order still works, but it moves every entry above it.
        layoutIds.put(2131558438, 1);
        layoutIds.put(2131558440, 2);
        layoutIds.put(2131558442, 3);
        layoutIds.put(2131558443, 4);
        layoutIds.put(2131558444, 5);
        layoutIds.put(2131558445, 6);
        layoutIds.put(2131558449, 7);
        layoutIds.put(2131558450, 8);
        layoutIds.put(2131558451, 9);
        layoutIds.put(2131558452, 10);
        layoutIds.put(2131558455, 11);
        layoutIds.put(2131558456, 12);
        layoutIds.put(2131558460, 13);
        layoutIds.put(2131558474, 14);
        layoutIds.put(2131558507, 15);
        layoutIds.put(2131558523, 16);
        layoutIds.put(2131558526, 17);
        layoutIds.put(2131558527, 18);
        layoutIds.put(2131558528, 19);
        layoutIds.put(2131558529, 20);
        layoutIds.put(2131558530, 21);
        layoutIds.put(2131558531, 22);
        layoutIds.put(2131558532, 23);
        layoutIds.put(2131558533, 24);
        layoutIds.put(2131558534, 25);
        layoutIds.put(2131558535, 26);
        layoutIds.put(2131558536, 27);
        layoutIds.put(2131558537, 28);
        layoutIds.put(2131558538, 29);
        layoutIds.put(2131558539, 30);
        layoutIds.put(2131558540, 31);
        layoutIds.put(2131558541, 32);
        layoutIds.put(2131558542, 33);
        layoutIds.put(2131558543, 34);
        layoutIds.put(2131558544, 35);
        layoutIds.put(2131558545, 36);
        layoutIds.put(2131558546, 37);
        layoutIds.put(2131558549, 38);
        layoutIds.put(2131558550, 39);
        layoutIds.put(2131558551, 40);
        layoutIds.put(2131558552, 41);
        layoutIds.put(2131558553, 42);
        layoutIds.put(2131558554, 43);
        layoutIds.put(2131558555, 44);
        layoutIds.put(2131558556, 45);
        layoutIds.put(2131558557, 46);
        layoutIds.put(2131558558, 47);
        layoutIds.put(2131558559, 48);
        layoutIds.put(2131558560, 49);
        layoutIds.put(2131558561, 50);
        layoutIds.put(2131558564, 51);
        layoutIds.put(2131558565, 52);
        layoutIds.put(2131558566, 53);
        layoutIds.put(2131558567, 54);
        layoutIds.put(2131558568, 55);
        layoutIds.put(2131558570, 56);
        layoutIds.put(2131558571, 57);
        layoutIds.put(2131558572, 58);
        layoutIds.put(2131558573, 59);
        layoutIds.put(2131558575, 60);
        layoutIds.put(2131558576, 61);
        layoutIds.put(2131558577, 62);
        layoutIds.put(2131558578, 63);
        layoutIds.put(2131558579, 64);
        layoutIds.put(2131558580, 65);
        layoutIds.put(2131558582, 66);
        layoutIds.put(2131558583, 67);
        layoutIds.put(2131558584, 68);
        layoutIds.put(2131558585, 69);
        layoutIds.put(2131558586, 70);
        layoutIds.put(2131558587, 71);
        layoutIds.put(2131558588, 72);
        layoutIds.put(2131558589, 73);
        layoutIds.put(2131558590, 74);
        layoutIds.put(2131558591, 75);
        layoutIds.put(2131558592, 76);
        layoutIds.put(2131558593, 77);
        layoutIds.put(2131558594, 78);
        layoutIds.put(2131558595, 79);
        layoutIds.put(2131558599, 80);
        layoutIds.put(2131558600, 81);
        layoutIds.put(2131558601, 82);
        layoutIds.put(2131558602, 83);
        layoutIds.put(2131558603, 84);
        layoutIds.put(2131558604, 85);
        layoutIds.put(2131558605, 86);
        layoutIds.put(2131558606, 87);
        layoutIds.put(2131558607, 88);
        layoutIds.put(2131558608, 89);
        layoutIds.put(2131558609, 90);
        layoutIds.put(2131558610, 91);
        layoutIds.put(2131558611, 92);
        layoutIds.put(2131558612, 93);
        layoutIds.put(2131558613, 94);
        layoutIds.put(2131558614, 95);
        layoutIds.put(2131558615, 96);
        layoutIds.put(2131558616, 97);
        layoutIds.put(2131558617, 98);
        layoutIds.put(2131558618, 99);
        layoutIds.put(2131558619, 100);
        layoutIds.put(2131558620, 101);
        layoutIds.put(2131558621, 102);
        layoutIds.put(2131558622, 103);
        layoutIds.put(2131558623, 104);
        layoutIds.put(2131558624, 105);
        layoutIds.put(2131558625, 106);
        layoutIds.put(2131558626, 107);
        layoutIds.put(2131558627, 108);
        layoutIds.put(2131558628, 109);
        layoutIds.put(2131558629, 110);
        layoutIds.put(2131558630, 111);
        layoutIds.put(2131558631, 112);
        layoutIds.put(2131558632, 113);
        layoutIds.put(2131558633, 114);
        layoutIds.put(2131558634, 115);
        layoutIds.put(2131558635, 116);
        layoutIds.put(2131558636, 117);
        layoutIds.put(2131558637, 118);
        layoutIds.put(2131558638, 119);
        layoutIds.put(2131558639, 120);
        layoutIds.put(2131558640, 121);
        layoutIds.put(2131558641, 122);
        layoutIds.put(2131558642, 123);
        layoutIds.put(2131558643, 124);
        layoutIds.put(2131558644, 125);
        layoutIds.put(2131558645, 126);
        layoutIds.put(2131558646, 127);
        layoutIds.put(2131558647, 128);
        layoutIds.put(2131558648, 129);
        layoutIds.put(2131558649, 130);
        layoutIds.put(2131558650, 131);
        layoutIds.put(2131558651, 132);
        layoutIds.put(2131558658, 133);
        layoutIds.put(2131558662, 134);
        layoutIds.put(2131558663, 135);
        layoutIds.put(2131558664, 136);
        layoutIds.put(2131558665, 137);
        layoutIds.put(2131558666, 138);
        layoutIds.put(2131558667, 139);
        layoutIds.put(2131558674, 140);
        layoutIds.put(2131558675, 141);
        layoutIds.put(2131558676, 142);
        layoutIds.put(2131558677, 143);
        layoutIds.put(2131558678, 144);
        layoutIds.put(2131558679, 145);
        layoutIds.put(2131558680, 146);
        layoutIds.put(2131558681, 147);
        layoutIds.put(2131558682, 148);
        layoutIds.put(2131558683, 149);
        layoutIds.put(2131558684, 150);
        layoutIds.put(2131558685, 151);
        layoutIds.put(2131558686, 152);
        layoutIds.put(2131558687, 153);
        layoutIds.put(2131558688, 154);
        layoutIds.put(2131558689, 155);
        layoutIds.put(2131558690, 156);
        layoutIds.put(2131558691, 157);
        layoutIds.put(2131558692, 158);
        layoutIds.put(2131558693, 159);
        layoutIds.put(2131558694, 160);
        layoutIds.put(2131558695, 161);
        layoutIds.put(2131558696, 162);
        layoutIds.put(2131558697, 163);
        layoutIds.put(2131558698, 164);
        layoutIds.put(2131558699, 165);
        layoutIds.put(2131558701, 166);
        layoutIds.put(2131558703, 167);
        layoutIds.put(2131558706, 168);
        layoutIds.put(2131558710, 169);
        layoutIds.put(2131558711, 170);
        layoutIds.put(2131558712, 171);
        layoutIds.put(2131558716, 172);
        layoutIds.put(2131558717, 173);
        layoutIds.put(2131558718, 174);
        layoutIds.put(2131558719, 175);
        layoutIds.put(2131558720, 176);
        layoutIds.put(2131558721, 177);
        layoutIds.put(2131558722, 178);
        layoutIds.put(2131558723, 179);
        layoutIds.put(2131558724, 180);
        layoutIds.put(2131558725, 181);
        layoutIds.put(2131558726, 182);
        layoutIds.put(2131558727, 183);
        layoutIds.put(2131558728, 184);
        layoutIds.put(2131558729, 185);
        layoutIds.put(2131558730, 186);
        layoutIds.put(2131558731, 187);
        layoutIds.put(2131558732, 188);
        layoutIds.put(2131558733, 189);
        layoutIds.put(2131558734, 190);
        layoutIds.put(2131558737, 191);
        layoutIds.put(2131558738, 192);
        layoutIds.put(2131558739, 193);
        layoutIds.put(2131558740, 194);
        layoutIds.put(2131558741, 195);
        layoutIds.put(2131558742, 196);
        layoutIds.put(2131558743, 197);
        layoutIds.put(2131558744, 198);
        layoutIds.put(2131558745, 199);
        layoutIds.put(2131558746, 200);
        layoutIds.put(2131558747, 201);
        layoutIds.put(2131558748, 202);
        layoutIds.put(2131558749, 203);
        layoutIds.put(2131558750, 204);
        layoutIds.put(2131558753, 205);
        layoutIds.put(2131558756, 206);
        layoutIds.put(2131558791, 207);
        layoutIds.put(2131558793, 208);
        layoutIds.put(2131558794, 209);
        layoutIds.put(2131558796, 210);
        layoutIds.put(2131558797, 211);
        layoutIds.put(2131558798, 212);
        layoutIds.put(2131558799, 213);
        layoutIds.put(2131558800, 214);
        layoutIds.put(2131558801, 215);
        layoutIds.put(2131558802, 216);
        layoutIds.put(2131558803, 217);
        layoutIds.put(2131558804, 218);
        layoutIds.put(2131558805, 219);
        layoutIds.put(2131558806, 220);
        layoutIds.put(2131558807, 221);
        layoutIds.put(2131558808, 222);
        layoutIds.put(2131558809, 223);
        layoutIds.put(2131558810, 224);
        layoutIds.put(2131558811, 225);
        layoutIds.put(2131558812, 226);
        layoutIds.put(2131558813, 227);
        layoutIds.put(2131558814, 228);
        layoutIds.put(2131558815, 229);
        layoutIds.put(2131558816, 230);
        layoutIds.put(2131558818, 231);
        layoutIds.put(2131558821, 232);
        layoutIds.put(2131558822, 233);
        layoutIds.put(2131558823, 234);
        layoutIds.put(2131558824, 235);
        layoutIds.put(2131558828, 236);
        layoutIds.put(2131558829, 237);
        layoutIds.put(2131558831, 238);
        layoutIds.put(2131558832, 239);
        layoutIds.put(2131558833, 240);
        layoutIds.put(2131558834, 241);
        layoutIds.put(2131558835, 242);
        layoutIds.put(2131558836, 243);
        layoutIds.put(2131558837, 244);
        layoutIds.put(2131558838, 245);
        layoutIds.put(2131558839, 246);
        layoutIds.put(2131558840, 247);
        layoutIds.put(2131558841, 248);
        layoutIds.put(2131558842, 249);
        layoutIds.put(2131558843, 250);
        layoutIds.put(2131558844, 251);
        layoutIds.put(2131558846, 252);
        layoutIds.put(2131558847, 253);
        layoutIds.put(2131558848, 254);
        layoutIds.put(2131558849, 255);
        layoutIds.put(2131558850, 256);
        layoutIds.put(2131558859, 257);
        layoutIds.put(2131558860, 258);
        layoutIds.put(2131558861, 259);
        layoutIds.put(2131558862, 260);
        layoutIds.put(2131558863, 261);
        layoutIds.put(2131558865, 262);
        layoutIds.put(2131558866, 263);
        layoutIds.put(2131558880, 264);
        layoutIds.put(2131558881, 265);
        layoutIds.put(2131558882, 266);
        layoutIds.put(2131558883, 267);
        layoutIds.put(2131558884, 268);
        layoutIds.put(2131558887, 269);
        layoutIds.put(2131558888, 270);
        layoutIds.put(2131558889, 271);
        layoutIds.put(2131558890, 272);
        layoutIds.put(2131558891, 273);
        layoutIds.put(2131558892, 274);
        layoutIds.put(2131558893, 275);
        layoutIds.put(2131558894, 276);
        layoutIds.put(2131558895, 277);
        layoutIds.put(2131558896, 278);
        layoutIds.put(2131558897, 279);
        layoutIds.put(2131558898, 280);
        layoutIds.put(2131558899, 281);
        layoutIds.put(2131558900, 282);
        layoutIds.put(2131558901, 283);
        layoutIds.put(2131558902, 284);
        layoutIds.put(2131558903, 285);
        layoutIds.put(2131558904, 286);
        layoutIds.put(2131558905, 287);
        layoutIds.put(2131558906, 288);
        layoutIds.put(2131558907, 289);
        layoutIds.put(2131558908, 290);
        layoutIds.put(2131558909, 291);
        layoutIds.put(2131558910, 292);
        layoutIds.put(2131558911, 293);
        layoutIds.put(2131558912, 294);
        layoutIds.put(2131558913, 295);
        layoutIds.put(2131558914, 296);
        layoutIds.put(2131558915, 297);
        layoutIds.put(2131558916, 298);
        layoutIds.put(2131558917, 299);
        layoutIds.put(2131558918, 300);
        layoutIds.put(2131558920, 301);
        layoutIds.put(2131558923, 302);
        layoutIds.put(2131558924, 303);
        layoutIds.put(2131558925, 304);
        layoutIds.put(2131558926, 305);
        layoutIds.put(2131558927, 306);
        layoutIds.put(2131558928, 307);
        layoutIds.put(2131558929, 308);
        layoutIds.put(2131558930, 309);
        layoutIds.put(2131558931, 310);
        layoutIds.put(2131558932, 311);
        layoutIds.put(2131558935, 312);
        layoutIds.put(2131558938, 313);
        layoutIds.put(2131558939, 314);
        layoutIds.put(2131558940, 315);
        layoutIds.put(2131558941, 316);
        layoutIds.put(2131558942, 317);
        layoutIds.put(2131558943, 318);
        layoutIds.put(2131558944, 319);
        layoutIds.put(2131558946, 320);
        layoutIds.put(2131558947, 321);
        layoutIds.put(2131558948, 322);
        layoutIds.put(2131558950, 323);
        layoutIds.put(2131558951, 324);
        layoutIds.put(2131558952, 325);
        layoutIds.put(2131558953, 326);
        layoutIds.put(2131558954, 327);
        layoutIds.put(2131558955, 328);
        layoutIds.put(2131558956, 329);
        layoutIds.put(2131558957, 330);
        layoutIds.put(2131558958, 331);
        // From here on the keys move into a higher range, but the indices still rise by exactly
        // one per entry. Ordering by key and numbering by position stay in step throughout the
        // table.
        layoutIds.put(2131559041, 332);
        layoutIds.put(2131559062, 333);
        layoutIds.put(2131559096, 334);
        layoutIds.put(2131559097, 335);
        layoutIds.put(2131559098, 336);
        layoutIds.put(2131559099, 337);
        layoutIds.put(2131559100, 338);
        layoutIds.put(2131559101, 339);
        layoutIds.put(2131559102, 340);
        layoutIds.put(2131559103, 341);
        layoutIds.put(2131559104, 342);
        layoutIds.put(2131559105, 343);
        layoutIds.put(2131559106, 344);
        layoutIds.put(2131559107, 345);
        layoutIds.put(2131559112, 346);
        layoutIds.put(2131559117, 347);
        layoutIds.put(2131559118, 348);
        layoutIds.put(2131559119, 349);
        layoutIds.put(2131559120, 350);
        layoutIds.put(2131559121, 351);
        layoutIds.put(2131559122, 352);
        layoutIds.put(2131559123, 353);
        layoutIds.put(2131559124, 354);
        layoutIds.put(2131559125, 355);
        layoutIds.put(2131559126, 356);
        layoutIds.put(2131559127, 357);
        layoutIds.put(2131559128, 358);
        layoutIds.put(2131559129, 359);
        layoutIds.put(2131559130, 360);
        layoutIds.put(2131559131, 361);
        layoutIds.put(2131559132, 362);
        layoutIds.put(2131559133, 363);
        layoutIds.put(2131559134, 364);
        layoutIds.put(2131559135, 365);
        layoutIds.put(2131559136, 366);
        layoutIds.put(2131559137, 367);
        layoutIds.put(2131559138, 368);
        layoutIds.put(2131559140, 369);
        layoutIds.put(2131559142, 370);
        layoutIds.put(2131559143, 371);
        layoutIds.put(2131559144, 372);
        layoutIds.put(2131559145, 373);
        layoutIds.put(2131559146, 374);
        layoutIds.put(2131559147, 375);
        layoutIds.put(2131559148, 376);
        layoutIds.put(2131559149, 377);
        layoutIds.put(2131559150, 378);
        layoutIds.put(2131559151, 379);
        layoutIds.put(2131559152, 380);
        layoutIds.put(2131559159, 381);
        layoutIds.put(2131559161, 382);
        layoutIds.put(2131559162, 383);
        layoutIds.put(2131559163, 384);
        layoutIds.put(2131559164, 385);
        layoutIds.put(2131559165, 386);
        layoutIds.put(2131559166, 387);
        // This is the 388th and last entry, which matches the capacity passed to the constructor.
        // The table fills that capacity exactly, so no resize happens during initialisation.
        // Adding one more entry makes the array grow the first time it runs.
        layoutIds.put(2131559178, 388);
        layoutIds.put(io.garbebex.app.R.layout.image_text_row, 389);
        layoutIds.put(io.garbebex.app.R.layout.activity_game_options, 390);
        layoutIds.put(io.garbebex.app.R.layout.dialog_wait_list, 391);
        layoutIds.put(io.garbebex.app.R.layout.controls_menu, 392);
        layoutIds.put(io.garbebex.app.R.layout.live_room_preview_ambient, 393);
        layoutIds.put(io.garbebex.app.R.layout.dialog_live_room_members, 394);
        layoutIds.put(io.garbebex.app.R.layout.layout_base, 395);
        layoutIds.put(io.garbebex.app.R.layout.dialog_call_alert, 396);
    }

    /*
     * Maps each numeric layout id to the binding class for one layout of this module. Each id is tied
     * to exactly one expected root tag of the form "layout/<name>_0". The id, the tag string and the
     * binding class have to change together, because a mismatch is only caught at run time by the tag
     * check.
     */

    /**
     * Builds the binding for layout ids 1 to 50 after checking the root view's tag;
     * returns null for any other id.
     */
    public static ViewDataBinding createBindingForTag(int layoutId, View view, Object tag) {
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
                    Object viewsWithIds = SingleViewBinding.sViewsWithIds;
                    // The count 2 covers indices 0 and 1, and index 1 is the highest one read
                    // below. Keep the count in step with the largest index if views are added.
                    Object[] bindings = ViewDataBinding.p(view, 2, null, SingleViewBinding.sViewsWithIds);
                    FragmentContainerView container1 = (FragmentContainerView) bindings[1];
                    SingleViewBinding binding = new SingleViewBinding(0, view, null);
                    // -1L sets all 64 bits, so every flag starts raised on a new binding. The next
                    // line casts index 0 to ConstraintLayout, and that cast throws
                    // ClassCastException if this layout's root element becomes another type.
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = SingleViewBinding2.viewIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, SingleViewBinding2.viewIds);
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
                    Object includes = VelveTraHistoryBinding2.includedBinding;
                    // The count 8 covers indices 0 to 7. This case also passes an includes table,
                    // and the array then mixes views with a ShimmerListBinding2 at index 2, as the
                    // cast below shows.
                    Object[] bindings = ViewDataBinding.p(view, 8, VelveTraHistoryBinding2.includedBinding, VelveTraHistoryBinding2.idToIndex);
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
                    layout0.setTag(null);
                    binding.emptyLayout.setTag(null);
                    // link the included binding back to its parent
                    ViewDataBinding included = binding.shimmerItem;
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
                    Object viewsWithIds = EmptyStateBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.p(view, 2, null, EmptyStateBinding2.sViewsWithIds);
                    FragmentContainerView container1 = (FragmentContainerView) bindings[1];
                    EmptyStateBinding2 binding = new EmptyStateBinding2(0, view, null);
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = ActivityBinding.sViewsWithIds;
                    // The count 13 covers indices 0 to 12. All twelve non-root slots are read
                    // below in no fixed order, but the count must still exceed the largest index.
                    Object[] bindings = ViewDataBinding.p(view, 13, null, ActivityBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = ProfileCardBinding13.viewIdIndex;
                    // The count 11 covers indices 0 to 10.
                    Object[] bindings = ViewDataBinding.p(view, 11, null, ProfileCardBinding13.viewIdIndex);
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
                    Object includes = AstroCallFragmentBinding.sIncludes;
                    // The count 16 covers indices 0 to 15. Index 2 holds the included
                    // TwoPanelBinding, which the includes table passed here supplies.
                    Object[] bindings = ViewDataBinding.p(view, 16, AstroCallFragmentBinding.sIncludes, AstroCallFragmentBinding.sViewIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.bottomSection.setTag(null);
                    // link the included binding back to its parent
                    ViewDataBinding included = binding.includedHeader;
                    // The included binding is linked between the two tag clears, and always before
                    // v(view) and n().
                    if (included != null) {
                        included.j = binding;
                    }
                    binding.footerLayout.setTag(null);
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
                    Object viewsWithIds = TextButtonsBinding.viewIndexes;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, TextButtonsBinding.viewIndexes);
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) bindings[0];
                    PrimaryGradientButton button2 = (PrimaryGradientButton) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    // Unlike most cases, the view comes first here and null comes third. Each case
                    // follows its own constructor's parameter list.
                    TextButtonsBinding binding = new TextButtonsBinding(view, text1, null, layout0, button3, button2);
                    binding.mDirtyFlags = -1L;
                    layout0.setTag(null);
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
                    binding.mDirtyFlags = -1L;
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
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = GarbebexListBinding.childIndexes;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, GarbebexListBinding.childIndexes);
                    GarbebexLinearLayout layout0 = (GarbebexLinearLayout) bindings[0];
                    RecyclerView list3 = (RecyclerView) bindings[3];
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    View view1 = (View) bindings[1];
                    // layout0 goes to the constructor, and the tag is later cleared through
                    // rootLayout instead of through a cast of index 0.
                    GarbebexListBinding binding = new GarbebexListBinding(null, view, layout0, list3, view1);
                    binding.dirtyFlags = -1L;
                    layout0.setTag(null);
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
                    Object viewsWithIds = RecyclerTitleBinding.VIEW_INDEXES;
                    // The count 3 covers indices 0 to 2.
                    Object[] bindings = ViewDataBinding.p(view, 3, null, RecyclerTitleBinding.VIEW_INDEXES);
                    RecyclerView list2 = (RecyclerView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    RecyclerTitleBinding binding = new RecyclerTitleBinding(null, view, list2, text1);
                    // This root is cast to LinearLayout on the next line, so it differs from the
                    // ConstraintLayout roots used elsewhere.
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = GarbebexLinearBinding.VIEW_ID_MAP;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, GarbebexLinearBinding.VIEW_ID_MAP);
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    GarbebexLinearLayout layout0 = (GarbebexLinearLayout) bindings[0];
                    RecyclerView list3 = (RecyclerView) bindings[3];
                    PrimaryGradientButton button4 = (PrimaryGradientButton) bindings[4];
                    View view1 = (View) bindings[1];
                    GarbebexLinearBinding binding = new GarbebexLinearBinding(null, view, layout0, list3, button4, view1);
                    binding.dirtyFlags = -1L;
                    layout0.setTag(null);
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
                    Object viewsWithIds = ButtonPairBinding.sViewsWithIds;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, ButtonPairBinding.sViewsWithIds);
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    PrimaryGradientButton button4 = (PrimaryGradientButton) bindings[4];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    // As in the activity_room_logs case, the view comes first and null comes
                    // third.
                    ButtonPairBinding binding = new ButtonPairBinding(view, text2, null, button3, button4);
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = SectionBinding.viewIdToIndex;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, SectionBinding.viewIdToIndex);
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
                return new TransitionManager2(view);
            case 33:
                {
                    if (!"layout/dialog_claim_gari_gift_0".equals(tag)) {
                        String message = HashCombiner.concat(tag, "The tag for dialog_claim_gari_gift is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PrimaryButtonsBinding.sViewsWithIds;
                    // The count 6 covers indices 0 to 5.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, PrimaryButtonsBinding.sViewsWithIds);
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
                    Object viewsWithIds = ButtonFrameBinding.sViewsWithIds;
                    // The count 3 covers indices 0 to 2. The root frame0 comes from index 0 and is
                    // also handed to the constructor.
                    Object[] bindings = ViewDataBinding.p(view, 3, null, ButtonFrameBinding.sViewsWithIds);
                    PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    ButtonFrameBinding binding = new ButtonFrameBinding(null, view, button1, text2, frame0);
                    binding.mDirtyFlags = -1L;
                    frame0.setTag(null);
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
                    Object viewsWithIds = CreatePollBinding2.viewIdIndex;
                    // The count 12 covers indices 0 to 11.
                    Object[] bindings = ViewDataBinding.p(view, 12, null, CreatePollBinding2.viewIdIndex);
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
                    binding.submitButton.setTag(null);
                    binding.progressBar.setTag(null);
                    binding.scrollView.setTag(null);
                    layout0.setTag(null);
                    binding.titleText.setTag(null);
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
                    Object viewsWithIds = EditTextBinding.viewIndexes;
                    // The count 8 covers indices 0 to 7.
                    Object[] bindings = ViewDataBinding.p(view, 8, null, EditTextBinding.viewIndexes);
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
                    binding.listener = new BillingDelegate(binding);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.titleView.setTag(null);
                    // The root at index 0 is a CoordinatorLayout. The cast on the next line throws
                    // ClassCastException if the layout's root element changes type.
                    binding.inputField.setTag(null);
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
                    Object viewsWithIds = PrimaryButtonBinding.idToIndex;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, PrimaryButtonBinding.idToIndex);
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    PrimaryButtonBinding binding = new PrimaryButtonBinding(null, view, button3, layout0, text2);
                    binding.dirtyFlags = -1L;
                    layout0.setTag(null);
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
                    Object viewsWithIds = TabPagerBinding2.sViewsWithIds;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, TabPagerBinding2.sViewsWithIds);
                    GarbebexTabLayout tabs2 = (GarbebexTabLayout) bindings[2];
                    ViewPager2 pager3 = (ViewPager2) bindings[3];
                    GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) bindings[0];
                    View view1 = (View) bindings[1];
                    // The tab layout and the pager are passed as separate arguments, tabs2 first
                    // and pager3 second.
                    TabPagerBinding2 binding = new TabPagerBinding2(null, view, tabs2, pager3, layout0, view1);
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = PrimaryButtonLayoutBinding.viewIndexMap;
                    // The count 4 covers indices 0 to 3.
                    Object[] bindings = ViewDataBinding.p(view, 4, null, PrimaryButtonLayoutBinding.viewIndexMap);
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    PrimaryGradientButton button3 = (PrimaryGradientButton) bindings[3];
                    GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) bindings[0];
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    PrimaryButtonLayoutBinding binding = new PrimaryButtonLayoutBinding(null, view, button3, layout0);
                    binding.dirtyFlags = -1L;
                    layout0.setTag(null);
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
                    Object viewsWithIds = TwoButtonBindingImpl.VIEW_INDEXES;
                    // The count 7 covers indices 0 to 6.
                    Object[] bindings = ViewDataBinding.p(view, 7, null, TwoButtonBindingImpl.VIEW_INDEXES);
                    PrimaryGradientButton button5 = (PrimaryGradientButton) bindings[5];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    MaterialTextView text4 = (MaterialTextView) bindings[4];
                    GarbebexConstraintLayout layout2 = (GarbebexConstraintLayout) bindings[2];
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    PrimaryGradientButton button6 = (PrimaryGradientButton) bindings[6];
                    TwoButtonBindingImpl binding = new TwoButtonBindingImpl(null, view, button5, button6);
                    // This is the only case whose root is cast to RelativeLayout. The cast on the
                    // next line fails if the layout's root element changes type.
                    binding.mDirtyFlags = -1L;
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
                    binding.frameLayout.setTag(null);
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
                    Object viewsWithIds = PollCardBinding.sViewsWithIds;
                    // The count 12 covers indices 0 to 11.
                    Object[] bindings = ViewDataBinding.p(view, 12, null, PollCardBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = RecyclerSectionBindingImpl.sViewsWithIds;
                    // The count 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, RecyclerSectionBindingImpl.sViewsWithIds);
                    RecyclerView list4 = (RecyclerView) bindings[4];
                    LinearLayout layout3 = (LinearLayout) bindings[3];
                    MaterialTextView text2 = (MaterialTextView) bindings[2];
                    View view1 = (View) bindings[1];
                    RecyclerSectionBindingImpl binding = new RecyclerSectionBindingImpl(null, view, list4, layout3, view1);
                    binding.mDirtyFlags = -1L;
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
                    Object viewsWithIds = TabLayoutBinding.viewIdIndex;
                    // The count 6 covers indices 0 to 5.
                    Object[] bindings = ViewDataBinding.p(view, 6, null, TabLayoutBinding.viewIdIndex);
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

    /*
     * Turns a layout id plus the tag found on the inflated root view into a fully wired binding. The
     * tag check comes first in every case, so a view inflated from a different layout is rejected
     * before any cast can fail on it.
     */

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
                Object obj2 = GiftShimmerBinding.sIncludes;
                // Here the include table is passed and the id table is null. The count 12 covers
                // indices 0 to 11: 0 and 1 are layouts, and 2 to 11 hold included bindings.
                Object[] mapBindings2 = ViewDataBinding.p(view, 12, GiftShimmerBinding.sIncludes, null);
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
                giftShimmerBinding.mDirtyFlags = -1L;
                // Each included binding gets this binding as its container, so rebind requests
                // from the child are routed through the parent. A null field is skipped instead of
                // throwing, and the links do not depend on each other's order.
                ViewDataBinding composableLambda = giftShimmerBinding.shimmerItem1;
                if (composableLambda != null) {
                    composableLambda.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda2 = giftShimmerBinding.shimmerItem2;
                if (composableLambda2 != null) {
                    composableLambda2.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda3 = giftShimmerBinding.shimmerItem3;
                if (composableLambda3 != null) {
                    composableLambda3.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda4 = giftShimmerBinding.shimmerItem4;
                if (composableLambda4 != null) {
                    composableLambda4.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda5 = giftShimmerBinding.shimmerItem5;
                if (composableLambda5 != null) {
                    composableLambda5.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda6 = giftShimmerBinding.shimmerItem6;
                if (composableLambda6 != null) {
                    composableLambda6.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda7 = giftShimmerBinding.shimmerItem7;
                if (composableLambda7 != null) {
                    composableLambda7.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda8 = giftShimmerBinding.shimmerItem8;
                if (composableLambda8 != null) {
                    composableLambda8.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda9 = giftShimmerBinding.shimmerItem9;
                if (composableLambda9 != null) {
                    composableLambda9.mContainingBinding = giftShimmerBinding;
                }
                ViewDataBinding composableLambda10 = giftShimmerBinding.shimmerItem10;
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
                mediaTileBinding.messageText.setTag(null);
                mediaTileBinding.container.setTag(null);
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
                Object obj5 = ActionBarBinding2.sViewsWithIds;
                // Count 9, so the indices run from 0 to 8.
                Object[] mapBindings5 = ViewDataBinding.p(view, 9, null, ActionBarBinding2.sViewsWithIds);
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
                actionBarBinding2.mDirtyFlags = -1L;
                actionBarBinding2.ll.setTag(null);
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
                actionButtonBinding3.mDirtyFlags = -1L;
                actionButtonBinding3.infoLayout.setTag(null);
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
                buttonCardBinding3.outerContainer.setTag(null);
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
                buttonGroupBinding.mDirtyFlags = -1L;
                // This binding keeps its root in containerLayout, not rootLayout.
                buttonGroupBinding.buttonsLayout.setTag(null);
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
                roomCardBinding4.containerLayout.setTag(null);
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
                profileAvatarBinding.imageOne.setTag(null);
                profileAvatarBinding.imageTwo.setTag(null);
                profileAvatarBinding.imageThree.setTag(null);
                profileAvatarBinding.imageFour.setTag(null);
                profileAvatarBinding.cardLayout.setTag(null);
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
                Object obj12 = ThumbBinding.sViewsWithIds;
                // Count 5. The indices match the poll-answered case: view at 1, image at 4, root
                // at 0.
                Object[] mapBindings12 = ViewDataBinding.p(view, 5, null, ThumbBinding.sViewsWithIds);
                View view10 = (View) mapBindings12[1];
                ImageView imageView14 = (ImageView) mapBindings12[4];
                ImageView imageView15 = (ImageView) mapBindings12[2];
                GarbebexConstraintLayout garbebexConstraintLayout2 = (GarbebexConstraintLayout) mapBindings12[0];
                TextView textView11 = (TextView) mapBindings12[3];
                // The constructor takes the view (1), the image (4) and the root (0), like the
                // poll-answered case.
                ThumbBinding thumbBinding = new ThumbBinding(null, view, view10, imageView14, garbebexConstraintLayout2);
                thumbBinding.mDirtyFlags = -1L;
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
                constraintGradientBindingImpl.mDirtyFlags = -1L;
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
                roomMemberProfileBinding.mDirtyFlags = -1L;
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
                lanmeRoBinding.containerLayout.setTag(null);
                lanmeRoBinding.positiveButton.setTag(null);
                lanmeRoBinding.negativeButton.setTag(null);
                lanmeRoBinding.messageText.setTag(null);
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
                twoButtonsItemBindingImpl.mDirtyFlags = -1L;
                ((RelativeLayout) mapBindings19[0]).setTag(null);
                twoButtonsItemBindingImpl.setRootTag(view);
                twoButtonsItemBindingImpl.invalidateAll();
                return twoButtonsItemBindingImpl;
            case 83:
                if (!"layout/dialog_room_connected_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_connected is invalid. Received: "));
                }
                Object obj20 = ProfileTextBinding.sViewsWithIds;
                // Count 5, with the root RelativeLayout at index 0.
                Object[] mapBindings20 = ViewDataBinding.p(view, 5, null, ProfileTextBinding.sViewsWithIds);
                MaterialTextView materialTextView4 = (MaterialTextView) mapBindings20[4];
                ProfileImageView profileImageView2 = (ProfileImageView) mapBindings20[3];
                GarbebexConstraintLayout garbebexConstraintLayout8 = (GarbebexConstraintLayout) mapBindings20[1];
                MaterialTextView materialTextView5 = (MaterialTextView) mapBindings20[2];
                // The constructor takes only the text at index 4 and the profile image at 3.
                ProfileTextBinding profileTextBinding = new ProfileTextBinding(null, view, materialTextView4, profileImageView2);
                profileTextBinding.mDirtyFlags = -1L;
                ((RelativeLayout) mapBindings20[0]).setTag(null);
                profileTextBinding.setRootTag(view);
                profileTextBinding.invalidateAll();
                return profileTextBinding;
            case 84:
                if (!"layout/dialog_room_diamond_store_0".equals(object)) {
                    throw new IllegalArgumentException(HashCombiner.concat(object, "The tag for dialog_room_diamond_store is invalid. Received: "));
                }
                Object obj21 = DiamondStoreDialogBinding.sIncludes;
                // Both tables are passed here. Index 2 is read back as an included
                // ShimmerLoadingBinding and the other indices as views, so its cast differs from
                // the rest.
                Object[] mapBindings21 = ViewDataBinding.p(view, 7, DiamondStoreDialogBinding.sIncludes, DiamondStoreDialogBinding.sViewsWithIds);
                RelativeLayout relativeLayout3 = (RelativeLayout) mapBindings21[1];
                PrimaryGradientButton primaryGradientButton16 = (PrimaryGradientButton) mapBindings21[5];
                ShimmerLoadingBinding shimmerLoadingBinding = (ShimmerLoadingBinding) mapBindings21[2];
                RecyclerView recyclerView4 = (RecyclerView) mapBindings21[6];
                View view12 = (View) mapBindings21[3];
                TextView textView15 = (TextView) mapBindings21[4];
                // Constructor order by index: 1, 5, 2, 6, 3.
                DiamondStoreDialogBinding diamondStoreDialogBinding = new DiamondStoreDialogBinding(null, view, relativeLayout3, primaryGradientButton16, shimmerLoadingBinding, recyclerView4, view12);
                diamondStoreDialogBinding.mDirtyFlags = -1L;
                diamondStoreDialogBinding.contentContainer.setTag(null);
                // The binding held in viewLambda is linked to this one as its container. A null
                // field skips the link.
                ViewDataBinding composableLambda11 = diamondStoreDialogBinding.emptyState;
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
                ViewDataBinding composableLambda12 = diamondStoreShimmerBinding.overlay;
                if (composableLambda12 != null) {
                    composableLambda12.mContainingBinding = diamondStoreShimmerBinding;
                }
                ((ConstraintLayout) mapBindings22[1]).setTag(null);
                ViewDataBinding composableLambda13 = diamondStoreShimmerBinding.firstDivider;
                if (composableLambda13 != null) {
                    composableLambda13.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda14 = diamondStoreShimmerBinding.secondDivider;
                if (composableLambda14 != null) {
                    composableLambda14.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda15 = diamondStoreShimmerBinding.thirdDivider;
                if (composableLambda15 != null) {
                    composableLambda15.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda16 = diamondStoreShimmerBinding.fourthDivider;
                if (composableLambda16 != null) {
                    composableLambda16.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda17 = diamondStoreShimmerBinding.fifthDivider;
                if (composableLambda17 != null) {
                    composableLambda17.mContainingBinding = diamondStoreShimmerBinding;
                }
                ViewDataBinding composableLambda18 = diamondStoreShimmerBinding.sixthDivider;
                if (composableLambda18 != null) {
                    composableLambda18.mContainingBinding = diamondStoreShimmerBinding;
                }
                // The root ShimmerFrameLayout is reached through rootLayout.
                diamondStoreShimmerBinding.shimmerContainer.setTag(null);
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
                Object obj26 = RecyclerListBinding6.sViewsWithIds;
                // Count 2: the root ConstraintLayout at 0 and the RecyclerView at 1.
                Object[] mapBindings26 = ViewDataBinding.p(view, 2, null, RecyclerListBinding6.sViewsWithIds);
                RecyclerView recyclerView5 = (RecyclerView) mapBindings26[1];
                RecyclerListBinding6 recyclerListBinding6 = new RecyclerListBinding6(null, view, recyclerView5);
                recyclerListBinding6.mDirtyFlags = -1L;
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
                Object obj27 = ButtonsPanelBinding.sViewsWithIds;
                // Count 6, so the indices run from 0 to 5.
                Object[] mapBindings27 = ViewDataBinding.p(view, 6, null, ButtonsPanelBinding.sViewsWithIds);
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
                ((FrameLayout) modeBinding.containerView).setTag(null);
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

    /*
     * Maps layout ids to binding objects. Each branch checks the view's tag before it casts any view,
     * so a view from the wrong layout fails with IllegalArgumentException instead of a
     * ClassCastException further down.
     */

  // Builds the binding objects for dialog, fragment and game-related layouts, selected by layout id,
  // after checking that the view carries the expected layout tag.
  public static ViewDataBinding createBindingForLayout(int layoutId, View view, Object tag) {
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
        layout.setTag(null);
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
        layout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 105: {
        if (!"layout/dialog_room_store_avatar_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_avatar_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileAvatarBinding2.Companion.getSViewsWithIds();
        // 13 is one above the highest slot read (12, the progress bar).
        Object[] bindings = ViewDataBinding.p(view, 13, null, ProfileAvatarBinding2.Companion.getSViewsWithIds());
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
        binding.setMDirtyFlags(-1L);
        // The avatar image and the root both have fields on this binding, so both have their
        // layout tags cleared.
        binding.avatarImage.setTag(null);
        layout.setTag(null);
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
        layout.setTag(null);
        binding.contentLayout.setTag(null);
        // Links the included bubble binding back to this one. The null check means an absent
        // include is skipped without error.
        ViewDataBinding included = chatBubble;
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
        Object viewsWithIds = RoomProgressBinding.viewIdMap;
        // 12 is one above the highest slot read (11). The sibling preview dialogs use 13 or 14
        // because they have an extra Group or image.
        Object[] bindings = ViewDataBinding.p(view, 12, null, RoomProgressBinding.viewIdMap);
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
        binding.dirtyFlags = -1L;
        layout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 108: {
        if (!"layout/dialog_room_store_game_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_game_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LiveRoomBinding3.viewIdMap;
        // 13 covers slots 0 to 12. This layout has two Groups (slots 9 and 10), which are passed
        // in that order.
        Object[] bindings = ViewDataBinding.p(view, 13, null, LiveRoomBinding3.viewIdMap);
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
        binding.dirtyFlags = -1L;
        layout.setTag(null);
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
        layout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 110: {
        if (!"layout/dialog_room_store_success_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for dialog_room_store_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonsLayoutBindingImpl.idMap;
        // 7 is one above the highest slot read (6).
        Object[] bindings = ViewDataBinding.p(view, 7, null, ButtonsLayoutBindingImpl.idMap);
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
        layout.setTag(null);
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
        Object viewsWithIds = DialogButtonsBinding.idToIndex;
        // 6 is one above the highest slot read (5).
        Object[] bindings = ViewDataBinding.p(view, 6, null, DialogButtonsBinding.idToIndex);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[1];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[5];
        TextView view1 = (TextView) bindings[3];
        TextView view2 = (TextView) bindings[2];
        // The root at slot 0 is not passed to the constructor. Its tag is cleared straight from
        // the array below, so that cast must match the layout's root element.
        DialogButtonsBinding binding = new DialogButtonsBinding(null, view, button, button1, view1, view2);
        binding.dirtyFlags = -1L;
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
        Object includes = WaitlistShimmerBinding.SHIMMER_INCLUDED_LAYOUTS;
        // Only an include table is passed. Slots 2 to 9 hold eight included placeholder bindings,
        // slot 0 is the shimmer layout and slot 1 is the inner container.
        Object[] bindings = ViewDataBinding.p(view, 10, WaitlistShimmerBinding.SHIMMER_INCLUDED_LAYOUTS, null);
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
        ViewDataBinding placeholder1 = binding.tileOne;
        if (placeholder1 != null) {
          placeholder1.mContainingBinding = binding;
        }
        ViewDataBinding placeholder2 = binding.tileTwo;
        if (placeholder2 != null) {
          placeholder2.mContainingBinding = binding;
        }
        ViewDataBinding placeholder3 = binding.tileThree;
        if (placeholder3 != null) {
          placeholder3.mContainingBinding = binding;
        }
        ViewDataBinding placeholder4 = binding.tileFour;
        if (placeholder4 != null) {
          placeholder4.mContainingBinding = binding;
        }
        ViewDataBinding placeholder5 = binding.tileFive;
        if (placeholder5 != null) {
          placeholder5.mContainingBinding = binding;
        }
        ViewDataBinding placeholder6 = binding.tileSix;
        if (placeholder6 != null) {
          placeholder6.mContainingBinding = binding;
        }
        ViewDataBinding placeholder7 = binding.tileSeven;
        if (placeholder7 != null) {
          placeholder7.mContainingBinding = binding;
        }
        ViewDataBinding placeholder8 = binding.tileEight;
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
        Object viewsWithIds = GradientButtonLayoutBinding.viewIds;
        // 7 is one above the highest slot read (6).
        Object[] bindings = ViewDataBinding.p(view, 7, null, GradientButtonLayoutBinding.viewIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[5];
        PrimaryGradientButton button1 = (PrimaryGradientButton) bindings[6];
        GarbebexConstraintLayout layout = (GarbebexConstraintLayout) bindings[0];
        AppCompatImageView view1 = (AppCompatImageView) bindings[2];
        View view2 = (View) bindings[1];
        TextView view3 = (TextView) bindings[3];
        TextView view4 = (TextView) bindings[4];
        // The buttons come from slots 5 and 6, in that order, and the view from slot 1 comes last.
        GradientButtonLayoutBinding binding = new GradientButtonLayoutBinding(null, view, button, button1, layout, view2);
        binding.dirtyFlags = -1L;
        layout.setTag(null);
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
        Object viewsWithIds = PrimaryButtonsBinding2.viewIds;
        // 8 is one above the highest slot read (7).
        Object[] bindings = ViewDataBinding.p(view, 8, null, PrimaryButtonsBinding2.viewIds);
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
        binding.dirtyFlags = -1L;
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
        view1.setTag(null);
        view2.setTag(null);
        view3.setTag(null);
        view4.setTag(null);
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
        Object viewsWithIds = MessageHistoryBinding2.viewIndexMap;
        // 6 is one above the highest slot read (5).
        Object[] bindings = ViewDataBinding.p(view, 6, null, MessageHistoryBinding2.viewIndexMap);
        RelativeLayout layout = (RelativeLayout) bindings[3];
        FadingEdgeRecyclerView view1 = (FadingEdgeRecyclerView) bindings[5];
        TextView view2 = (TextView) bindings[1];
        RelativeLayout layout1 = (RelativeLayout) bindings[4];
        View view3 = (View) bindings[2];
        MessageHistoryBinding2 binding = new MessageHistoryBinding2(null, view, layout, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        // The title text has a field, so its tag is cleared along with the root's.
        view2.setTag(null);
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
        binding.avatarView.setTag(null);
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
        Object viewsWithIds = CommentRowBinding.viewIdIndex;
        // 5 is one above the highest slot read (4). Only the root layout reaches the constructor.
        Object[] bindings = ViewDataBinding.p(view, 5, null, CommentRowBinding.viewIdIndex);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        ImageView view1 = (ImageView) bindings[1];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        TextView view2 = (TextView) bindings[3];
        TextView view3 = (TextView) bindings[2];
        CommentRowBinding binding = new CommentRowBinding(null, view, layout);
        binding.dirtyFlags = -1L;
        layout.setTag(null);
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
        layout.setTag(null);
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
        Object viewsWithIds = ConfirmButtonBinding.viewIds;
        // 5 is one above the highest slot read (4).
        Object[] bindings = ViewDataBinding.p(view, 5, null, ConfirmButtonBinding.viewIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        LinearLayout layout = (LinearLayout) bindings[3];
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
        TextView view2 = (TextView) bindings[2];
        // The root from slot 0 is passed last, after the button and the image.
        ConfirmButtonBinding binding = new ConfirmButtonBinding(null, view, button, view1, layout1);
        binding.dirtyFlags = -1L;
        layout1.setTag(null);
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
        binding.shimmer.setTag(null);
        // Each of the twelve placeholder fields gets its own link back to this binding. A null
        // field is skipped, and the rest are still linked.
        ViewDataBinding placeholder1 = binding.item1;
        if (placeholder1 != null) {
          placeholder1.mContainingBinding = binding;
        }
        ViewDataBinding placeholder2 = binding.item2;
        if (placeholder2 != null) {
          placeholder2.mContainingBinding = binding;
        }
        ViewDataBinding placeholder3 = binding.item3;
        if (placeholder3 != null) {
          placeholder3.mContainingBinding = binding;
        }
        ViewDataBinding placeholder4 = binding.item4;
        if (placeholder4 != null) {
          placeholder4.mContainingBinding = binding;
        }
        ViewDataBinding placeholder5 = binding.item5;
        if (placeholder5 != null) {
          placeholder5.mContainingBinding = binding;
        }
        ViewDataBinding placeholder6 = binding.item6;
        if (placeholder6 != null) {
          placeholder6.mContainingBinding = binding;
        }
        ViewDataBinding placeholder7 = binding.item7;
        if (placeholder7 != null) {
          placeholder7.mContainingBinding = binding;
        }
        ViewDataBinding placeholder8 = binding.item8;
        if (placeholder8 != null) {
          placeholder8.mContainingBinding = binding;
        }
        ViewDataBinding placeholder9 = binding.item9;
        if (placeholder9 != null) {
          placeholder9.mContainingBinding = binding;
        }
        ViewDataBinding placeholder10 = binding.item10;
        if (placeholder10 != null) {
          placeholder10.mContainingBinding = binding;
        }
        ViewDataBinding placeholder11 = binding.item11;
        if (placeholder11 != null) {
          placeholder11.mContainingBinding = binding;
        }
        ViewDataBinding placeholder12 = binding.item12;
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
        Object includes = CallChooserBinding.sIncludes0;
        // 26 covers slots 0 to 25. Both tables are passed because the layout holds one include
        // (slot 2) among its id'd views.
        Object[] bindings = ViewDataBinding.p(view, 26, CallChooserBinding.sIncludes0, CallChooserBinding.sViewsWithIds0);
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
        binding.chooserCallContainer.setTag(null);
        layout5.setTag(null);
        // Links the included three-row binding back to this one. It is skipped when null.
        ViewDataBinding threeRowBinding = binding.model;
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
        Object includes = TopRoomsBinding.includedLayouts;
        // 10 covers slots 0 to 9. Slots 3, 4, 5 and 6 hold included bindings, and each one is
        // linked back to this binding below.
        Object[] bindings = ViewDataBinding.p(view, 10, TopRoomsBinding.includedLayouts, TopRoomsBinding.viewIds);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[9];
        ViewSignInAlertBinding emptyState = (ViewSignInAlertBinding) bindings[5];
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
        binding.dirtyFlags = -1L;
        // Each included binding is linked separately, and a null one is skipped. Tag clearing for
        // the content layout, frame container and swipe layout happens between these links.
        ViewDataBinding emptyStateBinding = emptyState;
        if (emptyStateBinding != null) {
          emptyStateBinding.mContainingBinding = binding;
        }
        ViewDataBinding emptyResultBinding = emptyResult;
        if (emptyResultBinding != null) {
          emptyResultBinding.mContainingBinding = binding;
        }
        ViewDataBinding settingsRowBinding = settingsRow;
        if (settingsRowBinding != null) {
          settingsRowBinding.mContainingBinding = binding;
        }
        binding.rootViewLayout.setTag(null);
        ViewDataBinding shimmerListBinding = shimmerList;
        if (shimmerListBinding != null) {
          shimmerListBinding.mContainingBinding = binding;
        }
        binding.swipeLayout.setTag(null);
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
        binding.dirtyFlags = -1L;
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
        Object viewsWithIds = ActionButtonsBinding5.viewIndexes;
        // 6 is one above the highest slot read (5).
        Object[] bindings = ViewDataBinding.p(view, 6, null, ActionButtonsBinding5.viewIndexes);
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

    /*
     * Maps layout ids 151 to 200 to their binding classes for the data binding library. Each branch
     * checks the root tag before it touches the view.
     */

  // Builds the binding for layout ids 151 to 200 once the root view's tag matches the layout.
  // A dirty-flag value of -1 marks every binding expression as changed before the first rebind.
  public static ViewDataBinding resolveLayoutBinding(int layoutId, View view, Object tag) {
    // No branch reads the view until its tag check has passed, so a view inflated from another
    // layout never reaches a binding constructor. Ids without a case fall through to default and
    // return null.
    switch (layoutId) {
      case 151:
        // The literal is the receiver of equals, so a null tag fails the match and throws
        // IllegalArgumentException here, not NullPointerException. The match is exact, and the
        // trailing "_0" is part of the expected string.
        if (!"layout/fragment_home_games_0".equals(tag)) {
          // The received tag goes into the exception message so a mismatch shows which tag was
          // actually found.
          String message = HashCombiner.concat(tag, "The tag for fragment_home_games is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Constructor-only cases set no flags and clear no tags in this method. Everything after
        // the tag check is left to the one-argument constructor.
        return new SwipeRefreshBinding(view);
      case 152:
        if (!"layout/fragment_home_live_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_live is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedBinding2(view);
      case 153:
        if (!"layout/fragment_home_live_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_live_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ValtaRaBinding(view);
      case 154:
        if (!"layout/fragment_home_paid_chat_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_paid_chat is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedBinding3(view);
      case 155:
        if (!"layout/fragment_home_private_call_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_home_private_call is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FeedCategoriesBinding2(view);
      case 156:
        {
          if (!"layout/fragment_live_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // The expanded cases all follow one order: tag check, slot array, casts, constructor,
          // dirty flags, tag clears, then the two trailing calls.
          Object viewIds = LottiePagerBinding2.sViewsWithIds;
          // The count must be one more than the highest slot read below. Here 4 covers views[0] to
          // views[3]. Reading a higher slot without raising the count goes past the array and
          // throws ArrayIndexOutOfBoundsException. This layout passes null where layouts with
          // includes pass their INCLUDES table.
          Object[] views = ViewDataBinding.p(view, 4, null, LottiePagerBinding2.sViewsWithIds);
          // Each local name ends in the slot it was read from. Each cast must match the view class
          // at that slot, or a ClassCastException is thrown while the binding is built.
          FrameLayout frameLayout2 = (FrameLayout) views[2];
          ViewPager2 viewPager1 = (ViewPager2) views[1];
          GarbebexLottieView lottieView3 = (GarbebexLottieView) views[3];
          FrameLayout frameLayout0 = (FrameLayout) views[0];
          // The first constructor argument is null and the root view second in every expanded case
          // except 181, where the parameter order differs.
          LottiePagerBinding2 binding = new LottiePagerBinding2(null, view, frameLayout2, viewPager1, lottieView3, frameLayout0);
          // -1L has all 64 bits set (0xFFFF_FFFF_FFFF_FFFF), so flag bits 0 through 63 all start
          // dirty, however many expressions the binding has.
          binding.mDirtyFlags = -1L;
          // Tags are cleared after the flags are set and before the two trailing calls. Which
          // views get cleared differs per layout.
          frameLayout0.setTag(null);
          // Every expanded case ends with these two calls, in this order, on the fully built
          // binding. New cases should keep that order.
          binding.v(view);
          binding.n();
          return binding;
        }
      case 157:
        {
          if (!"layout/fragment_live_host_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_host is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LottieOverlayBinding2.viewIdMap;
          // Four slots, indices 0 to 3. Slot 0 here is a RelativeLayout, not a FrameLayout as in
          // case 156.
          Object[] views = ViewDataBinding.p(view, 4, null, LottieOverlayBinding2.viewIdMap);
          FrameLayout frameLayout3 = (FrameLayout) views[3];
          RelativeLayout relativeLayout0 = (RelativeLayout) views[0];
          ImageView imageView1 = (ImageView) views[1];
          GarbebexLottieView lottieView2 = (GarbebexLottieView) views[2];
          LottieOverlayBinding2 binding = new LottieOverlayBinding2(null, view, frameLayout3, relativeLayout0, imageView1, lottieView2);
          binding.mDirtyFlags = -1L;
          relativeLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 158:
        {
          if (!"layout/fragment_live_room_alert_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_alert is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = GradientButtonBinding2.VIEW_IDS;
          // Four slots, 0 to 3. The gradient button sits at slot 3.
          Object[] views = ViewDataBinding.p(view, 4, null, GradientButtonBinding2.VIEW_IDS);
          PrimaryGradientButton button3 = (PrimaryGradientButton) views[3];
          LinearLayout linearLayout2 = (LinearLayout) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView1 = (TextView) views[1];
          GradientButtonBinding2 binding = new GradientButtonBinding2(null, view, button3, constraintLayout0, textView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Only the root and the message text have their tags cleared in this layout.
          binding.textView.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 159:
        {
          if (!"layout/fragment_live_room_ended_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_ended is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RoomOwnerItemBindingImpl.sViewsWithIds;
          // Nine slots, indices 0 to 8.
          Object[] views = ViewDataBinding.p(view, 9, null, RoomOwnerItemBindingImpl.sViewsWithIds);
          ProfileImageView profileImage2 = (ProfileImageView) views[2];
          PrimaryGradientButton button8 = (PrimaryGradientButton) views[8];
          LinearLayout linearLayout7 = (LinearLayout) views[7];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) views[6];
          ImageView imageView4 = (ImageView) views[4];
          TextView textView3 = (TextView) views[3];
          ProgressBar progressBar5 = (ProgressBar) views[5];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView1 = (TextView) views[1];
          // Arguments follow the constructor's parameter list, not slot order. Slot 2 comes first
          // and slot 0 comes near the end.
          RoomOwnerItemBindingImpl binding = new RoomOwnerItemBindingImpl(null, view, profileImage2, button8, imageView4, textView3,
              progressBar5, constraintLayout0, textView1);
          binding.mDirtyFlags = -1L;
          // Six views are cleared here. The button at slot 8 is not among them.
          binding.avatarImage.setTag(null);
          binding.iconImage.setTag(null);
          binding.titleText.setTag(null);
          binding.progressBar.setTag(null);
          binding.rootLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 160:
        {
          if (!"layout/fragment_live_room_force_update_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_force_update is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = PrimaryButtonBinding3.sViewsWithIds;
          // Four slots, 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, PrimaryButtonBinding3.sViewsWithIds);
          PrimaryGradientButton button3 = (PrimaryGradientButton) views[3];
          LinearLayout linearLayout0 = (LinearLayout) views[0];
          TextView textView2 = (TextView) views[2];
          TextView textView1 = (TextView) views[1];
          PrimaryButtonBinding3 binding = new PrimaryButtonBinding3(null, view, button3, linearLayout0);
          binding.mDirtyFlags = -1L;
          linearLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 161:
        {
          if (!"layout/fragment_live_room_panda_error_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_live_room_panda_error is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ActionButtonsBinding.viewIdMap;
          // Seven slots, 0 to 6.
          Object[] views = ViewDataBinding.p(view, 7, null, ActionButtonsBinding.viewIdMap);
          AppCompatTextView textView5 = (AppCompatTextView) views[5];
          AppCompatImageView imageView2 = (AppCompatImageView) views[2];
          PrimaryGradientButton button6 = (PrimaryGradientButton) views[6];
          AppCompatImageView imageView3 = (AppCompatImageView) views[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          AppCompatImageView imageView4 = (AppCompatImageView) views[4];
          ActionButtonsBinding binding = new ActionButtonsBinding(null, view, textView5, imageView2, button6, constraintLayout1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 162:
        if (!"layout/fragment_live_room_preview_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_live_room_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Binding class names do not follow layout names. The preview layout (162) uses the class
        // with the "2" suffix and the ambient layout (163) uses the unsuffixed one. Keep each
        // pairing by id, not by name.
        return new LiveRoomPreviewBinding2(view);
      case 163:
        if (!"layout/fragment_live_room_preview_ambient_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_live_room_preview_ambient is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LiveRoomPreviewBinding(view);
      case 164:
        if (!"layout/fragment_live_room_preview_player_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_live_room_preview_player is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The preview_player layout pairs with AmbientPlayerBindingImpl, while the preview_ambient
        // layout above pairs with LiveRoomPreviewBinding.
        return new AmbientPlayerBindingImpl(view);
      case 165:
        {
          if (!"layout/fragment_member_list_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_member_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RecyclerBinding2.sViewsWithIds;
          // Two slots: the root card at 0 and the list at 1.
          Object[] views = ViewDataBinding.p(view, 2, null, RecyclerBinding2.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) views[1];
          RecyclerBinding2 binding = new RecyclerBinding2(null, view, recyclerView1);
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 166:
        if (!"layout/fragment_music_widget_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_music_widget is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MusicPlayerBinding2(view);
      case 167:
        {
          if (!"layout/fragment_paid_dm_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_paid_dm is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LiveRoomMainBinding.sViewsWithIds;
          // 28 slots, indices 0 to 27. The highest read is views[27], the chat input.
          Object[] views = ViewDataBinding.p(view, 28, null, LiveRoomMainBinding.sViewsWithIds);
          ScrollDownView scrollDownView26 = (ScrollDownView) views[26];
          ChatInputViewCompose chatInput27 = (ChatInputViewCompose) views[27];
          NudgeDiamondsOfferView offerView25 = (NudgeDiamondsOfferView) views[25];
          QuickGiftView quickGiftView24 = (QuickGiftView) views[24];
          AppCompatTextView textView17 = (AppCompatTextView) views[17];
          ProfileImageView profileImage2 = (ProfileImageView) views[2];
          MaterialTextView textView4 = (MaterialTextView) views[4];
          MaterialTextView textView6 = (MaterialTextView) views[6];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
          ImageView imageView3 = (ImageView) views[3];
          GarbebexLinearLayout linearLayout0 = (GarbebexLinearLayout) views[0];
          RecyclerView recyclerView18 = (RecyclerView) views[18];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) views[14];
          ImageView imageView8 = (ImageView) views[8];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) views[7];
          AppCompatTextView textView9 = (AppCompatTextView) views[9];
          AppCompatTextView textView11 = (AppCompatTextView) views[11];
          AppCompatTextView textView13 = (AppCompatTextView) views[13];
          GiftLayout giftLayout15 = (GiftLayout) views[15];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          AppCompatTextView textView20 = (AppCompatTextView) views[20];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) views[10];
          GarbebexConstraintLayout garbebexLayout16 = (GarbebexConstraintLayout) views[16];
          ConstraintLayout constraintLayout23 = (ConstraintLayout) views[23];
          GarbebexConstraintLayout garbebexLayout19 = (GarbebexConstraintLayout) views[19];
          PrimaryGradientButton button21 = (PrimaryGradientButton) views[21];
          ImageView imageView22 = (ImageView) views[22];
          SpinKitView spinKitView12 = (SpinKitView) views[12];
          // Arguments follow the constructor's parameters, not slot order. Several arguments share
          // a type, such as the AppCompatTextView slots 9, 11 and 13. Swapping two of those
          // compiles without error and binds the wrong view.
          LiveRoomMainBinding binding = new LiveRoomMainBinding(null, view, scrollDownView26, chatInput27, offerView25,
              quickGiftView24, textView17, profileImage2, textView4, textView6, imageView3,
              linearLayout0, recyclerView18, imageView8, constraintLayout7, textView9, textView11, textView13,
              giftLayout15, constraintLayout1, textView20, constraintLayout10,
              garbebexLayout16, constraintLayout23, garbebexLayout19, button21, imageView22, spinKitView12);
          // As in every case, the flags are set only after the constructor returns.
          binding.mDirtyFlags = -1L;
          linearLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 168:
        {
          if (!"layout/fragment_playlist_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_playlist is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = MusicAddOptionsBinding.sViewsWithIds;
          // Nine slots, 0 to 8. Slot 5 is a plain View.
          Object[] views = ViewDataBinding.p(view, 9, null, MusicAddOptionsBinding.sViewsWithIds);
          PrimaryGradientButton button8 = (PrimaryGradientButton) views[8];
          ImageView imageView2 = (ImageView) views[2];
          GarbebexConstraintLayout garbebexLayout0 = (GarbebexConstraintLayout) views[0];
          TextView textView4 = (TextView) views[4];
          LinearLayout linearLayout7 = (LinearLayout) views[7];
          TextView textView3 = (TextView) views[3];
          RecyclerView recyclerView6 = (RecyclerView) views[6];
          ImageView imageView1 = (ImageView) views[1];
          View plainView5 = (View) views[5];
          MusicAddOptionsBinding binding = new MusicAddOptionsBinding(null, view, button8, imageView2, garbebexLayout0, textView4,
              linearLayout7, textView3, recyclerView6, imageView1, plainView5);
          binding.mDirtyFlags = -1L;
          garbebexLayout0.setTag(null);
          // Only the root and the cover image have their tags cleared here.
          imageView1.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 169:
        if (!"layout/fragment_private_call_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_private_call is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LiveCallBinding2(view);
      case 170:
        {
          if (!"layout/fragment_private_call_category_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_private_call_category is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = TopRoomsBinding2.sIncludes;
          // Unlike the id-only cases, this layout passes its INCLUDES table. Slots 3, 4, 5 and 6
          // therefore hold included bindings, not views.
          Object[] views = ViewDataBinding.p(view, 10, TopRoomsBinding2.sIncludes, TopRoomsBinding2.sViewsWithIds);
          PrimaryGradientButton button9 = (PrimaryGradientButton) views[9];
          // These slots are cast to binding classes. If the include table and these casts
          // disagree, construction fails with ClassCastException.
          ViewSignInAlertBinding banner5 = (ViewSignInAlertBinding) views[5];
          EmptyResultState header3 = (EmptyResultState) views[3];
          SettingsRowBinding settingsRow4 = (SettingsRowBinding) views[4];
          RecyclerView recyclerView8 = (RecyclerView) views[8];
          Guideline guideline7 = (Guideline) views[7];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          ShimmerListBinding5 emptyState6 = (ShimmerListBinding5) views[6];
          FrameLayout frameLayout2 = (FrameLayout) views[2];
          SwipeRefreshLayout swipeRefresh0 = (SwipeRefreshLayout) views[0];
          // The constructor takes ten of the eleven slots read. Slot 7, the guideline, is not
          // passed.
          TopRoomsBinding2 binding = new TopRoomsBinding2(null, view, button9, banner5, header3, settingsRow4, recyclerView8,
              constraintLayout1, emptyState6, frameLayout2, swipeRefresh0);
          // The flags are set before the include links below, as in case 194.
          binding.mDirtyFlags = -1L;
          // Included layouts point back to the binding that holds them.
          ViewDataBinding bannerInclude = binding.emptyView;
          // Each include field is null-checked before linking, so a null include field is skipped
          // without failing construction.
          if (bannerInclude != null) {
            bannerInclude.j = binding;
          }
          ViewDataBinding headerInclude = binding.loadingView;
          if (headerInclude != null) {
            headerInclude.j = binding;
          }
          ViewDataBinding settingsRowInclude = binding.headerView;
          if (settingsRowInclude != null) {
            settingsRowInclude.j = binding;
          }
          binding.rootLayout.setTag(null);
          ViewDataBinding emptyStateInclude = binding.footerView;
          if (emptyStateInclude != null) {
            emptyStateInclude.j = binding;
          }
          // The container and swipe-refresh root are cleared after all four include links are set.
          binding.contentFrame.setTag(null);
          binding.swipeRefresh.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 171:
        {
          if (!"layout/fragment_private_game_join_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_private_game_join is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // The private game join screen binds its views by id (databinding.PrivateGameJoinBinding).
          return new databinding.PrivateGameJoinBinding(view);
        }
      case 172:
        {
          if (!"layout/fragment_public_game_join_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_public_game_join is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = PublicGameJoinBinding.sViewIds;
          // 26 slots, indices 0 to 25. Slots 15 to 18 are four PublicGamePlayerView instances.
          Object[] views = ViewDataBinding.p(view, 26, null, PublicGameJoinBinding.sViewIds);
          RelativeLayout relativeLayout5 = (RelativeLayout) views[5];
          MaterialTextView textView8 = (MaterialTextView) views[8];
          View plainView25 = (View) views[25];
          View plainView3 = (View) views[3];
          MaterialTextView textView2 = (MaterialTextView) views[2];
          MaterialTextView textView6 = (MaterialTextView) views[6];
          PublicGamePlayerView playerView15 = (PublicGamePlayerView) views[15];
          PublicGamePlayerView playerView16 = (PublicGamePlayerView) views[16];
          PublicGamePlayerView playerView17 = (PublicGamePlayerView) views[17];
          PublicGamePlayerView playerView18 = (PublicGamePlayerView) views[18];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) views[14];
          LinearLayout linearLayout10 = (LinearLayout) views[10];
          AppCompatImageView imageView13 = (AppCompatImageView) views[13];
          MaterialTextView textView11 = (MaterialTextView) views[11];
          MaterialTextView textView12 = (MaterialTextView) views[12];
          ProgressBar progressBar20 = (ProgressBar) views[20];
          ProgressBar progressBar21 = (ProgressBar) views[21];
          LinearProgressIndicator progressIndicator24 = (LinearProgressIndicator) views[24];
          RoundedFrameLayout roundedFrame23 = (RoundedFrameLayout) views[23];
          MaterialTextView textView1 = (MaterialTextView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          AppCompatImageView imageView7 = (AppCompatImageView) views[7];
          MaterialTextView textView22 = (MaterialTextView) views[22];
          MaterialTextView textView19 = (MaterialTextView) views[19];
          AppCompatImageView imageView9 = (AppCompatImageView) views[9];
          MaterialTextView textView4 = (MaterialTextView) views[4];
          // The four player views are passed in slot order 15, 16, 17, 18. Keep that order aligned
          // with the constructor's parameters.
          PublicGameJoinBinding binding = new PublicGameJoinBinding(null, view, textView8, plainView25, plainView3, textView2,
              textView6, playerView15, playerView16, playerView17, playerView18,
              textView11, textView12, progressBar20, progressBar21, roundedFrame23, textView1, constraintLayout0,
              textView22, textView19, textView4);
          binding.mDirtyFlags = -1L;
          // Only the two buttons (the bound slots 1 and 2) and the root have their tags cleared here.
          binding.leftButton.setTag(null);
          binding.rightButton.setTag(null);
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 173:
        {
          if (!"layout/fragment_quiz_audio_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_audio is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ConstraintLayoutBinding.sViewIds;
          // Seven slots, 0 to 6. The constructor takes only the root at slot 0.
          Object[] views = ViewDataBinding.p(view, 7, null, ConstraintLayoutBinding.sViewIds);
          QuizCircularProgressBar progressBar6 = (QuizCircularProgressBar) views[6];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ImageView imageView4 = (ImageView) views[4];
          TextView textView3 = (TextView) views[3];
          TextView textView1 = (TextView) views[1];
          TextView textView2 = (TextView) views[2];
          TextView textView5 = (TextView) views[5];
          ConstraintLayoutBinding binding = new ConstraintLayoutBinding(null, view, constraintLayout0);
          binding.mDirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 174:
        if (!"layout/fragment_quiz_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_quiz_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new QuizCategoryBinding(view);
      case 175:
        if (!"layout/fragment_quiz_category_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_quiz_category_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new QuizShimmerListBinding(view);
      case 176:
        {
          if (!"layout/fragment_quiz_host_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_host is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = FragmentHostBinding2.viewIds;
          // Two slots: the root at 0 and the fragment container at 1.
          Object[] views = ViewDataBinding.p(view, 2, null, FragmentHostBinding2.viewIds);
          FragmentContainerView containerView1 = (FragmentContainerView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          FragmentHostBinding2 binding = new FragmentHostBinding2(null, view, containerView1, constraintLayout0);
          binding.dirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 177:
        {
          if (!"layout/fragment_quiz_init_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_init is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ButtonTextBinding2.viewsWithIds;
          // Four slots, 0 to 3. This layout uses a plain Button, not a PrimaryGradientButton.
          Object[] views = ViewDataBinding.p(view, 4, null, ButtonTextBinding2.viewsWithIds);
          Button button3 = (Button) views[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView1 = (TextView) views[1];
          TextView textView2 = (TextView) views[2];
          ButtonTextBinding2 binding = new ButtonTextBinding2(null, view, button3, constraintLayout0, textView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 178:
        {
          if (!"layout/fragment_quiz_leaderboard_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_leaderboard is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LeaderboardBinding.sIncludes;
          // Five slots, 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, LeaderboardBinding.sIncludes);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          RecyclerView recyclerView4 = (RecyclerView) views[4];
          GarbebexProgressView progressView2 = (GarbebexProgressView) views[2];
          View plainView3 = (View) views[3];
          LinearLayout linearLayout1 = (LinearLayout) views[1];
          LeaderboardBinding binding = new LeaderboardBinding(null, view, constraintLayout0, recyclerView4, progressView2, plainView3,
              linearLayout1);
          // This binding has three tags cleared: root, progress view and header layout.
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.progressView.setTag(null);
          binding.container.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 179:
        {
          if (!"layout/fragment_quiz_master_question_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_master_question is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizProgressBinding.childIndexes;
          // Seven slots, 0 to 6. Slot 5 is a FadingEdgeRecyclerView, so a plain RecyclerView in
          // that slot would fail the cast.
          Object[] views = ViewDataBinding.p(view, 7, null, QuizProgressBinding.childIndexes);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView2 = (TextView) views[2];
          ImageView imageView3 = (ImageView) views[3];
          FadingEdgeRecyclerView recyclerView5 = (FadingEdgeRecyclerView) views[5];
          QuizCircularProgressBar progressBar6 = (QuizCircularProgressBar) views[6];
          TextView textView4 = (TextView) views[4];
          TextView textView1 = (TextView) views[1];
          QuizProgressBinding binding = new QuizProgressBinding(null, view, constraintLayout0, textView2, recyclerView5, progressBar6,
              textView4, textView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 180:
        {
          if (!"layout/fragment_quiz_onboarding_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_onboarding is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ProgressViewBinding.VIEW_INDEXES;
          // Nine slots, 0 to 8. Two gradient buttons sit at slots 6 and 7.
          Object[] views = ViewDataBinding.p(view, 9, null, ProgressViewBinding.VIEW_INDEXES);
          TextView textView2 = (TextView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView4 = (TextView) views[4];
          PrimaryGradientButton button6 = (PrimaryGradientButton) views[6];
          GarbebexProgressView progressView8 = (GarbebexProgressView) views[8];
          PrimaryGradientButton button7 = (PrimaryGradientButton) views[7];
          TextView textView3 = (TextView) views[3];
          TextView textView5 = (TextView) views[5];
          TextView textView1 = (TextView) views[1];
          ProgressViewBinding binding = new ProgressViewBinding(null, view, textView2, constraintLayout0, textView4, button6,
              progressView8, button7, textView5, textView1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 181:
        {
          if (!"layout/fragment_quiz_onboarding_host_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_onboarding_host is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = TabPagerBinding3.VIEW_ID_MAP;
          // Three slots, 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, TabPagerBinding3.VIEW_ID_MAP);
          TabLayout tabLayout2 = (TabLayout) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ViewPager2 viewPager1 = (ViewPager2) views[1];
          // Argument order differs from every other case here. The root view comes first, the root
          // layout second, null third, then the pager and the tabs. Copying the usual (null, view,
          // ...) order would misplace arguments.
          TabPagerBinding3 binding = new TabPagerBinding3(view, constraintLayout0, null, viewPager1, tabLayout2);
          binding.dirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 182:
        {
          if (!"layout/fragment_quiz_participant_stub_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_participant_stub is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RoundedRoomItemBinding.sViewsWithIds;
          // Eight slots, 0 to 7. Slots 4 and 5 are guidelines.
          Object[] views = ViewDataBinding.p(view, 8, null, RoundedRoomItemBinding.sViewsWithIds);
          RoundedImageView roundedImage1 = (RoundedImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          Guideline guideline5 = (Guideline) views[5];
          TextView textView7 = (TextView) views[7];
          Guideline guideline4 = (Guideline) views[4];
          View plainView2 = (View) views[2];
          AppCompatTextView textView6 = (AppCompatTextView) views[6];
          AppCompatTextView textView3 = (AppCompatTextView) views[3];
          RoundedRoomItemBinding binding = new RoundedRoomItemBinding(null, view, roundedImage1, constraintLayout0, plainView2,
              textView6, textView3);
          binding.mDirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 183:
        {
          if (!"layout/fragment_quiz_preview_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_preview is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = LiveRoomControlsBinding.Companion.getSViewsWithIds();
          // Ten slots, 0 to 9.
          Object[] views = ViewDataBinding.p(view, 10, null, LiveRoomControlsBinding.Companion.getSViewsWithIds());
          TextView textView7 = (TextView) views[7];
          RoundedImageView roundedImage1 = (RoundedImageView) views[1];
          LinearLayout linearLayout3 = (LinearLayout) views[3];
          ImageView imageView2 = (ImageView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          Button button4 = (Button) views[4];
          TextView textView5 = (TextView) views[5];
          TextView textView9 = (TextView) views[9];
          TextView textView8 = (TextView) views[8];
          TextView textView6 = (TextView) views[6];
          LiveRoomControlsBinding binding = new LiveRoomControlsBinding(null, view, textView7, roundedImage1, linearLayout3,
              imageView2, constraintLayout0, button4, textView5, textView9, textView8,
              textView6);
          binding.setMDirtyFlags(-1L);
          // Five views have their tags cleared in this layout.
          roundedImage1.setTag(null);
          linearLayout3.setTag(null);
          imageView2.setTag(null);
          constraintLayout0.setTag(null);
          binding.actionButton.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 184:
        {
          if (!"layout/fragment_quiz_question_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_question is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizProgressBinding2.sViewsWithIds;
          // Nine slots, 0 to 8.
          Object[] views = ViewDataBinding.p(view, 9, null, QuizProgressBinding2.sViewsWithIds);
          QuizCircularProgressBar progressBar5 = (QuizCircularProgressBar) views[5];
          TextView textView2 = (TextView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ImageView imageView3 = (ImageView) views[3];
          FadingEdgeRecyclerView recyclerView6 = (FadingEdgeRecyclerView) views[6];
          TextView textView8 = (TextView) views[8];
          TextView textView1 = (TextView) views[1];
          PrimaryGradientButton button7 = (PrimaryGradientButton) views[7];
          TextView textView4 = (TextView) views[4];
          QuizProgressBinding2 binding = new QuizProgressBinding2(null, view, progressBar5, textView2, constraintLayout0,
              recyclerView6, textView1, button7, textView4);
          binding.mDirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 185:
        {
          if (!"layout/fragment_quiz_question_result_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_question_result is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = ListScreenBinding.viewIdIndex;
          // Eight slots, 0 to 7.
          Object[] views = ViewDataBinding.p(view, 8, null, ListScreenBinding.viewIdIndex);
          TextView textView2 = (TextView) views[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ImageView imageView3 = (ImageView) views[3];
          RecyclerView recyclerView5 = (RecyclerView) views[5];
          TextView textView7 = (TextView) views[7];
          TextView textView1 = (TextView) views[1];
          PrimaryGradientButton button6 = (PrimaryGradientButton) views[6];
          TextView textView4 = (TextView) views[4];
          ListScreenBinding binding = new ListScreenBinding(null, view, textView2, constraintLayout0, recyclerView5, textView7,
              textView1, button6, textView4);
          binding.dirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 186:
        {
          if (!"layout/fragment_quiz_question_summary_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_question_summary is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizSummaryBinding2.sViewsWithIds;
          // Seven slots, 0 to 6. Slot 6 is a MaterialButton, not a gradient button.
          Object[] views = ViewDataBinding.p(view, 7, null, QuizSummaryBinding2.sViewsWithIds);
          MaterialButton button6 = (MaterialButton) views[6];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView2 = (TextView) views[2];
          ImageView imageView3 = (ImageView) views[3];
          TextView textView5 = (TextView) views[5];
          TextView textView1 = (TextView) views[1];
          QuizQuestionSummaryView summaryView4 = (QuizQuestionSummaryView) views[4];
          QuizSummaryBinding2 binding = new QuizSummaryBinding2(null, view, button6, constraintLayout0, textView2, textView1,
              summaryView4);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 187:
        if (!"layout/fragment_quiz_result_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_quiz_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new QuizResultsFullBinding(view);
      case 188:
        {
          if (!"layout/fragment_quiz_rules_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_rules is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RecyclerListBinding3.viewIdMap;
          // Four slots, 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, RecyclerListBinding3.viewIdMap);
          ImageView imageView1 = (ImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          TextView textView2 = (TextView) views[2];
          RecyclerView recyclerView3 = (RecyclerView) views[3];
          RecyclerListBinding3 binding = new RecyclerListBinding3(null, view, imageView1, constraintLayout0, textView2, recyclerView3);
          binding.dirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 189:
        {
          if (!"layout/fragment_quiz_starting_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_starting is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = QuizBinding2.viewIds;
          // Nine slots, 0 to 8. This mirrors case 182's layout of guidelines at 4 and 5, plus a
          // progress bar at 8.
          Object[] views = ViewDataBinding.p(view, 9, null, QuizBinding2.viewIds);
          AppCompatTextView textView7 = (AppCompatTextView) views[7];
          RoundedImageView roundedImage1 = (RoundedImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          Guideline guideline5 = (Guideline) views[5];
          QuizCircularProgressBar progressBar8 = (QuizCircularProgressBar) views[8];
          Guideline guideline4 = (Guideline) views[4];
          View plainView2 = (View) views[2];
          AppCompatTextView textView6 = (AppCompatTextView) views[6];
          AppCompatTextView textView3 = (AppCompatTextView) views[3];
          QuizBinding2 binding = new QuizBinding2(null, view, roundedImage1, constraintLayout0, progressBar8, plainView2, textView6,
              textView3);
          binding.dirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 190:
        {
          if (!"layout/fragment_quiz_video_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_quiz_video is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // Both the include table and the id table are null, and the count is 1. The root at slot
          // 0 is the only view this binding takes.
          ConstraintLayout constraintLayout0 = (ConstraintLayout) ViewDataBinding.p(view, 1, null, null)[0];
          SimpleRootBinding binding = new SimpleRootBinding(null, view, constraintLayout0, 2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) binding.rootLayout).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 191:
        if (!"layout/fragment_room_beautification_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_beautification is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LiveRoomPagerBinding(view);
      case 192:
        {
          if (!"layout/fragment_room_beautification_filter_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_beautification_filter is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // Same single-slot form as case 190, with a FrameLayout root.
          FrameLayout frameLayout0 = (FrameLayout) ViewDataBinding.p(view, 1, null, null)[0];
          FrameBinding binding = new FrameBinding(null, view, frameLayout0);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 193:
        if (!"layout/fragment_room_game_section_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_game_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActionRowBinding(view);
      case 194:
        {
          if (!"layout/fragment_room_gift_list_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_gift_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object includes = GiftsDialogBinding.sIncludes;
          // Four slots together with the include table. Slot 2 is an included ShimmerListBinding,
          // not a view.
          Object[] views = ViewDataBinding.p(view, 4, GiftsDialogBinding.sIncludes, GiftsDialogBinding.sViewsWithIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          FrameLayout frameLayout1 = (FrameLayout) views[1];
          ShimmerListBinding shimmer2 = (ShimmerListBinding) views[2];
          FadingEdgeRecyclerView recyclerView3 = (FadingEdgeRecyclerView) views[3];
          GiftsDialogBinding binding = new GiftsDialogBinding(null, view, constraintLayout0, frameLayout1, shimmer2, recyclerView3);
          binding.mDirtyFlags = -1L;
          constraintLayout0.setTag(null);
          binding.frameLayout.setTag(null);
          // The include link is null-checked, as in case 170, and set after the two tag clears.
          ViewDataBinding shimmerInclude = binding.header;
          if (shimmerInclude != null) {
            shimmerInclude.j = binding;
          }
          binding.v(view);
          binding.n();
          return binding;
        }
      case 195:
        {
          if (!"layout/fragment_room_inactive_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_inactive is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RoomInfoBinding.sViewsWithIds;
          // Thirteen slots, indices 0 to 12.
          Object[] views = ViewDataBinding.p(view, 13, null, RoomInfoBinding.sViewsWithIds);
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          ImageView imageView8 = (ImageView) views[8];
          ShapeableImageView shapeableImage10 = (ShapeableImageView) views[10];
          PrimaryGradientButton button5 = (PrimaryGradientButton) views[5];
          TextView textView11 = (TextView) views[11];
          ProgressBar progressBar6 = (ProgressBar) views[6];
          TextView textView3 = (TextView) views[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
          View plainView9 = (View) views[9];
          TextView textView2 = (TextView) views[2];
          TextView textView7 = (TextView) views[7];
          RecyclerView recyclerView12 = (RecyclerView) views[12];
          GarbebexConstraintLayout garbebexLayout0 = (GarbebexConstraintLayout) views[0];
          RoomInfoBinding binding = new RoomInfoBinding(null, view, profileImage1, imageView8, button5, textView11, progressBar6,
              textView3, constraintLayout4, plainView9, textView2,
              textView7, recyclerView12, garbebexLayout0);
          binding.mDirtyFlags = -1L;
          // Eight views have their tags cleared here. Of the slots read, the image at 8 and the
          // shapeable image at 10 are not cleared.
          binding.profileImage.setTag(null);
          binding.followButton.setTag(null);
          binding.progressBar.setTag(null);
          binding.subtitleText.setTag(null);
          binding.contentLayout.setTag(null);
          binding.roomNameText.setTag(null);
          binding.countText.setTag(null);
          binding.rootView.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      case 196:
        if (!"layout/fragment_room_menu_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ControlsMenuBinding(view);
      case 197:
        if (!"layout/fragment_room_rating_success_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_rating_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ToolbarBinding(view);
      case 198:
        if (!"layout/fragment_room_report_category_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_report_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemSectionBinding(view);
      case 199:
        if (!"layout/fragment_room_report_details_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for fragment_room_report_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ReportReasonBinding(view);
      case 200:
        {
          if (!"layout/fragment_room_store_0".equals(tag)) {
            String message = HashCombiner.concat(tag, "The tag for fragment_room_store is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewIds = RecyclerListBinding8.sViewIds;
          // Two slots: the root at 0 and the list at 1.
          Object[] views = ViewDataBinding.p(view, 2, null, RecyclerListBinding8.sViewIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          RecyclerView recyclerView1 = (RecyclerView) views[1];
          RecyclerListBinding8 binding = new RecyclerListBinding8(null, view, constraintLayout0, recyclerView1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
      // Ids outside 151 to 200 return null and do not throw. Only a known id with a wrong tag
      // throws.
      default:
        return null;
    }
  }

    /*
     * Maps a layout id and the root view's tag to the generated binding object,
     * one case for each layout.
     */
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
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_room_store_details is invalid. Received: "));
        }
        // This binding takes only the root view. No view array is built and no tags are cleared in
        // this method for this layout; the same holds for the other one-argument cases.
        return new ContentListBinding2(view);
      case 202:  {
        if (!"layout/fragment_room_store_main_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_room_store_main is invalid. Received: "));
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
        binding.mDirtyFlags = -1L;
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
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_room_style is invalid. Received: "));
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
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 204:  {
        if (!"layout/fragment_room_style_main_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_room_style_main is invalid. Received: "));
        }
        Object viewsWithIds = TabPagerBinding5.sViewsWithIds;
        // The count 3 covers indexes 0 through 2. Unlike case 202, the tab layout is at index 1
        // and the pager at index 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, TabPagerBinding5.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ViewPager2 pager = (ViewPager2) bindings[2];
        GarbebexTabLayout tabLayout = (GarbebexTabLayout) bindings[1];
        TabPagerBinding5 binding = new TabPagerBinding5(null, view, rootLayout, pager, tabLayout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 205:
        if (!"layout/fragment_top_rooms_shimmer_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_top_rooms_shimmer is invalid. Received: "));
        }
        return new ItemLiveRoomShimmerBinding(view);
      case 206:
        if (!"layout/fragment_video_room_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_video_room is invalid. Received: "));
        }
        return new VideoRoomBinding(view);
      case 207:  {
        if (!"layout/item_add_music_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_add_music is invalid. Received: "));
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
        binding.mDirtyFlags = -1L;
        // All six views, indexes 0 through 5, have their tags cleared. Any view added to this
        // layout needs its own line here.
        binding.rootLayout.setTag(null);
        endIcon.setTag(null);
        middleIcon.setTag(null);
        coverImage.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 208:  {
        if (!"layout/item_astro_delete_profile_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_astro_delete_profile is invalid. Received: "));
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
        binding.mDirtyFlags = -1L;
        card.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 209:  {
        if (!"layout/item_astro_feed_list_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_astro_feed_list is invalid. Received: "));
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
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_astro_picker is invalid. Received: "));
        }
        Object viewsWithIds = SingleTextBinding2.sViewsWithIds;
        // The count 2 covers the root LinearLayout at index 0 and the text at index 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, SingleTextBinding2.sViewsWithIds);
        TextView labelText = (TextView) bindings[1];
        SingleTextBinding2 binding = new SingleTextBinding2(null, view, labelText);
        // The binding has no field for the root LinearLayout, so the next line casts index 0 from
        // the array only to clear its tag.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 211:  {
        if (!"layout/item_astro_profile_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_astro_profile is invalid. Received: "));
        }
        Object viewsWithIds = ProfileCardBinding5.sViewsWithIds;
        // The count 5 covers indexes 0 through 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ProfileCardBinding5.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        RelativeLayout avatarFrame = (RelativeLayout) bindings[1];
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[3];
        TextView nameText = (TextView) bindings[4];
        // This constructor takes the view first and null fifth, unlike the cases that start with
        // null. Follow this class's parameter list, not a neighbouring case. Cases 213, 214, 216
        // and 234 use the same view-first pattern.
        ProfileCardBinding5 binding = new ProfileCardBinding5(view, nameText, badgeIcon, rootLayout, null, profileImage);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 212:  {
        if (!"layout/item_astro_selection_profile_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_astro_selection_profile is invalid. Received: "));
        }
        Object viewsWithIds = ProfileCardBinding6.sViewsWithIds;
        Object[] bindings = ViewDataBinding.p(view, 6, null, ProfileCardBinding6.sViewsWithIds);
        MaterialCardView card = (MaterialCardView) bindings[0];
        MaterialTextView nameText = (MaterialTextView) bindings[2];
        MaterialTextView infoText = (MaterialTextView) bindings[3];
        MaterialTextView titleText = (MaterialTextView) bindings[1];
        ImageView selectIcon = (ImageView) bindings[5];
        MaterialTextView extraText = (MaterialTextView) bindings[4];
        ProfileCardBinding6 binding = new ProfileCardBinding6(null, view, card, nameText, infoText, titleText, selectIcon, extraText);
        binding.mDirtyFlags = -1L;
        card.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 213:  {
        if (!"layout/item_audio_announcement_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_announcement is invalid. Received: "));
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
        announcementIcon.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 214:  {
        if (!"layout/item_audio_intro_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_intro_message is invalid. Received: "));
        }
        Object viewsWithIds = ConstraintTextBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.p(view, 3, null, ConstraintTextBinding.sViewsWithIds);
        CircleImageView avatarImage = (CircleImageView) bindings[1];
        TextView messageText = (TextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // View-first argument order, with null last.
        ConstraintTextBinding binding = new ConstraintTextBinding(view, messageText, rootLayout, null);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 215:  {
        if (!"layout/item_audio_reward_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_reward_message is invalid. Received: "));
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
        profileImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 216:  {
        if (!"layout/item_audio_room_accept_user_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_accept_user is invalid. Received: "));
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
        profileImage.setTag(null);
        acceptButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 217:  {
        if (!"layout/item_audio_room_add_to_seat_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_add_to_seat is invalid. Received: "));
        }
        Object viewsWithIds = MemberProfileBinding.sViewsWithIds;
        // The count 5 covers indexes 0 through 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, MemberProfileBinding.sViewsWithIds);
        PrimaryGradientButton addButton = (PrimaryGradientButton) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView infoText = (TextView) bindings[3];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView nameText = (TextView) bindings[2];
        MemberProfileBinding binding = new MemberProfileBinding(null, view, addButton, rootLayout, profileImage, nameText);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        binding.profileImage.setTag(null);
        nameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 218:
        if (!"layout/item_audio_room_chat_changed_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_chat_changed is invalid. Received: "));
        }
        return new ToggleLabelBinding(view);
      case 219:  {
        if (!"layout/item_audio_room_deleted_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_deleted_message is invalid. Received: "));
        }
        Object viewsWithIds = MessageAuthorBindingImpl.sViewsWithIds;
        // The count 4 covers indexes 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, MessageAuthorBindingImpl.sViewsWithIds);
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView nameText = (TextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView deletedText = (TextView) bindings[3];
        MessageAuthorBindingImpl binding = new MessageAuthorBindingImpl(null, view, profileImage, nameText, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.profileImage.setTag(null);
        binding.nameText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 220:  {
        if (!"layout/item_audio_room_gift_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_gift_message is invalid. Received: "));
        }
        Object viewsWithIds = MessageAuthorBinding2.sViewsWithIds;
        // The count 6 covers indexes 0 through 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, MessageAuthorBinding2.sViewsWithIds);
        TextView messageText = (TextView) bindings[2];
        ConstraintLayout giftLayout = (ConstraintLayout) bindings[3];
        AppCompatImageView giftIcon = (AppCompatImageView) bindings[4];
        PrimaryGradientButton sendButton = (PrimaryGradientButton) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        MessageAuthorBinding2 binding = new MessageAuthorBinding2(null, view, messageText, giftIcon, sendButton, rootLayout, profileImage);
        binding.mDirtyFlags = -1L;
        messageText.setTag(null);
        rootLayout.setTag(null);
        profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 221:  {
        if (!"layout/item_audio_room_invite_user_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_invite_user is invalid. Received: "));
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
        inviteButton.setTag(null);
        binding.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 222:  {
        if (!"layout/item_audio_room_participant_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_participant is invalid. Received: "));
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
        binding.micIcon.setTag(null);
        binding.effectView.setTag(null);
        binding.profileImageView.setTag(null);
        binding.volumeIndicator.setTag(null);
        binding.volumeIndicatorScreen.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.name.setTag(null);
        binding.contentLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 223:
        if (!"layout/item_audio_room_progress_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_progress is invalid. Received: "));
        }
        return new ProgressViewBinding2(view);
      case 224:  {
        if (!"layout/item_audio_room_seat_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_seat is invalid. Received: "));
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
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_text_message is invalid. Received: "));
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
        binding.mDirtyFlags = -1L;
        ((ChatBubbleView) binding.bubble).setTag(null);
        ((ProfileImageView) binding.avatar).setTag(null);
        ((TextView) binding.container).setTag(null);
        ((TextView) binding.extra).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 226:  {
        if (!"layout/item_audio_room_tip_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_room_tip_message is invalid. Received: "));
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
        messageText.setTag(null);
        rootLayout.setTag(null);
        profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 227:  {
        if (!"layout/item_audio_text_message_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_audio_text_message is invalid. Received: "));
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
        binding.mDirtyFlags = -1L;
        binding.bubbleView.setTag(null);
        binding.avatarView.setTag(null);
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 228:  {
        if (!"layout/item_cylara_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_cylara is invalid. Received: "));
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
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 229:  {
        if (!"layout/item_cylara_home_shimmer_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_cylara_home_shimmer is invalid. Received: "));
        }
        Object viewsWithIds = QuadViewItemBinding.sViewsWithIds;
        // The count 6 covers indexes 0 through 5. Index 3 is a TextView while the other
        // placeholders are plain Views, so its cast differs.
        Object[] bindings = ViewDataBinding.p(view, 6, null, QuadViewItemBinding.sViewsWithIds);
        View titlePlaceholder = (View) bindings[2];
        View footerPlaceholder = (View) bindings[5];
        TextView textPlaceholder = (TextView) bindings[3];
        View subtitlePlaceholder = (View) bindings[4];
        View avatarPlaceholder = (View) bindings[1];
        QuadViewItemBinding binding = new QuadViewItemBinding(null, view, titlePlaceholder, footerPlaceholder, subtitlePlaceholder, avatarPlaceholder);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 230:  {
        if (!"layout/item_battle_invite_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_battle_invite is invalid. Received: "));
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
        binding.mDirtyFlags = -1L;
        profileImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 231:  {
        if (!"layout/item_compact_store_currency_rupee_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_compact_store_currency_rupee is invalid. Received: "));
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
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 232:  {
        if (!"layout/item_dm_message_default_my_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_dm_message_default_my is invalid. Received: "));
        }
        Object viewsWithIds = AudioChatPreviewBinding.viewsWithIds;
        // The count 9 covers indexes 0 through 8. Compare case 233: the opponent layout adds
        // profileImage at index 1, which shifts the shared views up by one. audioChat goes from 6
        // to 7, messageText from 2 to 3 and timeText from 7 to 8.
        Object[] bindings = ViewDataBinding.p(view, 9, null, AudioChatPreviewBinding.viewsWithIds);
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
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 233:  {
        if (!"layout/item_dm_message_default_opponent_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_dm_message_default_opponent is invalid. Received: "));
        }
        Object viewsWithIds = ChatPreviewBinding.sViewsWithIds;
        // The count 9 covers indexes 0 through 8. Here profileImage takes index 1, so every shared
        // view sits one index above its place in case 232.
        Object[] bindings = ViewDataBinding.p(view, 9, null, ChatPreviewBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 234:  {
        if (!"layout/item_dm_message_system_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_dm_message_system is invalid. Received: "));
        }
        Object viewsWithIds = SimpleTextBinding.childIndexes;
        // The count 2 covers the text at index 1 and the root at index 0.
        Object[] bindings = ViewDataBinding.p(view, 2, null, SimpleTextBinding.childIndexes);
        TextView messageText = (TextView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // View-first argument order, with null last.
        SimpleTextBinding binding = new SimpleTextBinding(view, messageText, rootLayout, null);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 235:
        if (!"layout/item_dm_session_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_dm_session is invalid. Received: "));
        }
        return new ProfileDetailsBindingImpl(view);
      case 236:  {
        if (!"layout/item_feed_filter_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_feed_filter is invalid. Received: "));
        }
        // The count is 1, so index 0 is both the root and the only view. The binding field
        // labelText is the root itself, and clearing its tag clears the root's tag.
        MaterialTextView labelText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        SingleTextBinding binding = new SingleTextBinding(null, view, labelText);
        binding.mDirtyFlags = -1L;
        labelText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 237:  {
        if (!"layout/item_feed_filter_option_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_feed_filter_option is invalid. Received: "));
        }
        Object viewsWithIds = TextRowBinding2.sViewsWithIds;
        // The count 4 covers indexes 0 through 3. The root at index 0 has no binding field.
        Object[] bindings = ViewDataBinding.p(view, 4, null, TextRowBinding2.sViewsWithIds);
        View topDivider = (View) bindings[2];
        View bottomDivider = (View) bindings[3];
        MaterialTextView optionText = (MaterialTextView) bindings[1];
        TextRowBinding2 binding = new TextRowBinding2(null, view, topDivider, bottomDivider, optionText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 238:  {
        if (!"layout/item_game_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game is invalid. Received: "));
        }
        Object viewsWithIds = RoomInfoBindingImpl.sViewsWithIds;
        // The count 4 covers indexes 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, RoomInfoBindingImpl.sViewsWithIds);
        ImageView gameIcon = (ImageView) bindings[2];
        MaterialTextView gameNameText = (MaterialTextView) bindings[3];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RoomInfoBindingImpl binding = new RoomInfoBindingImpl(null, view, gameIcon, gameNameText, contentLayout, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 239:  {
        if (!"layout/item_game_bet_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_bet is invalid. Received: "));
        }
        Object viewsWithIds = TextBadgeBinding.sViewsWithIds;
        // The count 2 covers the root FrameLayout at index 0 and the text at index 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, TextBadgeBinding.sViewsWithIds);
        FrameLayout rootFrame = (FrameLayout) bindings[0];
        MaterialTextView betText = (MaterialTextView) bindings[1];
        TextBadgeBinding binding = new TextBadgeBinding(null, view, rootFrame, betText);
        binding.mDirtyFlags = -1L;
        rootFrame.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 240:  {
        if (!"layout/item_game_divider_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_divider is invalid. Received: "));
        }
        // The single view at index 0 is the root, so dividerText is the root view itself.
        MaterialTextView dividerText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        TitleTextBinding binding = new TitleTextBinding(null, view, dividerText);
        binding.mDirtyFlags = -1L;
        dividerText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 241:  {
        if (!"layout/item_game_info_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_info is invalid. Received: "));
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
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_message_gift is invalid. Received: "));
        }
        // This layout passes null where most cases pass an index array. The count 5 covers indexes
        // 0 through 4.
        Object[] bindings = ViewDataBinding.p(view, 5, null, null);
        MaterialTextView senderText = (MaterialTextView) bindings[2];
        MaterialTextView messageText = (MaterialTextView) bindings[3];
        ImageView giftImage = (ImageView) bindings[4];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        GiftSenderBinding binding = new GiftSenderBinding(null, view, senderText, messageText, giftImage, profileImage);
        binding.setMDirtyFlags(-1L);
        senderText.setTag(null);
        messageText.setTag(null);
        giftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 243:  {
        if (!"layout/item_game_message_reward_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_message_reward is invalid. Received: "));
        }
        Object viewsWithIds = AuthorProfileBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.p(view, 4, null, AuthorProfileBinding.sViewsWithIds);
        MaterialTextView nameText = (MaterialTextView) bindings[2];
        MaterialTextView rewardText = (MaterialTextView) bindings[3];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AuthorProfileBinding binding = new AuthorProfileBinding(null, view, nameText, rewardText, profileImage);
        binding.mDirtyFlags = -1L;
        nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 244:  {
        if (!"layout/item_game_message_text_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_message_text is invalid. Received: "));
        }
        // This layout passes null for the index array. The count 4 covers indexes 0 through 3.
        Object[] bindings = ViewDataBinding.p(view, 4, null, null);
        MaterialTextView nameText = (MaterialTextView) bindings[2];
        MaterialTextView messageText = (MaterialTextView) bindings[3];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AuthorNameBinding binding = new AuthorNameBinding(null, view, nameText, messageText, profileImage);
        binding.dirtyFlags = -1L;
        binding.nameText.setTag(null);
        messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        profileImage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 245:  {
        if (!"layout/item_game_mode_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_mode is invalid. Received: "));
        }
        // The single view at index 0 is the root, so modeText is the root view itself.
        MaterialTextView modeText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        TitleTextBinding2 binding = new TitleTextBinding2(null, view, modeText);
        binding.dirtyFlags = -1L;
        modeText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 246:  {
        if (!"layout/item_game_player_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_player is invalid. Received: "));
        }
        // The single view at index 0 is the root, so playerText is the root view itself.
        MaterialTextView playerText = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
        SubtitleTextBinding binding = new SubtitleTextBinding(null, view, playerText);
        binding.dirtyFlags = -1L;
        playerText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 247:  {
        if (!"layout/item_game_room_member_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_room_member is invalid. Received: "));
        }
        Object viewsWithIds = ChatParticipantBinding2.sViewsWithIds;
        // The count 11 covers indexes 0 through 10. This is one fewer than case 222, which has an
        // extra muteIcon at index 6.
        Object[] bindings = ViewDataBinding.p(view, 11, null, ChatParticipantBinding2.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        effectView.setTag(null);
        binding.profileImage.setTag(null);
        innerVolumeIndicator.setTag(null);
        outerVolumeIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        seatLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 248:  {
        if (!"layout/item_game_room_seat_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_room_seat is invalid. Received: "));
        }
        Object viewsWithIds = RoomSeatBinding2.sViewsWithIds;
        // The count 6 covers indexes 0 through 5. badgeIcon at index 4 pushes nameText to 5,
        // compared with 3 in case 224.
        Object[] bindings = ViewDataBinding.p(view, 6, null, RoomSeatBinding2.sViewsWithIds);
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[4];
        RoomSeatView seatView = (RoomSeatView) bindings[1];
        RelativeLayout nameFrame = (RelativeLayout) bindings[2];
        AppCompatTextView nameText = (AppCompatTextView) bindings[5];
        TextView labelText = (TextView) bindings[3];
        RoomSeatBinding2 binding = new RoomSeatBinding2(null, view, badgeIcon, seatView, nameText, labelText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.seatView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 249:
        if (!"layout/item_game_waitlist_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_game_waitlist is invalid. Received: "));
        }
        return new ProfileCardBinding10(view);
      case 250:  {
        if (!"layout/item_gift_amount_picker_0".equals(tag)) {
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_gift_amount_picker is invalid. Received: "));
        }
        // This layout passes null for the index array. The count 2 covers the root LinearLayout at
        // 0 and the text at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, null);
        TextView amountText = (TextView) bindings[1];
        TextBinding2 binding = new TextBinding2(null, view, amountText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        amountText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // An unknown layoutId returns null, not an exception, so callers must handle a null result.
      default:
        return null;
    }
  }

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
        Object viewIds = PlaceholderBinding.viewIds;
        // The count of 4 matches the indices read below, 0 through 3. A tagged view added to this
        // layout needs both the count and the id table to grow together.
        Object[] bindings = ViewDataBinding.p(view, 4, null, PlaceholderBinding.viewIds);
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
        Object viewIds = MemberActionsItemBinding.sViewsWithIds;
        // The count of 8 covers indices 0 through 7. The root is at 0 and the seven child views
        // are at 1 to 7.
        Object[] bindings = ViewDataBinding.p(view, 8, null, MemberActionsItemBinding.sViewsWithIds);
        RelativeLayout container = (RelativeLayout) bindings[7];
        AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        AppCompatImageView firstImage = (AppCompatImageView) bindings[5];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        MemberActionsItemBinding binding = new MemberActionsItemBinding(null, view, secondImage, profileImage, firstImage, firstText, secondText, button);
        binding.mDirtyFlags = -1L;
        // This layout clears tags on six child views as well as the root. Most other cases clear
        // only the root.
        binding.avatarImage.setTag(null);
        binding.profileImage.setTag(null);
        binding.badgeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.roleText.setTag(null);
        binding.actionButton.setTag(null);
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
        Object viewIds = RoomMenuBinding.sViewsWithIds;
        // The count of 6 covers indices 0 through 5, and index 0 is held as rootLayout.
        Object[] bindings = ViewDataBinding.p(view, 6, null, RoomMenuBinding.sViewsWithIds);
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
        Object viewIds = GiftListItemBinding.sViewIds;
        // The count of 8 covers indices 0 through 7. Only index 0 and the views at 1 and 7 reach
        // the constructor.
        Object[] bindings = ViewDataBinding.p(view, 8, null, GiftListItemBinding.sViewIds);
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
        Object viewIds = PlaceholderBinding2.viewIdIndex;
        // The count of 2 means the root plus one child. Here the root at index 0 is a
        // LinearLayout, not a ConstraintLayout.
        Object[] bindings = ViewDataBinding.p(view, 2, null, PlaceholderBinding2.viewIdIndex);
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
        Object viewIds = StatCardBinding.sViewIds;
        // The count of 5 covers indices 0 through 4, with the root at 0 and four children after
        // it.
        Object[] bindings = ViewDataBinding.p(view, 5, null, StatCardBinding.sViewIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView secondImage = (ImageView) bindings[4];
        ImageView firstImage = (ImageView) bindings[1];
        TextView secondText = (TextView) bindings[3];
        TextView firstText = (TextView) bindings[2];
        StatCardBinding binding = new StatCardBinding(null, view, rootLayout, secondImage, firstImage, secondText, firstText);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = CreatorStatusBinding.viewIds;
        // The count of 9 covers indices 0 through 8. The GarbebexConstraintLayout at 1 is read but
        // not passed to the constructor.
        Object[] bindings = ViewDataBinding.p(view, 9, null, CreatorStatusBinding.viewIds);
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
        Object viewIds = CylaRaLayoutBinding.sViewsWithIds;
        // The count of 9 covers indices 0 through 8. Only the view and the root at index 0 reach
        // the constructor.
        Object[] bindings = ViewDataBinding.p(view, 9, null, CylaRaLayoutBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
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
        firstText.setTag(null);
        binding.profileImage.setTag(null);
        secondText.setTag(null);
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
        Object viewIds = CounterBinding.sViewsWithIds;
        // The count of 3 means the root plus two text views at 1 and 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, CounterBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];
        CounterBinding binding = new CounterBinding(null, view, rootLayout, firstText, secondText);
        binding.mDirtyFlags = -1L;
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
        image.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 267: {
        if (!"layout/item_quiz_result_leaderboard_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_quiz_result_leaderboard is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomUserInfoBinding.sViewIds;
        // The count of 8 covers indices 0 through 7, with the root at 0.
        Object[] bindings = ViewDataBinding.p(view, 8, null, RoomUserInfoBinding.sViewIds);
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
        rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 268: {
        if (!"layout/item_quiz_rules_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_quiz_rules is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = TitleBinding.sViewsWithIds;
        // The count of 3 means the root plus two text views. Only the one at index 2 reaches the
        // constructor.
        Object[] bindings = ViewDataBinding.p(view, 3, null, TitleBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];
        // This constructor takes the view first and null last, unlike most cases where null comes
        // first.
        TitleBinding binding = new TitleBinding(view, secondText, rootLayout, null);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = CreatorCardBinding.sViewsWithIds;
        // The count of 9 covers indices 0 through 8. The GarbebexConstraintLayout at 1 is read but
        // not passed on.
        Object[] bindings = ViewDataBinding.p(view, 9, null, CreatorCardBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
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
        Object viewIds = ItemIconBinding.sViewsWithIds;
        // The count of 4 covers indices 0 through 3, with the root at 0.
        Object[] bindings = ViewDataBinding.p(view, 4, null, ItemIconBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        AppCompatImageView image = (AppCompatImageView) bindings[1];
        MaterialTextView label = (MaterialTextView) bindings[2];
        View childView = (View) bindings[3];
        ItemIconBinding binding = new ItemIconBinding(null, view, rootLayout, image, label, childView);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = ItemTextBindingImpl.sViewsWithIds;
        // The count of 3 covers a RelativeLayout root at 0, a ConstraintLayout at 1 and a label at
        // 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, ItemTextBindingImpl.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ItemTextBindingImpl binding = new ItemTextBindingImpl(null, view, label);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = ImageCardBinding2.viewIdIndex;
        // The count of 2 means the root at 0 and the image at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, ImageCardBinding2.viewIdIndex);
        ImageView image = (ImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageCardBinding2 binding = new ImageCardBinding2(null, view, image, rootLayout);
        binding.dirtyFlags = -1L;
        // Here the tag is cleared on the image at index 1. The root at index 0 is passed in but
        // not cleared in this case.
        image.setTag(null);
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
        Object viewIds = ProgressBindingImpl.sViewsWithIds;
        // The count of 2 means the root at 0 and one child View at 1.
        Object[] bindings = ViewDataBinding.p(view, 2, null, ProgressBindingImpl.sViewsWithIds);
        View childView = (View) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProgressBindingImpl binding = new ProgressBindingImpl(null, view, childView, rootLayout);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = LayoutContainerBinding.sViewsWithIds;
        // The count of 5 covers indices 0 through 4, but only the root reaches the constructor.
        Object[] bindings = ViewDataBinding.p(view, 5, null, LayoutContainerBinding.sViewsWithIds);
        ImageView image = (ImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView thirdText = (TextView) bindings[4];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        LayoutContainerBinding binding = new LayoutContainerBinding(null, view, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 275: {
        if (!"layout/item_room_diamond_store_plan_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_diamond_store_plan_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = LiveRoomItemBinding.viewIdMap;
        // The count of 5 covers indices 0 through 4. The constructor takes the child at 1 and the
        // root at 0.
        Object[] bindings = ViewDataBinding.p(view, 5, null, LiveRoomItemBinding.viewIdMap);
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
        Object viewIds = GiftEffectBinding.viewIdMap;
        // The count of 7 covers indices 0 through 6. Tags are cleared on the root and on the two
        // effect views at 1 and 2.
        Object[] bindings = ViewDataBinding.p(view, 7, null, GiftEffectBinding.viewIdMap);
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
        thumb.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 277: {
        if (!"layout/item_room_gift_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_gift_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ProfileCardBinding7.sViewsWithIds;
        // The count of 6 covers a RelativeLayout root at 0 and five children at 1 to 5.
        Object[] bindings = ViewDataBinding.p(view, 6, null, ProfileCardBinding7.sViewsWithIds);
        MaterialTextView secondLabel = (MaterialTextView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        MaterialTextView firstLabel = (MaterialTextView) bindings[3];
        AppCompatImageView image = (AppCompatImageView) bindings[4];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ProfileCardBinding7 binding = new ProfileCardBinding7(null, view, secondLabel, profileImage, firstLabel, image, contentLayout);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = PrinoTroTextBindingImpl.idMap;
        // The count of 3 has the same shape as item_room_chat_off_message: a RelativeLayout root,
        // a ConstraintLayout at 1 and a label at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, PrinoTroTextBindingImpl.idMap);
        MaterialTextView label = (MaterialTextView) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        PrinoTroTextBindingImpl binding = new PrinoTroTextBindingImpl(null, view, label);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = RoomMemberBinding2.sViewsWithIds;
        // The count of 8 covers indices 0 through 7. The ImageView at 5 is read but is not a
        // constructor argument.
        Object[] bindings = ViewDataBinding.p(view, 8, null, RoomMemberBinding2.sViewsWithIds);
        EffectView effectView = (EffectView) bindings[4];
        PrimaryGradientButton gradientButton = (PrimaryGradientButton) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView image = (ImageView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        MaterialButton materialButton = (MaterialButton) bindings[6];
        RoomMemberBinding2 binding = new RoomMemberBinding2(null, view, effectView, gradientButton, rootLayout, profileImage, firstText, secondText, materialButton);
        binding.mDirtyFlags = -1L;
        // Four views are cleared: the root, the profile image and the two texts at indices 1 to 3.
        rootLayout.setTag(null);
        profileImage.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 280: {
        if (!"layout/item_room_member_audience_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_member_audience is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomMemberProfileBinding2.ID_TO_VIEW;
        // The count of 7 covers indices 0 through 6. The ImageView at 5 is read but not passed on.
        Object[] bindings = ViewDataBinding.p(view, 7, null, RoomMemberProfileBinding2.ID_TO_VIEW);
        EffectView effectView = (EffectView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView image = (ImageView) bindings[5];
        ProfileImageView profileImage = (ProfileImageView) bindings[1];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[3];
        MaterialButton button = (MaterialButton) bindings[6];
        RoomMemberProfileBinding2 binding = new RoomMemberProfileBinding2(null, view, effectView, rootLayout, profileImage, firstText, secondText, button);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        profileImage.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 281: {
        if (!"layout/item_room_member_banned_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_member_banned is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = MemberProfileBinding2.viewIdToIndex;
        // The count of 7 covers indices 0 through 6, the same shape as item_room_member_audience.
        Object[] bindings = ViewDataBinding.p(view, 7, null, MemberProfileBinding2.viewIdToIndex);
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
        firstText.setTag(null);
        secondText.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 282: {
        if (!"layout/item_room_members_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_members_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = SparseListItemBinding.viewIds;
        // The count of 5 covers indices 0 through 4, but only the view reaches the constructor.
        Object[] bindings = ViewDataBinding.p(view, 5, null, SparseListItemBinding.viewIds);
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
        Object viewIds = RoomAssetBinding2.sViewsWithIds;
        // The count of 7 covers indices 0 through 6.
        Object[] bindings = ViewDataBinding.p(view, 7, null, RoomAssetBinding2.sViewsWithIds);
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
        secondImage.setTag(null);
        firstImage.setTag(null);
        secondText.setTag(null);
        firstText.setTag(null);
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
        Object viewIds = UserProfileBinding.sViewIds;
        // The count of 11 covers indices 0 through 10, the largest set in this range.
        Object[] bindings = ViewDataBinding.p(view, 11, null, UserProfileBinding.sViewIds);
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
        rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 286: {
        if (!"layout/item_room_quiz_shimmer_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_quiz_shimmer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ContentBinding2.sViewsWithIds;
        // The count of 9 means the root at 0 plus eight plain Views at 1 through 8.
        Object[] bindings = ViewDataBinding.p(view, 9, null, ContentBinding2.sViewsWithIds);
        View fourthView = (View) bindings[4];
        View seventhView = (View) bindings[7];
        View sixthView = (View) bindings[6];
        View eighthView = (View) bindings[8];
        View fifthView = (View) bindings[5];
        View secondView = (View) bindings[2];
        View thirdView = (View) bindings[3];
        View firstView = (View) bindings[1];
        ContentBinding2 binding = new ContentBinding2(null, view, fourthView, seventhView, sixthView, eighthView, fifthView, secondView, thirdView, firstView);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = RoomMediaBinding.sViewIds;
        // The count of 3 means the root at 0, the label at 1 and the rounded image at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, RoomMediaBinding.sViewIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RoundedImageView roundedImage = (RoundedImageView) bindings[2];
        MaterialTextView label = (MaterialTextView) bindings[1];
        RoomMediaBinding binding = new RoomMediaBinding(null, view, rootLayout, roundedImage, label);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        label.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 288: {
        if (!"layout/item_room_removed_message_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_removed_message is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = ConstraintLayoutBinding2.viewIndexes;
        // The count of 4 covers a RelativeLayout root at 0 and three children.
        Object[] bindings = ViewDataBinding.p(view, 4, null, ConstraintLayoutBinding2.viewIndexes);
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        MaterialTextView label = (MaterialTextView) bindings[3];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ConstraintLayoutBinding2 binding = new ConstraintLayoutBinding2(null, view, contentLayout);
        binding.mDirtyFlags = -1L;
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
        binding.mDirtyFlags = -1L;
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
        Object viewIds = ProfileImageBinding2.viewIds;
        // The count of 5 covers a RelativeLayout root at 0 and four children.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ProfileImageBinding2.viewIds);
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
        rootLayout.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 293: {
        if (!"layout/item_room_store_single_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_store_single is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = EffectItemBinding.sViewsWithIds;
        // The count of 3 means the root at 0, the text at 1 and the ThumbView at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, EffectItemBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        TextView text = (TextView) bindings[1];
        ThumbView thumb = (ThumbView) bindings[2];
        EffectItemBinding binding = new EffectItemBinding(null, view, rootLayout, text, thumb);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        text.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 294: {
        if (!"layout/item_room_style_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_room_style is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = RoomEffectBinding.childIndexes;
        // The count of 6 covers indices 0 through 5. The GarbebexConstraintLayout at 4 is read but
        // not passed on.
        Object[] bindings = ViewDataBinding.p(view, 6, null, RoomEffectBinding.childIndexes);
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[3];
        View childView = (View) bindings[5];
        ThumbView thumb = (ThumbView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        GarbebexConstraintLayout innerLayout = (GarbebexConstraintLayout) bindings[4];
        RoomEffectBinding binding = new RoomEffectBinding(null, view, firstText, secondText, childView, thumb, rootLayout);
        binding.dirtyFlags = -1L;
        firstText.setTag(null);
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
        Object viewIds = ProfileListItemBinding.VIEW_INDEXES;
        // The count of 5 has the same shape as item_room_reward_message: a RelativeLayout root,
        // then the content layout, profile image and two labels.
        Object[] bindings = ViewDataBinding.p(view, 5, null, ProfileListItemBinding.VIEW_INDEXES);
        ProfileImageView profileImage = (ProfileImageView) bindings[2];
        MaterialTextView firstLabel = (MaterialTextView) bindings[3];
        MaterialTextView secondLabel = (MaterialTextView) bindings[4];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        ProfileListItemBinding binding = new ProfileListItemBinding(null, view, profileImage, firstLabel, secondLabel, contentLayout);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = ProfileImageBinding.VIEW_ID_MAP;
        // The count of 4 covers a RelativeLayout root at 0 and three children.
        Object[] bindings = ViewDataBinding.p(view, 4, null, ProfileImageBinding.VIEW_ID_MAP);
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
        Object viewIds = TextBinding.sViewsWithIds;
        // The count of 3 covers a RelativeLayout root at 0, the content layout at 1 and the label
        // at 2.
        Object[] bindings = ViewDataBinding.p(view, 3, null, TextBinding.sViewsWithIds);
        MaterialTextView label = (MaterialTextView) bindings[2];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextBinding binding = new TextBinding(null, view, label, contentLayout);
        binding.mDirtyFlags = -1L;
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
        Object viewIds = ImageCardBinding.viewIdMap;
        Object[] bindings = ViewDataBinding.p(view, 2, null, ImageCardBinding.viewIdMap);
        AppCompatImageView image = (AppCompatImageView) bindings[1];
        // The root at index 0 is a MaterialCardView, and its tag is cleared through binding.card.
        MaterialCardView card = (MaterialCardView) bindings[0];
        ImageCardBinding binding = new ImageCardBinding(null, view, image, card);
        binding.mDirtyFlags = -1L;
        card.setTag(null);
        binding.v(view);
        binding.n();
        return binding;
      }
      case 299: {
        if (!"layout/item_rooms_banners_holder_0".equals(tag)) {
          String message = HashCombiner.concat(tag, "The tag for item_rooms_banners_holder is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewIds = TabPagerBindingImpl.sViewsWithIds;
        // The count of 4 covers indices 0 through 3. The NestedScrollableHost at 1 is read but not
        // passed on.
        Object[] bindings = ViewDataBinding.p(view, 4, null, TabPagerBindingImpl.sViewsWithIds);
        ViewPager2 pager = (ViewPager2) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        NestedScrollableHost host = (NestedScrollableHost) bindings[1];
        // This constructor takes the view first, with null in third place. Keep the argument order
        // when editing.
        TabPagerBindingImpl binding = new TabPagerBindingImpl(view, rootLayout, null, pager, tabLayout);
        binding.mDirtyFlags = -1L;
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

    /*
     * Data binding mapper for this module. createBinding2 turns layout ids 301 to 350 into bindings,
     * and collectDependencies lists the mappers of the other modules this one depends on.
     */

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
          Object viewsWithIds = TextPairBindingImpl.sViewsWithIds;
          // Every index read below must stay under the count passed here. For example, 3 allows
          // indices 0 to 2. A layout change that adds or removes a view has to move this count and
          // the indices together.
          Object[] views = ViewDataBinding.p(view, 3, null, TextPairBindingImpl.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = GiftPreviewBinding2.Companion.getSViewsWithIds();
          Object[] views = ViewDataBinding.p(view, 7, null, GiftPreviewBinding2.Companion.getSViewsWithIds());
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
          binding.setMDirtyFlags(-1L);
          binding.giftLayout.setTag(null);
          binding.countView.setTag(null);
          binding.avatarView.setTag(null);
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
          Object viewsWithIds = ProfileCardBinding8.VIEWS_WITH_IDS;
          // The count is 6, so indices 0 to 5 are read.
          Object[] views = ViewDataBinding.p(view, 6, null, ProfileCardBinding8.VIEWS_WITH_IDS);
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
          Object viewsWithIds = WaitlistUserBinding4.ID_TO_VIEW;
          // The count is 7, covering indices 0 to 6.
          Object[] views = ViewDataBinding.p(view, 7, null, WaitlistUserBinding4.ID_TO_VIEW);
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
          binding.mDirtyFlags = -1L;
          // Four child tags are cleared through binding fields. The root's tag is then cleared
          // through views[0].
          binding.icon.setTag(null);
          binding.titleView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.avatar.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_waitlist is invalid. Received: "));
      }
      case 311: {
        if ("layout/item_waitlist_shimmer_0".equals(tag)) {
          Object viewsWithIds = MemberGridBinding.viewIds;
          // The count is 7, covering indices 0 to 6. Three of the casts are CircleImageView, and
          // each must still match the layout.
          Object[] views = ViewDataBinding.p(view, 7, null, MemberGridBinding.viewIds);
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
          Object viewsWithIds = EditProfileBinding.sViewsWithIds;
          // The count is 13, covering indices 0 to 12. Index 0 is the root, a
          // GarbebexLinearLayout.
          Object[] views = ViewDataBinding.p(view, 13, null, EditProfileBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = ImageTextBinding3.sViewsWithIds;
          // The count is 7, covering indices 0 to 6.
          Object[] views = ViewDataBinding.p(view, 7, null, ImageTextBinding3.sViewsWithIds);
          ImageView image1 = (ImageView) views[1];
          AppCompatTextView text3 = (AppCompatTextView) views[3];
          AppCompatTextView text2 = (AppCompatTextView) views[2];
          WidgetImageView image5 = (WidgetImageView) views[5];
          TextView text6 = (TextView) views[6];
          LinearLayout layout4 = (LinearLayout) views[4];
          // All six children are passed in the constructor's order, which again is not index
          // order.
          ImageTextBinding3 binding = new ImageTextBinding3(null, view, image1, text3, text2, image5, text6, layout4);
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = ImageTextBinding5.viewIds;
          // The count is 6, covering indices 0 to 5.
          Object[] views = ViewDataBinding.p(view, 6, null, ImageTextBinding5.viewIds);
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
          Object viewsWithIds = LiveGiftsBinding.sViewsWithIds;
          // The count is 3, covering indices 0 to 2. The root at index 0 is passed into the
          // binding as layout0.
          Object[] views = ViewDataBinding.p(view, 3, null, LiveGiftsBinding.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GiftEffectView giftEffect1 = (GiftEffectView) views[1];
          LiveGiftsView liveGifts2 = (LiveGiftsView) views[2];
          LiveGiftsBinding binding = new LiveGiftsBinding(null, view, layout0, giftEffect1, liveGifts2);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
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
          Object viewsWithIds = GarbebexLayoutBinding.sViewsWithIds;
          // The count is 9, covering indices 0 to 8. Case 327 casts the same view types at the
          // same indices, so both layouts have to keep that shape.
          Object[] views = ViewDataBinding.p(view, 9, null, GarbebexLayoutBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_dm_incoming_call is invalid. Received: "));
      }
      case 325: {
        if ("layout/layout_overlay_dm_outgoing_call_0".equals(tag)) {
          Object viewsWithIds = ConstraintSlotBinding.childIndexes;
          // The count is 5, covering indices 0 to 4. Case 329 casts the same view types at the
          // same indices.
          Object[] views = ViewDataBinding.p(view, 5, null, ConstraintSlotBinding.childIndexes);
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          LottieAnimationView lottie2 = (LottieAnimationView) views[2];
          ProfileImageView profileImage3 = (ProfileImageView) views[3];
          // Only the root is passed. profileImage1, image4, lottie2 and profileImage3 are cast but
          // not passed.
          ConstraintSlotBinding binding = new ConstraintSlotBinding(null, view, layout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_dm_outgoing_call is invalid. Received: "));
      }
      case 326: {
        if ("layout/layout_overlay_incoming_astro_0".equals(tag)) {
          Object viewsWithIds = RoomActionBinding.sViewIds;
          // The count is 10, covering indices 0 to 9.
          Object[] views = ViewDataBinding.p(view, 10, null, RoomActionBinding.sViewIds);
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
          Object viewsWithIds = RoomLayoutBindingImpl.VIEW_INDEXES;
          // The count and casts match case 324, index for index.
          Object[] views = ViewDataBinding.p(view, 9, null, RoomLayoutBindingImpl.VIEW_INDEXES);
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
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_incoming_call is invalid. Received: "));
      }
      case 328: {
        if ("layout/layout_overlay_outgoing_astro_0".equals(tag)) {
          Object viewsWithIds = ProfileCardBinding4.VIEW_ID_MAP;
          // The count is 8, covering indices 0 to 7.
          Object[] views = ViewDataBinding.p(view, 8, null, ProfileCardBinding4.VIEW_ID_MAP);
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
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_outgoing_astro is invalid. Received: "));
      }
      case 329: {
        if ("layout/layout_overlay_outgoing_call_0".equals(tag)) {
          Object viewsWithIds = CardLayoutBinding.sViewsWithIds;
          // The count and casts match case 325, index for index.
          Object[] views = ViewDataBinding.p(view, 5, null, CardLayoutBinding.sViewsWithIds);
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          LottieAnimationView lottie2 = (LottieAnimationView) views[2];
          ProfileImageView profileImage3 = (ProfileImageView) views[3];
          CardLayoutBinding binding = new CardLayoutBinding(null, view, layout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_outgoing_call is invalid. Received: "));
      }
      case 330: {
        if ("layout/layout_overlay_quiz_0".equals(tag)) {
          Object viewsWithIds = AvatarButtonBinding2.sViewsWithIds;
          // The count is 6, covering indices 0 to 5. The root at index 0 is a CoordinatorLayout
          // and is cleared below through views[0].
          Object[] views = ViewDataBinding.p(view, 6, null, AvatarButtonBinding2.sViewsWithIds);
          PrimaryGradientButton button5 = (PrimaryGradientButton) views[5];
          CircleImageView image3 = (CircleImageView) views[3];
          ShapeableImageView image2 = (ShapeableImageView) views[2];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          MaterialTextView text4 = (MaterialTextView) views[4];
          // image2 is cast but not passed.
          AvatarButtonBinding2 binding = new AvatarButtonBinding2(null, view, button5, image3, layout1, text4);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_overlay_quiz is invalid. Received: "));
      }
      case 331: {
        if ("layout/layout_snackbar_info_0".equals(tag)) {
          Object viewsWithIds = ProfileHeaderBindingImpl.sViewsWithIds;
          // The count is 6, covering indices 0 to 5.
          Object[] views = ViewDataBinding.p(view, 6, null, ProfileHeaderBindingImpl.sViewsWithIds);
          AppCompatImageView image5 = (AppCompatImageView) views[5];
          TextView text4 = (TextView) views[4];
          AppCompatImageView image1 = (AppCompatImageView) views[1];
          AppCompatImageView image2 = (AppCompatImageView) views[2];
          TextView text3 = (TextView) views[3];
          // All five children are passed, starting with index 5, so the argument order has to
          // follow the constructor rather than the indices.
          ProfileHeaderBindingImpl binding = new ProfileHeaderBindingImpl(null, view, image5, text4, image1, image2, text3);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_snackbar_info is invalid. Received: "));
      }
      case 332: {
        if ("layout/placeholder_chat_no_internet_0".equals(tag)) {
          Object viewsWithIds = ContainerItemBinding.viewIdIndex;
          // The count is 3, covering indices 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, ContainerItemBinding.viewIdIndex);
          GarbebexConstraintLayout layout0 = (GarbebexConstraintLayout) views[0];
          ImageView image1 = (ImageView) views[1];
          TextView text2 = (TextView) views[2];
          // image1 and text2 are cast but not passed. Only the root reaches the binding.
          ContainerItemBinding binding = new ContainerItemBinding(null, view, layout0);
          binding.dirtyFlags = -1L;
          binding.garbebexLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for placeholder_chat_no_internet is invalid. Received: "));
      }
      case 333: {
        if ("layout/quiz_circular_progressbar_0".equals(tag)) {
          Object viewsWithIds = CircularProgressBindingImpl.sViewsWithIds;
          // The count is 4, covering indices 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, CircularProgressBindingImpl.sViewsWithIds);
          CircularProgressBar progressBar1 = (CircularProgressBar) views[1];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          AppCompatTextView text2 = (AppCompatTextView) views[2];
          AppCompatTextView text3 = (AppCompatTextView) views[3];
          CircularProgressBindingImpl binding = new CircularProgressBindingImpl(null, view, progressBar1, layout0, text2, text3);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for quiz_circular_progressbar is invalid. Received: "));
      }
      case 334: {
        if ("layout/view_ad_native_banner_0".equals(tag)) {
          Object viewsWithIds = RoundedImageBinding.sViewsWithIds;
          // The count is 8, covering indices 0 to 7. The root at index 0 is a MaterialCardView.
          Object[] views = ViewDataBinding.p(view, 8, null, RoundedImageBinding.sViewsWithIds);
          MaterialTextView text7 = (MaterialTextView) views[7];
          MaterialTextView text5 = (MaterialTextView) views[5];
          RoundedImageView image2 = (RoundedImageView) views[2];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          MaterialTextView text6 = (MaterialTextView) views[6];
          MaterialTextView text3 = (MaterialTextView) views[3];
          // text6 and layout1 are cast but not passed.
          RoundedImageBinding binding = new RoundedImageBinding(null, view, text7, text5, image2, image4, text3);
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_ad_native_banner is invalid. Received: "));
      }
      case 335: {
        if ("layout/view_astro_call_actions_0".equals(tag)) {
          Object viewsWithIds = LiveRoomCardBinding.viewIdMap;
          // The count is 13, covering indices 0 to 12.
          Object[] views = ViewDataBinding.p(view, 13, null, LiveRoomCardBinding.viewIdMap);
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
          Object viewsWithIds = GiftAnimationBinding.sViewsWithIds;
          // The count is 19, covering indices 0 to 18. The Barrier at index 18 is cast but not
          // passed, so the constructor takes 18 views after the root.
          Object[] views = ViewDataBinding.p(view, 19, null, GiftAnimationBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_battle_audience is invalid. Received: "));
      }
      case 338: {
        if ("layout/view_battle_error_0".equals(tag)) {
          Object viewsWithIds = RoomMemberBindingImpl.idMap;
          // The count is 5, covering indices 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, RoomMemberBindingImpl.idMap);
          ImageView image1 = (ImageView) views[1];
          AppCompatImageView image4 = (AppCompatImageView) views[4];
          AppCompatTextView text3 = (AppCompatTextView) views[3];
          AppCompatTextView text2 = (AppCompatTextView) views[2];
          RoomMemberBindingImpl binding = new RoomMemberBindingImpl(null, view, image1, image4, text3, text2);
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = CountdownTimerBinding2.viewIdToIndex;
          // The count is 5, covering indices 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, CountdownTimerBinding2.viewIdToIndex);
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
          Object viewsWithIds = LottieCardBinding.sViewsWithIds;
          // The count is 5, covering indices 0 to 4.
          Object[] views = ViewDataBinding.p(view, 5, null, LottieCardBinding.sViewsWithIds);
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
          Object viewsWithIds = CountdownTimerBinding3.sViewsWithIds;
          // The count is 6, covering indices 0 to 5. The root at index 0 is passed as layout0.
          Object[] views = ViewDataBinding.p(view, 6, null, CountdownTimerBinding3.sViewsWithIds);
          FrameLayout layout5 = (FrameLayout) views[5];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GradientCountdownTimerView timer4 = (GradientCountdownTimerView) views[4];
          LottieAnimationView lottie2 = (LottieAnimationView) views[2];
          RelativeLayout layout1 = (RelativeLayout) views[1];
          ImageView image3 = (ImageView) views[3];
          CountdownTimerBinding3 binding = new CountdownTimerBinding3(null, view, layout5, layout0, timer4, lottie2, image3);
          binding.mDirtyFlags = -1L;
          binding.root.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_car_racing is invalid. Received: "));
      }
      case 345: {
        if ("layout/view_garbebex_progress_0".equals(tag)) {
          Object viewsWithIds = SimpleItemBinding.sViewsWithIds;
          // The count is 3, covering indices 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, SimpleItemBinding.sViewsWithIds);
          View child1 = (View) views[1];
          ProgressBar progressBar2 = (ProgressBar) views[2];
          // progressBar2 is cast but not passed. Only child1 reaches the binding.
          SimpleItemBinding binding = new SimpleItemBinding(null, view, child1);
          binding.mDirtyFlags = -1L;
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
          Object viewsWithIds = SimpleTextBinding2.sViewIds;
          // The count is 3, covering indices 0 to 2.
          Object[] views = ViewDataBinding.p(view, 3, null, SimpleTextBinding2.sViewIds);
          ImageView image1 = (ImageView) views[1];
          TextView text2 = (TextView) views[2];
          // image1 is cast but not passed.
          SimpleTextBinding2 binding = new SimpleTextBinding2(null, view, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_feed_filter is invalid. Received: "));
      }
      case 348: {
        if ("layout/view_game_0".equals(tag)) {
          Object viewsWithIds = LottieItemBinding.sViewsWithIds;
          // The count is 6, covering indices 0 to 5.
          Object[] views = ViewDataBinding.p(view, 6, null, LottieItemBinding.sViewsWithIds);
          ImageView image2 = (ImageView) views[2];
          FrameLayout layout1 = (FrameLayout) views[1];
          MaterialTextView text5 = (MaterialTextView) views[5];
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          GarbebexLottieView lottie4 = (GarbebexLottieView) views[4];
          LottieItemBinding binding = new LottieItemBinding(null, view, image2, layout1, text5, image3, lottie4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_game is invalid. Received: "));
      }
      case 349: {
        if ("layout/view_game_last_message_0".equals(tag)) {
          Object viewsWithIds = ItemProfileBinding.sViewsWithIds;
          // The count is 4, covering indices 0 to 3.
          Object[] views = ViewDataBinding.p(view, 4, null, ItemProfileBinding.sViewsWithIds);
          AppCompatImageView image3 = (AppCompatImageView) views[3];
          MaterialTextView text2 = (MaterialTextView) views[2];
          ProfileImageView profileImage1 = (ProfileImageView) views[1];
          ItemProfileBinding binding = new ItemProfileBinding(null, view, image3, text2, profileImage1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_game_last_message is invalid. Received: "));
      }
      case 350: {
        if ("layout/view_game_match_player_0".equals(tag)) {
          Object viewsWithIds = PulsatorBinding3.viewIds;
          // The count is 8, covering indices 0 to 7.
          Object[] views = ViewDataBinding.p(view, 8, null, PulsatorBinding3.viewIds);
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

    /*
     * Maps a layoutId to a binding in two steps. LAYOUT_FRAGMENTROOMDETAIL turns the layoutId into a
     * dense id from 1 to 388. That id then picks a constructor, but only after an exact string check
     * on the view's tag.
     */
    /**
     * Holds layoutId to dense id pairs. The capacity of 388 equals the highest id handled in b.
     * Every entry needs a matching case in the group that (id - 1) / 50 selects, or b returns null
     * for it.
     */
    public static final SparseIntArray LAYOUT_FRAGMENTROOMDETAIL = layoutIds;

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
                                    binding.rootContainerProfileDetails.setTag(null);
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
                                    binding.dirtyFlags = -1L;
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
                                    Object[] mapBindings3 = ViewDataBinding.p(view, 7, null, GameRoomBinding2.sViewsWithIds);
                                    GameRoomBinding2 binding = new GameRoomBinding2(null, view, (GameUserVideoView) mapBindings3[5], (GameUserVideoView) mapBindings3[6], (ConstraintLayout) mapBindings3[0], (GameView) mapBindings3[1], (GameUserVideoView) mapBindings3[3], (GameUserVideoView) mapBindings3[4], (ConstraintLayout) mapBindings3[2]);
                                    binding.mDirtyFlags = -1L;
                                    binding.gameContainer.setTag(null);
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
                                    Object[] mapBindings4 = ViewDataBinding.p(view, 5, null, ProfilePairBinding.sViewsWithIds);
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
                                    Object[] mapBindings5 = ViewDataBinding.p(view, 5, null, RoomMemberItemBindingImpl.sViewsWithIds);
                                    // Index 0 is not passed to the constructor. It is cast to
                                    // RelativeLayout below only to clear its tag.
                                    RoomMemberItemBindingImpl binding = new RoomMemberItemBindingImpl(null, view, (ProfileImageView) mapBindings5[2], (MaterialTextView) mapBindings5[3], (ConstraintLayout) mapBindings5[1]);
                                    binding.mDirtyFlags = -1L;
                                    binding.avatarView.setTag(null);
                                    binding.nameView.setTag(null);
                                    binding.containerLayout.setTag(null);
                                    ((RelativeLayout) mapBindings5[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_game_user_joined is invalid. Received: " + tag);
                            case 359:
                                if ("layout/view_game_user_video_0".equals(tag)) {
                                    return new app.databinding3.GameUserVideoBinding(view);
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
                                    ViewDataBinding shimmer = binding.shimmerContent;
                                    if (shimmer != null) {
                                        shimmer.j = binding;
                                    }
                                    ((ConstraintLayout) mapBindings6[1]).setTag(null);
                                    binding.shimmerContainer.setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_gifts_dialog_shimmer is invalid. Received: " + tag);
                            case 361:
                                if ("layout/view_live_ambient_player_0".equals(tag)) {
                                    Object[] mapBindings7 = ViewDataBinding.p(view, 5, null, TrtcPlayerBinding2.sViewsWithIds);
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
                                    Object[] mapBindings8 = ViewDataBinding.p(view, 3, null, PlayerBinding.sViewsWithIds0);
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
                                    Object[] mapBindings10 = ViewDataBinding.p(view, 4, null, BlurredBackgroundBinding.sViewsWithIds);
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
                                    binding.dirtyFlags = -1L;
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
                                    binding.dirtyFlags = -1L;
                                    ((ConstraintLayout) mapBindings11[1]).setTag(null);
                                    binding.shimmerLayout.setTag(null);
                                    // The same null-guarded linking is repeated for each of the
                                    // four included rows. Those rows sit at indices 2 to 5 of the
                                    // array and are cast to DividerPairBinding2.
                                    ViewDataBinding first = binding.itemOne;
                                    if (first != null) {
                                        first.j = binding;
                                    }
                                    ViewDataBinding second = binding.itemTwo;
                                    if (second != null) {
                                        second.j = binding;
                                    }
                                    ViewDataBinding third = binding.itemThree;
                                    if (third != null) {
                                        third.j = binding;
                                    }
                                    ViewDataBinding fourth = binding.itemFour;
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
                                    Object[] mapBindings12 = ViewDataBinding.p(view, 4, null, DialogActionBinding.sViewsWithIds);
                                    DialogActionBinding binding = new DialogActionBinding(null, view, (PrimaryGradientButton) mapBindings12[3], (ConstraintLayout) mapBindings12[0], (MaterialTextView) mapBindings12[2]);
                                    binding.mDirtyFlags = -1L;
                                    binding.container.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_pending_game is invalid. Received: " + tag);
                            case 374:
                                if ("layout/view_pip_room_simple_0".equals(tag)) {
                                    Object[] mapBindings13 = ViewDataBinding.p(view, 4, null, RoomOwnerBinding3.viewIdIndex);
                                    RoomOwnerBinding3 binding = new RoomOwnerBinding3(null, view, (ImageView) mapBindings13[2], (ProfileImageView) mapBindings13[1], (VolumeIndicatorView) mapBindings13[3]);
                                    binding.dirtyFlags = -1L;
                                    binding.avatarView.setTag(null);
                                    ((RelativeLayout) mapBindings13[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_pip_room_simple is invalid. Received: " + tag);
                            case 375:
                                if ("layout/view_poll_0".equals(tag)) {
                                    Object[] mapBindings14 = ViewDataBinding.p(view, 4, null, ListItemBinding3Impl.sViewsWithIds);
                                    ListItemBinding3Impl binding = new ListItemBinding3Impl(null, view, (TextView) mapBindings14[1], (LinearLayout) mapBindings14[0], (TextView) mapBindings14[3]);
                                    binding.mDirtyFlags = -1L;
                                    binding.contentLayout.setTag(null);
                                    view.setTag(2131362744, binding);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_poll is invalid. Received: " + tag);
                            case 376:
                                if ("layout/view_poll_create_option_0".equals(tag)) {
                                    Object[] mapBindings15 = ViewDataBinding.p(view, 4, null, SearchBarBinding.sViewsWithIds);
                                    SearchBarBinding binding = new SearchBarBinding(null, view, (AppCompatEditText) mapBindings15[1], (ImageView) mapBindings15[3], (ConstraintLayout) mapBindings15[0], (TextView) mapBindings15[2]);
                                    binding.mDirtyFlags = -1L;
                                    binding.inputLayout.setTag(null);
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
                                    binding.dirtyFlags = -1L;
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
                                    Object[] mapBindings18 = ViewDataBinding.p(view, 3, null, ListItemBinding4.viewsWithIds);
                                    // The same shape as case 377: the mapped array serves only to
                                    // clear the tag on index 0 before v and n() run.
                                    ListItemBinding4 binding = new ListItemBinding4(0, view, null);
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) mapBindings18[0]).setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for view_poll_viewer_tip is invalid. Received: " + tag);
                            case 381:
                                if ("layout/view_profile_live_preview_0".equals(tag)) {
                                    Object[] mapBindings19 = ViewDataBinding.p(view, 11, null, LivePlayerBinding.sViewsWithIds);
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
                                    binding.dirtyFlags = -1L;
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
                                    binding.dirtyFlags = -1L;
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
                                    return new StatusTextBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for view_room_result_empty is invalid. Received: " + tag);
                            case 387:
                                if ("layout/view_room_user_joined_0".equals(tag)) {
                                    Object[] mapBindings23 = ViewDataBinding.p(view, 5, null, RoomMemberRowBindingImpl.sViewsWithIds);
                                    RoomMemberRowBindingImpl binding = new RoomMemberRowBindingImpl(null, view, (ProfileImageView) mapBindings23[2], (MaterialTextView) mapBindings23[3], (ConstraintLayout) mapBindings23[1]);
                                    binding.mDirtyFlags = -1L;
                                    binding.avatarView.setTag(null);
                                    binding.nameView.setTag(null);
                                    binding.containerLayout.setTag(null);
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
                            case 389:
                                if ("layout/image_text_row_0".equals(tag)) {
                                    Object[] mapBindings389 = ViewDataBinding.p(view, 5, null, null);
                                    ImageTextRowBindingImpl binding = new ImageTextRowBindingImpl(null, view, (ConstraintLayout) mapBindings389[0], (ImageView) mapBindings389[1], (ImageView) mapBindings389[2], (TextView) mapBindings389[3], (TextView) mapBindings389[4]);
                                    binding.mDirtyFlags = -1L;
                                    binding.rootLayout.setTag(null);
                                    binding.startImageView.setTag(null);
                                    binding.endImageView.setTag(null);
                                    binding.titleView.setTag(null);
                                    binding.subtitleView.setTag(null);
                                    binding.v(view);
                                    binding.n();
                                    return binding;
                                }
                                throw new IllegalArgumentException("The tag for image_text_row is invalid. Received: " + tag);
                            case 390:
                                if ("layout/activity_game_options_0".equals(tag)) {
                                    return new databinding.GameOptionsBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for activity_game_options is invalid. Received: " + tag);
                            case 391:
                                if ("layout/dialog_wait_list_0".equals(tag)) {
                                    return new databinding.DialogWaitListBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for dialog_wait_list is invalid. Received: " + tag);
                            case 392:
                                if ("layout/controls_menu_0".equals(tag)) {
                                    return new databinding.RoomMenuBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for controls_menu is invalid. Received: " + tag);
                            case 393:
                                if ("layout/live_room_preview_ambient_0".equals(tag)) {
                                    return new app.databinding3.LiveRoomPreviewAmbientBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for live_room_preview_ambient is invalid. Received: " + tag);
                            case 394:
                                if ("layout/dialog_live_room_members_0".equals(tag)) {
                                    return new app.databinding3.LiveRoomMembersBinding(view);
                                }
                                throw new IllegalArgumentException("The tag for dialog_live_room_members is invalid. Received: " + tag);
                            case 395:
                                if ("layout/layout_base_0".equals(tag)) {
                                    // ReportCategoryFragment's sheet: ListBinding's views, found by id in the inflated layout.
                                    return new app.databinding2.ListBinding(null, view,
                                            (androidx.core.widget.ContentLoadingProgressBar) view.findViewById(io.garbebex.app.R.id.progressBar),
                                            (androidx.appcompat.widget.AppCompatImageView) view.findViewById(io.garbebex.app.R.id.imageView),
                                            (io.common.ui.views.background.GarbebexConstraintLayout) view,
                                            (androidx.recyclerview.widget.RecyclerView) view.findViewById(io.garbebex.app.R.id.recyclerView),
                                            view.findViewById(io.garbebex.app.R.id.footerView));
                                }
                                throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
                            case 396:
                                if ("layout/dialog_call_alert_0".equals(tag)) {
                                    // The call's alert and countdown dialogs (KoinDismissDialog): ButtonTextBinding's views, found by id.
                                    return new app.databinding3.ButtonTextBinding(null, view,
                                            (io.common.ui.views.buttons.PrimaryGradientButton) view.findViewById(io.garbebex.app.R.id.dialog_call_alert_v3),
                                            (TextView) view.findViewById(io.garbebex.app.R.id.dialog_call_alert_v1),
                                            (TextView) view.findViewById(io.garbebex.app.R.id.dialog_call_alert_v2)) {
                                    };
                                }
                                throw new IllegalArgumentException("The tag for dialog_call_alert is invalid. Received: " + tag);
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
