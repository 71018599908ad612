/*
 * Declares the view references for the live-room preview player and two mutable binding inputs: a
 * LiveRoomPreviewViewModel and a Boolean live state. The constructor takes a binding component,
 * the root view and eighteen further references, one of them a nested binding, and stores each in
 * a final field. This class holds no dirty flags and no executeBindings of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel;
import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.lottie.GarbebexLottieView;

/**
 * Holds the live player screen's views, plus roomsPausedView, which is a nested binding rather than a
 * view. The left group (blurBackground, leftOverlay, leftBusyLabel, leftBusyProgress) is the room's own
 * stream, the right group (thumbnailBlur, rightOverlay, rightBusyLabel, rightBusyProgress) the battle
 * opponent's. liveState is set through the abstract setLiveState, which each subclass implements.
 */
public abstract class LivePlayerBinding2 extends ViewDataBinding {

    /**
     * Public and non-final with no setter here, so assigning it directly records no pending
     * change.
     */
    public LiveRoomPreviewViewModel viewModel;

    /**
     * Because the type is boxed, null is a possible third state alongside true and false.
     */
    public Boolean liveState;

    public final RelativeLayout leftOverlay;

    public final TextView titleText;

    public final BlurredImageView blurBackground;

    public final MaterialButton closeButton;

    public final FrameLayout roomPlayerFrame;

    public final FrameLayout actionFrame;

    public final BlurredImageView thumbnailBlur;

    public final ConstraintLayout infoLayout;

    public final TextView rightBusyLabel;

    public final RelativeLayout rightOverlay;

    public final GarbebexLottieView rightBusyProgress;

    public final PrimaryGradientButton join;

    public final LivePlayerView playerView;

    public final ConstraintLayout bottomLayout;

    public final TextView leftBusyLabel;

    public final AppCompatImageView roomBlurImage;

    public final LiveRoomPausedBinding roomsPausedView;

    public final GarbebexLottieView leftBusyProgress;

    /**
     * The parameter names differ from the fields they fill: hintTextView goes to leftBusyLabel,
     * followButton to closeButton and durationTextView to titleText, for example. Arguments bind
     * by position and several share a type, so a reordered call still compiles while wiring views
     * to the wrong fields.
     */
    public LivePlayerBinding2(DataBindingComponent component, View view, AppCompatImageView coverImageView,
                                 FrameLayout playerFrame, PrimaryGradientButton joinButton, TextView hintTextView,
                                 BlurredImageView blurBackgroundView, GarbebexLottieView loadingAnimationView,
                                 RelativeLayout controlsLayout, TextView durationTextView, ConstraintLayout infoLayout,
                                 LiveRoomPausedBinding userInfoBinding, ConstraintLayout bottomLayout,
                                 LivePlayerView playerView, MaterialButton followButton, TextView nameTextView,
                                 BlurredImageView thumbnailBlurView, GarbebexLottieView liveAnimationView,
                                 RelativeLayout overlayLayout, FrameLayout rootFrame) {
        super(7, view, component);
        this.roomBlurImage = coverImageView;
        this.roomPlayerFrame = playerFrame;
        this.join = joinButton;
        this.leftBusyLabel = hintTextView;
        this.blurBackground = blurBackgroundView;
        this.leftBusyProgress = loadingAnimationView;
        this.leftOverlay = controlsLayout;
        this.titleText = durationTextView;
        this.infoLayout = infoLayout;
        // Unlike the fields around it, this is a binding object, so its views are reached through
        // it rather than directly.
        this.roomsPausedView = userInfoBinding;
        this.bottomLayout = bottomLayout;
        this.playerView = playerView;
        this.closeButton = followButton;
        this.rightBusyLabel = nameTextView;
        this.thumbnailBlur = thumbnailBlurView;
        this.rightBusyProgress = liveAnimationView;
        this.rightOverlay = overlayLayout;
        this.actionFrame = rootFrame;
    }

    /**
     * The only abstract member here; every concrete subclass must supply it.
     */
    public abstract void setLiveState(Boolean liveState);
}
