/*
 * Abstract base for a progress screen that exposes twelve view fields, all set once in the
 * constructor. They are the content and empty groups, a retry button, a progress bar, two images,
 * four text views, a root layout and a GarbebexProgressView. inflate() builds an instance from one
 * fixed layout resource through DataBindingUtil, which returns the binding registered for that
 * layout.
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
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Group contentGroup;

    public final Group emptyGroup;

    public final PrimaryGradientButton retryButton;

    public final ProgressBar progressBar;

    public final ImageView emptyIcon;

    public final GarbebexConstraintLayout rootLayout;

    public final ImageView logo;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView timerView;

    public final TextView countView;

    public final GarbebexProgressView progressView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameters share the types TextView and ImageView, so passing two of them in swapped
     * order still compiles but stores each view under the wrong field.
     */
    public ProgressBinding(DataBindingComponent _bindingComponent, View _root, Group contentGroup,
                              Group emptyGroup, PrimaryGradientButton retryButton, ProgressBar progressBar,
                              ImageView emptyIcon, GarbebexConstraintLayout rootLayout, ImageView logo, TextView titleView,
                              TextView subtitleView, TextView timerView, TextView countView, GarbebexProgressView progressView) {
        super(0, _root, _bindingComponent);
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.emptyIcon = emptyIcon;
        this.rootLayout = rootLayout;
        this.logo = logo;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timerView = timerView;
        this.countView = countView;
        this.progressView = progressView;
    }

    /** Inflates the layout of this binding into parent. */
    public static ProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred from the declared ProgressBinding, so if the layout
        // maps to another binding class the cast fails with ClassCastException at this return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558630, parent, attachToParent);
    }
}
