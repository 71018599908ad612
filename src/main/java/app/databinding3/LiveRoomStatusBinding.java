/*
 * Abstract binding for a live room status card that stores twelve views, among them two
 * ConstraintLayout Groups named groupLoading and groupContent. It also offers a static inflate
 * helper. The views are assigned once in the constructor, which passes 0 to ViewDataBinding. No
 * model fields are declared, so subclasses or callers decide what the views show.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class LiveRoomStatusBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stays 0, matching the constructor's first super argument.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final Group groupLoading;
    @NonNull
    public final Group groupContent;
    @NonNull
    public final PrimaryGradientButton actionButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final GarbebexConstraintLayout root;
    @NonNull
    public final EffectView effectView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final GarbebexProgressView progressView;

    public LiveRoomStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Group groupLoading, Group groupContent, PrimaryGradientButton actionButton, ProgressBar progressBar, ImageView statusIcon, GarbebexConstraintLayout root, EffectView effectView, TextView titleText, TextView subtitleText, TextView timeText, TextView countText, GarbebexProgressView progressView) {
        // No nulls are checked; each view is stored as passed, and the root field is separate from
        // the rootView parameter.
        super(0, rootView, bindingComponent);
        this.groupLoading = groupLoading;
        this.groupContent = groupContent;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.root = root;
        this.effectView = effectView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.progressView = progressView;
    }

    /** Inflates the layout of this binding into parent. */
    public static LiveRoomStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout resource and builds its binding. The generic result
        // is cast to LiveRoomStatusBinding on return, so a resource bound to another class throws
        // ClassCastException. With attachToParent false the inflated view is not added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558631, parent, attachToParent);
    }
}
