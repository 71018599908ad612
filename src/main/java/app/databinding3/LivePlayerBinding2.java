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
 * Holds the live player screen's views, plus userInfo, which is a nested binding rather than a
 * view. liveState is set through the abstract setLiveState, which each subclass implements.
 */
public abstract class LivePlayerBinding2 extends ViewDataBinding {

    public LiveRoomPreviewViewModel previewHelper;

    /**
     * Boxed Boolean, so null is a third value besides true and false; code reading it must handle
     * null before unboxing.
     */
    public Boolean liveState;

    public final RelativeLayout controlsLayout;

    public final TextView durationText;

    public final BlurredImageView blurBackground;

    public final MaterialButton followButton;

    public final FrameLayout playerFrame;

    public final FrameLayout rootFrame;

    public final BlurredImageView thumbnailBlur;

    public final ConstraintLayout infoLayout;

    public final TextView nameText;

    public final RelativeLayout overlayLayout;

    public final GarbebexLottieView liveAnimation;

    public final PrimaryGradientButton joinButton;

    public final LivePlayerView playerView;

    public final ConstraintLayout bottomLayout;

    public final TextView hintText;

    public final AppCompatImageView coverImage;

    public final LiveRoomPausedBinding userInfo;

    public final GarbebexLottieView loadingAnimation;

    /**
     * Parameter order differs from field order: the sixth view argument is the loading animation,
     * the nested userInfo binding sits in the middle, and the last is rootFrame.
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
        this.coverImage = coverImageView;
        this.playerFrame = playerFrame;
        this.joinButton = joinButton;
        this.hintText = hintTextView;
        this.blurBackground = blurBackgroundView;
        this.loadingAnimation = loadingAnimationView;
        this.controlsLayout = controlsLayout;
        this.durationText = durationTextView;
        this.infoLayout = infoLayout;
        this.userInfo = userInfoBinding;
        this.bottomLayout = bottomLayout;
        this.playerView = playerView;
        this.followButton = followButton;
        this.nameText = nameTextView;
        this.thumbnailBlur = thumbnailBlurView;
        this.liveAnimation = liveAnimationView;
        this.overlayLayout = overlayLayout;
        this.rootFrame = rootFrame;
    }

    /**
     * Takes a boxed Boolean, so callers may pass null.
     */
    public abstract void setLiveState(Boolean liveState);
}
