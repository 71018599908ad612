/*
 * Declares the nineteen views of a matchmaking screen: four gradient buttons, two countdown
 * timers, two player views, four content layouts, four text views, a frame container, a progress
 * bar and a separator. Every reference is final and assigned once by the constructor, which passes
 * zero observed fields to the base. The class holds no variables or behaviour; it only stores
 * these references.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.game.matching.GameMatchPlayerView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.progress.GradientCountdownTimerView;

public abstract class MatchmakingBinding extends androidx.databinding.ViewDataBinding {

    public final PrimaryGradientButton firstButton;
    public final GradientCountdownTimerView firstTimerView;
    public final GradientCountdownTimerView secondTimerView;
    public final FrameLayout frameContainer;
    public final PrimaryGradientButton secondButton;
    public final PrimaryGradientButton thirdButton;
    public final ConstraintLayout firstContentLayout;
    public final MaterialTextView firstTextView;
    public final MaterialTextView secondTextView;
    public final ConstraintLayout secondContentLayout;
    public final MaterialTextView thirdTextView;
    public final PrimaryGradientButton fourthButton;
    public final GameMatchPlayerView firstPlayerView;
    public final GameMatchPlayerView secondPlayerView;
    public final ProgressBar progressBar;
    public final ConstraintLayout thirdContentLayout;
    public final ConstraintLayout fourthContentLayout;
    public final MaterialTextView fourthTextView;
    public final View separatorView;

    /**
     * Arguments arrive in an order that interleaves types, and most types repeat (four buttons,
     * four layouts, four texts, two timers, two player views), so each is matched by position
     * alone. For example, fourthButton comes after thirdTextView and the separator is last. A swap
     * between equal types compiles but binds the wrong view.
     */
    public MatchmakingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton firstButton,
            GradientCountdownTimerView firstTimerView, GradientCountdownTimerView secondTimerView,
            FrameLayout frameContainer, PrimaryGradientButton secondButton, PrimaryGradientButton thirdButton,
            ConstraintLayout firstContentLayout, MaterialTextView firstTextView, MaterialTextView secondTextView,
            ConstraintLayout secondContentLayout, MaterialTextView thirdTextView, PrimaryGradientButton fourthButton,
            GameMatchPlayerView firstPlayerView, GameMatchPlayerView secondPlayerView, ProgressBar progressBar,
            ConstraintLayout thirdContentLayout, ConstraintLayout fourthContentLayout,
            MaterialTextView fourthTextView, View separatorView) {
        // Zero observed fields, so this level tracks no observable changes for the layout.
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.firstTimerView = firstTimerView;
        this.secondTimerView = secondTimerView;
        this.frameContainer = frameContainer;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstContentLayout = firstContentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.secondContentLayout = secondContentLayout;
        this.thirdTextView = thirdTextView;
        this.fourthButton = fourthButton;
        this.firstPlayerView = firstPlayerView;
        this.secondPlayerView = secondPlayerView;
        this.progressBar = progressBar;
        this.thirdContentLayout = thirdContentLayout;
        this.fourthContentLayout = fourthContentLayout;
        this.fourthTextView = fourthTextView;
        this.separatorView = separatorView;
    }
}
