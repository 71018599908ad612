/*
 * Abstract binding for the live room screen. It keeps final references to every view of the
 * layout, including the nested bindings header, infoBanner and participantsSheet, which are
 * bindings rather than Views. Its layout variables are mutable fields: the mic, pip and keyboard
 * flags, the fragment, the room view model and the UI state. Concrete subclasses implement the
 * abstract setters and decide how each variable reaches the views. The two getters read back
 * isHandRaised and controlsHidden, so those fields are where the pip and keyboard values live.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.audio.CylaRaFragment;
import io.garbebex.valtara.ui.audio.CylaRaViewModel;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.gari.NudgeRewardGariView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.pip.PipSimpleView;
import io.garbebex.valtara.ui.video.gift.LiveGiftsView;
import io.garbebex.valtara.ui.view.AnimatedIncreaseTextView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.LikeLottieView;
import io.garbebex.valtara.ui.view.MemberJoinedView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.garbebex.valtara.ui.view.effects.EntranceEffectView;
import io.garbebex.valtara.ui.view.effects.GiftEffectView;
import io.garbebex.valtara.ui.view.effects.RibbonView;

import app.audio2.CylaRaState;

public abstract class LiveRoomBinding2 extends ViewDataBinding {
  /**
   * Nested binding for the header include; reach its views through its own fields.
   */
  public final AudioControlsBinding header;

  public final LinearLayout bottomBar;

  public final FrameLayout topBar;

  public final View dimOverlay;

  public final ConstraintLayout contentLayout;

  public final RibbonView ribbonView;

  public final FrameLayout giftContainer;

  public final FrameLayout reactionContainer;

  public final FrameLayout emojiContainer;

  public final ConstraintLayout stageLayout;

  public final ConstraintLayout audienceLayout;

  /**
   * Nested ImageTextBinding2 whose title is a variable of that binding, set on it separately from
   * this one.
   */
  public final ImageTextBinding2 infoBanner;

  public final FrameLayout bannerContainer;

  public final EntranceEffectView entranceEffect;

  public final ImageView hostAvatar;

  public final GiftEffectView giftEffect;

  public final LiveGiftsView giftsView;

  public final ImageView coverImage;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView shareButton;

  public final CircleImageView avatarView;

  public final AppCompatImageView menuButton;

  public final MemberJoinedView memberJoinedView;

  public final RelativeLayout overlayLayout;

  public final LikeLottieView likeAnimation;

  public final FragmentContainerView chatFragment;

  public final NudgeDiamondsOfferView diamondsOfferView;

  /**
   * Another nested binding, for the participants sheet include.
   */
  public final ButtonCardBinding4 participantsSheet;

  public final LinearProgressIndicator progressBar;

  public final QuickGiftView quickGiftView;

  public final FragmentContainerView footerFragment;

  public final NudgeRewardGariView rewardView;

  public final EffectView effectView;

  public final FadingEdgeRecyclerView participantsList;

  public final ScrollDownView scrollDownButton;

  public final RecyclerView messagesList;

  public final AnimatedIncreaseTextView countView;

  public final AppCompatTextView titleText;

  public final PipSimpleView pipView;

  /** The mention list's container and the error screen's frame; the concrete binding sets them. */
  public FragmentContainerView mentionFragment;

  public FrameLayout errorContainer;

  /**
   * Boxed Boolean, so it is null until a value is stored.
   */
  public Boolean isMicMuted;

  /**
   * Holds the value getIsInPipMode returns; it is null before the first store.
   */
  public Boolean isHandRaised;

  /** Whether the soft keyboard is shown (the binding hides the room's controls meanwhile). */
  public Boolean controlsHidden;

  /**
   * No abstract setter is declared for it here, unlike roomViewModel and uiState.
   */
  public CylaRaFragment fragment;

  public CylaRaViewModel roomViewModel;

  public CylaRaState uiState;

  /**
   * All 41 views are assigned by position, and many share a type: five FrameLayouts, three
   * ConstraintLayouts, three AppCompatImageViews, two ImageViews and two FragmentContainerViews.
   * Swapping any of these at the call site still compiles but puts a view in the wrong field.
   * mentionFragment and errorContainer are not parameters and stay null until assigned.
   */
  public LiveRoomBinding2(DataBindingComponent bindingComponent, View root,
      AudioControlsBinding header, LinearLayout bottomBar, FrameLayout topBar, View dimOverlay,
      ConstraintLayout contentLayout, RibbonView ribbonView, FrameLayout giftContainer,
      FrameLayout reactionContainer, FrameLayout emojiContainer, ConstraintLayout stageLayout,
      ConstraintLayout audienceLayout, ImageTextBinding2 infoBanner, FrameLayout bannerContainer,
      EntranceEffectView entranceEffect, ImageView hostAvatar, GiftEffectView giftEffect,
      LiveGiftsView giftsView, ImageView coverImage, AppCompatImageView closeButton,
      AppCompatImageView shareButton, CircleImageView avatarView, AppCompatImageView menuButton,
      MemberJoinedView memberJoinedView, RelativeLayout overlayLayout, LikeLottieView likeAnimation,
      FragmentContainerView chatFragment, NudgeDiamondsOfferView diamondsOfferView,
      ButtonCardBinding4 participantsSheet, LinearProgressIndicator progressBar,
      QuickGiftView quickGiftView, FragmentContainerView footerFragment,
      NudgeRewardGariView rewardView, EffectView effectView,
      FadingEdgeRecyclerView participantsList, ScrollDownView scrollDownButton,
      RecyclerView messagesList, AnimatedIncreaseTextView countView, AppCompatTextView titleText,
      PipSimpleView pipView) {
    super(18, root, bindingComponent);
    this.header = header;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.dimOverlay = dimOverlay;
    this.contentLayout = contentLayout;
    this.ribbonView = ribbonView;
    this.giftContainer = giftContainer;
    this.reactionContainer = reactionContainer;
    this.emojiContainer = emojiContainer;
    this.stageLayout = stageLayout;
    this.audienceLayout = audienceLayout;
    this.infoBanner = infoBanner;
    this.bannerContainer = bannerContainer;
    this.entranceEffect = entranceEffect;
    this.hostAvatar = hostAvatar;
    this.giftEffect = giftEffect;
    this.giftsView = giftsView;
    this.coverImage = coverImage;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.avatarView = avatarView;
    this.menuButton = menuButton;
    this.memberJoinedView = memberJoinedView;
    this.overlayLayout = overlayLayout;
    this.likeAnimation = likeAnimation;
    this.chatFragment = chatFragment;
    this.diamondsOfferView = diamondsOfferView;
    this.participantsSheet = participantsSheet;
    this.progressBar = progressBar;
    this.quickGiftView = quickGiftView;
    this.footerFragment = footerFragment;
    this.rewardView = rewardView;
    this.effectView = effectView;
    this.participantsList = participantsList;
    this.scrollDownButton = scrollDownButton;
    this.messagesList = messagesList;
    this.countView = countView;
    this.titleText = titleText;
    this.pipView = pipView;
  }

  public abstract void setIsMicMuted(Boolean isMicMuted);

  public abstract void setRoomViewModel(CylaRaViewModel roomViewModel);

  public abstract void setUiState(CylaRaState uiState);

  /**
   * Whether the activity shows the room in picture-in-picture mode; CylaRaFragment sets it. It is
   * held in isHandRaised, which the binding reads for the pip view.
   */
  public Boolean getIsInPipMode() {
    return isHandRaised;
  }

  /**
   * For getIsInPipMode to return the new value, an implementation has to store it in isHandRaised.
   */
  public abstract void setIsInPipMode(Boolean isInPipMode);

  /** Whether the soft keyboard is shown; CylaRaInsetsListener sets it from the IME insets. */
  public Boolean getKeyboardVisible() {
    // Reads controlsHidden, which is null until a keyboard value is stored.
    return controlsHidden;
  }

  /**
   * For getKeyboardVisible to return the new value, an implementation has to store it in
   * controlsHidden.
   */
  public abstract void setKeyboardVisible(Boolean keyboardVisible);
}
