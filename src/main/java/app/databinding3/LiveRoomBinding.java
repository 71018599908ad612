/*
 * Holds typed references to the views and nested bindings of the live video room screen, from
 * battle and car-racing widgets to chat, gifts, polls, speakers, nudge offers and
 * picture-in-picture. The class is abstract: its constructor only stores what it is given, and the
 * concrete binding implements setOnClickListener and setIsLive. Callers read the public final
 * fields to reach views directly, while viewModel, fragment, isLive and isMuted are mutable fields
 * that start null.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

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
import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.video.gift.LiveGiftsView;
import io.garbebex.valtara.ui.video.widget.LiveRoomTopBarView;
import io.garbebex.valtara.ui.view.LikeLottieView;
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
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class LiveRoomBinding extends ViewDataBinding {

  /**
   * Every final field below is set once in the constructor from the argument of the same name and
   * can never be reassigned.
   */
  public final LiveBottomOptionsView bottomOptions;

  public final LiveNativeBannerView nativeBanner;

  /**
   * audienceView through progressView, together with battleInfo, cover the battle widgets; each is
   * typed to its widget class, so its own methods need no cast.
   */
  public final BattleAudienceView audienceView;

  public final BattleErrorView errorView;

  public final BattlePairingView pairingView;

  public final BattlePlayersView playersView;

  /**
   * A nested binding rather than a view, like pollBinding, quickGiftBinding, topBarBinding,
   * bottomBinding and nudgeBinding; their views are reached through those bindings' own fields.
   */
  public final CountdownTimerBinding battleInfo;

  public final BattleProgressView progressView;

  public final FrameLayout startContainer;

  public final View startOverlay;

  public final FrameLayout countdownContainer;

  /**
   * primaryButton and secondaryButton share one type, so only the field used tells them apart.
   */
  public final PrimaryGradientButton primaryButton;

  public final PrimaryGradientButton secondaryButton;

  public final MaterialTextView titleText;

  public final CarRacingCountdown countdownView;

  public final CarRacingFinishView finishView;

  /**
   * countdownView, finishView and racingView are exposed with their specific classes, so callers
   * reach their own methods directly.
   */
  public final CarRacingView racingView;

  public final ChatInputView chatInput;

  public final LinearLayout bottomBar;

  public final RelativeLayout topBar;

  public final ConstraintLayout rootLayout;

  /**
   * dividerOne, dividerTwo and dividerThree are typed as plain View, so only View methods apply to
   * them without a cast.
   */
  public final View dividerOne;

  public final FrameLayout giftContainer;

  public final FrameLayout effectContainer;

  public final View dividerTwo;

  public final View dividerThree;

  public final ImageView imageView;

  public final GiftEffectView giftEffectView;

  public final LiveGiftsView liveGiftsView;

  public final RelativeLayout overlayLayout;

  public final LikeLottieView likeView;

  /**
   * playerView and playerContainer are stored separately; nothing in this class ties the player to
   * that container.
   */
  public final LivePlayerView playerView;

  public final FrameLayout playerContainer;

  public final MessagesView messagesView;

  public final AppCompatImageView avatarImage;

  public final NudgeDiamondsOfferView diamondsOfferView;

  public final AppCompatTextView offerText;

  /**
   * Holds a RoomOwnerBinding, and quickGiftBinding holds a BlurredImageBinding; code using them
   * sees those classes' members.
   */
  public final RoomOwnerBinding pollBinding;

  public final BlurredImageBinding quickGiftBinding;

  public final PollWidgetView pollView;

  public final RelativeLayout pollContainer;

  public final QuickGiftView quickGiftView;

  public final NudgeRewardGariView rewardGariView;

  public final RelativeLayout speakerContainer;

  public final SpeakerTableView speakerTableView;

  public final FrameLayout speakerFrame;

  public final AppCompatTextView countText;

  public final GenericBinding topBarBinding;

  public final ViewBindingBase2 bottomBinding;

  public final VideoRoomControlsBinding nudgeBinding;

  public final LiveRoomTopBarView topBarView;

  public final PipSimpleView pipView;

  /**
   * Not final and never written in this class, so it stays null until other code assigns it; the
   * same holds for fragment, isLive and isMuted.
   */
  public io.garbebex.valtara.ui.video.VideoRoomViewModel viewModel;

  public VideoRoomFragment fragment;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which is its value until set.
   */
  public Boolean isLive;

  public Boolean isMuted;

  public LiveRoomBinding(DataBindingComponent _bindingComponent, View _root,
      LiveBottomOptionsView bottomOptions, LiveNativeBannerView nativeBanner,
      BattleAudienceView audienceView, BattleErrorView errorView, BattlePairingView pairingView,
      BattlePlayersView playersView, CountdownTimerBinding battleInfo,
      BattleProgressView progressView, FrameLayout startContainer, View startOverlay,
      FrameLayout countdownContainer, PrimaryGradientButton primaryButton,
      PrimaryGradientButton secondaryButton, MaterialTextView titleText,
      CarRacingCountdown countdownView, CarRacingFinishView finishView,
      CarRacingView racingView, ChatInputView chatInput, LinearLayout bottomBar,
      RelativeLayout topBar, ConstraintLayout rootLayout, View dividerOne,
      FrameLayout giftContainer, FrameLayout effectContainer, View dividerTwo,
      View dividerThree, ImageView imageView, GiftEffectView giftEffectView,
      LiveGiftsView liveGiftsView, RelativeLayout overlayLayout, LikeLottieView likeView,
      LivePlayerView playerView, FrameLayout playerContainer, MessagesView messagesView,
      AppCompatImageView avatarImage, NudgeDiamondsOfferView diamondsOfferView,
      AppCompatTextView offerText, RoomOwnerBinding pollBinding,
      BlurredImageBinding quickGiftBinding, PollWidgetView pollView,
      RelativeLayout pollContainer, QuickGiftView quickGiftView,
      NudgeRewardGariView rewardGariView, RelativeLayout speakerContainer,
      SpeakerTableView speakerTableView, FrameLayout speakerFrame, AppCompatTextView countText,
      GenericBinding topBarBinding, ViewBindingBase2 bottomBinding,
      VideoRoomControlsBinding nudgeBinding, LiveRoomTopBarView topBarView, PipSimpleView pipView) {
    super(27, _root, _bindingComponent);
    // No argument is checked: a null is stored as is and only fails later, where a caller uses
    // that field.
    this.bottomOptions = bottomOptions;
    this.nativeBanner = nativeBanner;
    this.audienceView = audienceView;
    this.errorView = errorView;
    this.pairingView = pairingView;
    this.playersView = playersView;
    this.battleInfo = battleInfo;
    this.progressView = progressView;
    this.startContainer = startContainer;
    this.startOverlay = startOverlay;
    this.countdownContainer = countdownContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.countdownView = countdownView;
    this.finishView = finishView;
    this.racingView = racingView;
    this.chatInput = chatInput;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.rootLayout = rootLayout;
    this.dividerOne = dividerOne;
    this.giftContainer = giftContainer;
    this.effectContainer = effectContainer;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.imageView = imageView;
    this.giftEffectView = giftEffectView;
    this.liveGiftsView = liveGiftsView;
    this.overlayLayout = overlayLayout;
    this.likeView = likeView;
    this.playerView = playerView;
    this.playerContainer = playerContainer;
    this.messagesView = messagesView;
    this.avatarImage = avatarImage;
    this.diamondsOfferView = diamondsOfferView;
    this.offerText = offerText;
    this.pollBinding = pollBinding;
    this.quickGiftBinding = quickGiftBinding;
    this.pollView = pollView;
    this.pollContainer = pollContainer;
    this.quickGiftView = quickGiftView;
    this.rewardGariView = rewardGariView;
    this.speakerContainer = speakerContainer;
    this.speakerTableView = speakerTableView;
    this.speakerFrame = speakerFrame;
    this.countText = countText;
    this.topBarBinding = topBarBinding;
    this.bottomBinding = bottomBinding;
    this.nudgeBinding = nudgeBinding;
    this.topBarView = topBarView;
    this.pipView = pipView;
  }

  /**
   * Abstract here; the implementing binding decides where the listener is kept and which views
   * receive it.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  /**
   * Abstract; the parameter is a boxed Boolean, so null can be passed as well as true or false.
   */
  public abstract void setIsLive(Boolean isLive);
}
