package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.garbebex.valtara.ui.battle.widget.BattleAudienceView;
import io.garbebex.valtara.ui.battle.widget.BattleErrorView;
import io.garbebex.valtara.ui.battle.widget.BattlePairingView;
import io.garbebex.valtara.ui.battle.widget.BattlePlayersView;
import io.garbebex.valtara.ui.battle.widget.BattleProgressView;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.gari.NudgeRewardGariView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.pip.PipSimpleView;
import io.garbebex.valtara.ui.poll.widget.PollWidgetView;
import io.garbebex.valtara.ui.video.gift.LiveGiftsView;
import io.garbebex.valtara.ui.video.widget.LiveRoomTopBarView;
import io.garbebex.valtara.ui.view.LikeLottieView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.ad.LiveNativeBannerView;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputView;
import io.garbebex.valtara.ui.view.chat.MessagesView;
import io.garbebex.valtara.ui.view.controls.LiveBottomOptionsView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;
import io.garbebex.valtara.ui.view.game.CarRacingCountdown;
import io.garbebex.valtara.ui.view.game.CarRacingFinishView;
import io.garbebex.valtara.ui.view.game.CarRacingView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;
import io.garbebex.valtara.ui.view.player.SpeakerTableView;

/**
 * The binding of fragment_video_room (VideoRoomFragment's screen). Slot 0 is the root, 1 to 50 the
 * views found by id (45 to 50: the room owner's row that pollBinding holds), 51 to 55 the included
 * layouts; the controls include (view_video_room_controls) is bound here, as no mapper knows it.
 * Bit 0x10000000 is isLive (set so by the fragment's insets listener), 0x20000000 the click
 * listener, 0x40000000 a full refresh.
 */
public class VideoRoomBinding extends LiveRoomBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public View.OnClickListener mOnClickListener;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, new String[]{"view_battle_preparing", "view_live_room_paused_pip", "view_poll_creator_tip", "view_poll_viewer_tip", "view_video_room_controls"}, new int[]{51, 52, 53, 54, 55}, new int[]{R.layout.view_battle_preparing, R.layout.view_live_room_paused_pip, R.layout.view_poll_creator_tip, R.layout.view_poll_viewer_tip, R.layout.view_video_room_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomOptions, 1);
        sViewsWithIds.put(R.id.nativeBanner, 2);
        sViewsWithIds.put(R.id.audienceView, 3);
        sViewsWithIds.put(R.id.errorView, 4);
        sViewsWithIds.put(R.id.pairingView, 5);
        sViewsWithIds.put(R.id.playersView, 6);
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.startContainer, 8);
        sViewsWithIds.put(R.id.startOverlay, 9);
        sViewsWithIds.put(R.id.countdownContainer, 10);
        sViewsWithIds.put(R.id.primaryButton, 11);
        sViewsWithIds.put(R.id.secondaryButton, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.countdownView, 14);
        sViewsWithIds.put(R.id.finishView, 15);
        sViewsWithIds.put(R.id.racingView, 16);
        sViewsWithIds.put(R.id.chatInput, 17);
        sViewsWithIds.put(R.id.bottomBar, 18);
        sViewsWithIds.put(R.id.topBar, 19);
        sViewsWithIds.put(R.id.dividerOne, 20);
        sViewsWithIds.put(R.id.giftContainer, 21);
        sViewsWithIds.put(R.id.effectContainer, 22);
        sViewsWithIds.put(R.id.dividerTwo, 23);
        sViewsWithIds.put(R.id.dividerThree, 24);
        sViewsWithIds.put(R.id.imageView, 25);
        sViewsWithIds.put(R.id.giftEffectView, 26);
        sViewsWithIds.put(R.id.giftView, 27);
        sViewsWithIds.put(R.id.overlayLayout, 28);
        sViewsWithIds.put(R.id.like, 29);
        sViewsWithIds.put(R.id.playerView, 30);
        sViewsWithIds.put(R.id.playerContainer, 31);
        sViewsWithIds.put(R.id.messagesView, 32);
        sViewsWithIds.put(R.id.avatarImage, 33);
        sViewsWithIds.put(R.id.diamondsOfferView, 34);
        sViewsWithIds.put(R.id.offerText, 35);
        sViewsWithIds.put(R.id.pollView, 36);
        sViewsWithIds.put(R.id.pollContainer, 37);
        sViewsWithIds.put(R.id.quickGiftView, 38);
        sViewsWithIds.put(R.id.rewardGariView, 39);
        sViewsWithIds.put(R.id.speakerContainer, 40);
        sViewsWithIds.put(R.id.speakerTableView, 41);
        sViewsWithIds.put(R.id.speakerFrame, 42);
        sViewsWithIds.put(R.id.countText, 43);
        sViewsWithIds.put(R.id.topBarView, 44);
        sViewsWithIds.put(R.id.pipView, 45);
        sViewsWithIds.put(R.id.pollOwner, 46);
        sViewsWithIds.put(R.id.pollOwnerAvatar, 47);
        sViewsWithIds.put(R.id.pollOwnerName, 48);
        sViewsWithIds.put(R.id.pollOwnerBadges, 49);
        sViewsWithIds.put(R.id.pollOwnerStatus, 50);
    }

    public VideoRoomBinding(View root) {
        this(root, p(root, 56, sIncludes, sViewsWithIds));
    }

    private VideoRoomBinding(View root, Object[] bindings) {
        super(null, root, (LiveBottomOptionsView) bindings[1],
                (LiveNativeBannerView) bindings[2],
                (BattleAudienceView) bindings[3],
                (BattleErrorView) bindings[4],
                (BattlePairingView) bindings[5],
                (BattlePlayersView) bindings[6],
                (CountdownTimerBinding) bindings[51],
                (BattleProgressView) bindings[7],
                (FrameLayout) bindings[8],
                (View) bindings[9],
                (FrameLayout) bindings[10],
                (PrimaryGradientButton) bindings[11],
                (PrimaryGradientButton) bindings[12],
                (MaterialTextView) bindings[13],
                (CarRacingCountdown) bindings[14],
                (CarRacingFinishView) bindings[15],
                (CarRacingView) bindings[16],
                (ChatInputView) bindings[17],
                (LinearLayout) bindings[18],
                (RelativeLayout) bindings[19],
                (ConstraintLayout) bindings[0],
                (View) bindings[20],
                (FrameLayout) bindings[21],
                (FrameLayout) bindings[22],
                (View) bindings[23],
                (View) bindings[24],
                (ImageView) bindings[25],
                (GiftEffectView) bindings[26],
                (LiveGiftsView) bindings[27],
                (RelativeLayout) bindings[28],
                (LikeLottieView) bindings[29],
                (LivePlayerView) bindings[30],
                (FrameLayout) bindings[31],
                (MessagesView) bindings[32],
                (AppCompatImageView) bindings[33],
                (NudgeDiamondsOfferView) bindings[34],
                (AppCompatTextView) bindings[35],
                new RoomOwnerBinding(null, (View) bindings[46], (ProfileImageView) bindings[47], (TextView) bindings[48], (LinearLayout) bindings[49], (TextView) bindings[50]),
                (BlurredImageBinding) bindings[52],
                (PollWidgetView) bindings[36],
                (RelativeLayout) bindings[37],
                (QuickGiftView) bindings[38],
                (NudgeRewardGariView) bindings[39],
                (RelativeLayout) bindings[40],
                (SpeakerTableView) bindings[41],
                (FrameLayout) bindings[42],
                (AppCompatTextView) bindings[43],
                (GenericBinding) bindings[53],
                (ViewBindingBase2) bindings[54],
                new VideoRoomControlsBinding(root.findViewById(R.id.nudgeBinding)),
                (LiveRoomTopBarView) bindings[44],
                (PipSimpleView) bindings[45]);
        setContainedBinding(battleInfo);
        setContainedBinding(quickGiftBinding);
        setContainedBinding(topBarBinding);
        setContainedBinding(bottomBinding);
        setContainedBinding(nudgeBinding);
        rootLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        s();
    }

    @Override
    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        d(40);
        s();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((flags & 0x60000000L) != 0L) {
            // VideoRoomFragment.onClick answers the like and gift views; the controls row forwards
            // its buttons to the same listener.
            likeView.setOnClickListener(mOnClickListener);
            liveGiftsView.setOnClickListener(mOnClickListener);
            nudgeBinding.setClickListener(mOnClickListener);
        }
        if ((flags & 0x50000000L) != 0L) {
            // isLive is true while the keyboard is shown (the insets listener sets it): the bottom
            // options give way to the chat input. A guess: the layout's expressions are not known.
            bottomOptions.setVisibility(safeUnbox(isLive) ? View.GONE : View.VISIBLE);
        }
        executeBindingsOn(battleInfo);
        executeBindingsOn(quickGiftBinding);
        executeBindingsOn(topBarBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(nudgeBinding);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return battleInfo.l() || quickGiftBinding.l() || topBarBinding.l() || bottomBinding.l() || nudgeBinding.l();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x40000000L;
        }
        battleInfo.n();
        quickGiftBinding.n();
        topBarBinding.n();
        bottomBinding.n();
        nudgeBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
