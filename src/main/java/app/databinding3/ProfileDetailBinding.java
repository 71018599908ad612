/*
 * Holds nineteen views of a profile detail layout: a root, twelve text views and six plain views
 * used as dividers and a spacer. It has no bound variables. The constructor stores each view, and
 * inflate builds the layout through DataBindingUtil without a parent.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView countView;
    public final TextView badgeView;
    public final TextView statusView;
    public final TextView nameView;
    public final View bottomDivider;
    public final TextView priceView;
    public final TextView infoView;
    public final View rightDivider;
    public final TextView labelView;
    public final TextView valueView;
    public final View topDivider;
    public final View spacer;
    public final TextView dateView;
    public final View leftDivider;

    /**
     * The constructor order differs from the field order: all twelve TextViews come first, then
     * the dividers and spacer. Because they share types, a misordered call compiles and fills the
     * wrong views.
     */
    public ProfileDetailBinding(final DataBindingComponent _bindingComponent, final View _root,
            final ConstraintLayout rootLayout, final View divider, final TextView titleView,
            final TextView subtitleView, final TextView timeView,
            final TextView countView, final TextView badgeView, final TextView statusView,
            final TextView nameView, final TextView dateView, final TextView priceView,
            final TextView infoView, final TextView labelView, final TextView valueView,
            final View topDivider, final View bottomDivider, final View leftDivider,
            final View rightDivider, final View spacer) {
        super(0, _root, _bindingComponent);
        // Each argument goes to the field of the same name; dateView is the tenth parameter
        // although it is declared near the end.
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.countView = countView;
        this.badgeView = badgeView;
        this.statusView = statusView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.infoView = infoView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.spacer = spacer;
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must add the root to a view
     * group and XML layout parameters of the root are not applied.
     */
    public static ProfileDetailBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131559161, null, false);
    }
}
