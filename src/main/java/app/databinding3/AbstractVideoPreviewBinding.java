/*
 * Declares the views of a live-room preview screen: a cover image, two blurred images, several
 * containers, status, title and timer texts, join and close buttons, two animation views, and a
 * nested binding for the paused-room layout. Besides these final view references it carries two
 * mutable inputs, a preview view model and a nullable visibility flag, and the constructor leaves
 * both unset. Subclasses must implement setPreviewVisible to take the flag in.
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
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.lottie.GarbebexLottieView;

public abstract class AbstractVideoPreviewBinding extends ViewDataBinding {
    public final AppCompatImageView coverImage;
    public final BlurredImageView blurBackground;
    public final BlurredImageView foregroundBlur;
    public final FrameLayout frame;
    public final PrimaryGradientButton joinButton;
    public final TextView statusText;
    public final GarbebexLottieView lottieView;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final ConstraintLayout infoLayout;
    /**
     * This is a nested binding rather than a plain view, so its own views are reached through this
     * object.
     */
    public final LiveRoomPausedBinding mediaLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout controlsLayout;
    public final View dividerView;
    public final MaterialButton closeButton;
    public final TextView timerText;
    public final GarbebexLottieView loadingView;
    public final RelativeLayout bottomLayout;
    public final FrameLayout overlayLayout;
    /**
     * The constructor does not assign this, so it stays null until something else sets it.
     */
    public LiveRoomPreviewViewModel previewModel;
    /**
     * Boxed so that null is possible alongside true and false; the constructor leaves it null.
     */
    public Boolean isPreviewVisible;

    /**
     * Positional pairs are easy to swap: blurredImageView is blurBackground and blurredImageView2
     * is foregroundBlur; garbebexLottieView is lottieView and garbebexLottieView2 is loadingView;
     * textView, textView2 and textView3 are status, title and timer.
     */
    public AbstractVideoPreviewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView, FrameLayout frameLayout, PrimaryGradientButton primaryGradientButton, TextView textView, BlurredImageView blurredImageView, GarbebexLottieView garbebexLottieView, RelativeLayout relativeLayout, TextView textView2, ConstraintLayout constraintLayout, LiveRoomPausedBinding liveRoomPausedBinding, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view, MaterialButton materialButton, TextView textView3, BlurredImageView blurredImageView2, GarbebexLottieView garbebexLottieView2, RelativeLayout relativeLayout2, FrameLayout frameLayout2) {
        super(7, root, bindingComponent);
        // The remaining positional pairs: frameLayout is frame and frameLayout2 is overlayLayout,
        // relativeLayout is headerLayout and relativeLayout2 is bottomLayout, and constraintLayout
        // through constraintLayout3 are info, footer and controls.
        this.coverImage = appCompatImageView;
        this.frame = frameLayout;
        this.joinButton = primaryGradientButton;
        this.statusText = textView;
        this.blurBackground = blurredImageView;
        this.lottieView = garbebexLottieView;
        this.headerLayout = relativeLayout;
        this.titleText = textView2;
        this.infoLayout = constraintLayout;
        this.mediaLayout = liveRoomPausedBinding;
        this.footerLayout = constraintLayout2;
        this.controlsLayout = constraintLayout3;
        this.dividerView = view;
        this.closeButton = materialButton;
        this.timerText = textView3;
        this.foregroundBlur = blurredImageView2;
        this.loadingView = garbebexLottieView2;
        this.bottomLayout = relativeLayout2;
        this.overlayLayout = frameLayout2;
    }

    /**
     * Abstract, so each concrete subclass decides how the flag reaches isPreviewVisible and the
     * views.
     */
    public abstract void setPreviewVisible(Boolean bool);
}
