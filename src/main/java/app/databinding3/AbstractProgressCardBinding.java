/*
 * Describes a progress card: a container with icon, thumbnail, title, subtitle, timer and count
 * texts, a progress bar, a custom progress view, an action button, and two constraint groups for
 * content and empty states. The constructor stores the views passed in. A static helper inflates
 * the card's layout through the data binding library and returns it as this binding type.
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

public abstract class AbstractProgressCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final PrimaryGradientButton actionButton;
    public final GarbebexConstraintLayout containerLayout;
    public final TextView countView;
    public final ImageView iconView;
    public final Group contentGroup;
    public final Group emptyGroup;
    public final ProgressBar progressBar;
    public final GarbebexProgressView progressView;
    public final TextView subtitleView;
    public final TextView timerView;
    public final TextView titleView;
    public final ImageView thumbView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Positional order differs from field order: group is contentGroup and group2 is emptyGroup,
     * imageView is iconView and imageView2 is thumbView, and textView through textView4 map to
     * title, subtitle, timer and count in that order.
     */
    public AbstractProgressCardBinding(DataBindingComponent bindingComponent, View root, Group group, Group group2, PrimaryGradientButton primaryGradientButton, ProgressBar progressBar, ImageView imageView, GarbebexConstraintLayout garbebexConstraintLayout, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, GarbebexProgressView garbebexProgressView) {
        super(0, root, bindingComponent);
        this.contentGroup = group;
        this.emptyGroup = group2;
        this.actionButton = primaryGradientButton;
        this.progressBar = progressBar;
        this.iconView = imageView;
        this.containerLayout = garbebexConstraintLayout;
        this.thumbView = imageView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.timerView = textView3;
        this.countView = textView4;
        this.progressView = garbebexProgressView;
    }

    /** Inflates the layout of this binding into parent. */
    public static AbstractProgressCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The numeric argument is the layout resource id. With attachToParent false the inflated
        // root is not added to parent, so the caller must add it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558627, parent, attachToParent);
    }
}
