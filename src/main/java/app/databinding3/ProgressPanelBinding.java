/*
 * Holds final references to a panel's twelve views, all set once by the constructor: two
 * constraint Groups, a progress view, a ribbon, a retry button and four text views among them. No
 * binding logic is declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.effects.RibbonView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ProgressPanelBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * lackGroup or planGroup shows or hides a whole set of views at once.
     */
    public final Group lackGroup;

    public final Group planGroup;

    public final GarbebexProgressView progressView;

    public final GarbebexConstraintLayout container;

    public final ProgressBar previewBuyProgress;

    public final RibbonView ribbonView;

    public final PrimaryGradientButton retryButton;

    public final ImageView statusIcon;

    public final TextView timerView;

    public final TextView countdownView;

    public final TextView titleView;

    public final TextView messageView;

    /**
     * The four TextView parameters, titleView, messageView, timerView and countdownView, are taken
     * in that order and assigned by name. Swapping any two of them at a call site compiles but
     * sends text to the wrong view.
     */
    public ProgressPanelBinding(DataBindingComponent component, View view, Group lackGroup, Group planGroup,
                                   PrimaryGradientButton retryButton, ProgressBar previewBuyProgress, ImageView statusIcon,
                                   GarbebexConstraintLayout container, RibbonView ribbonView, TextView titleView,
                                   TextView messageView, TextView timerView, TextView countdownView,
                                   GarbebexProgressView progressView) {
        super(0, view, component);
        this.lackGroup = lackGroup;
        this.planGroup = planGroup;
        this.retryButton = retryButton;
        this.previewBuyProgress = previewBuyProgress;
        this.statusIcon = statusIcon;
        this.container = container;
        this.ribbonView = ribbonView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.timerView = timerView;
        this.countdownView = countdownView;
        this.progressView = progressView;
    }
}
