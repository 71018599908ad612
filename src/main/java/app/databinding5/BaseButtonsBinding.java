/*
 * Abstract binding base that keeps five views (two PrimaryGradientButton instances, an icon view
 * and two TextViews) along with the icon, title and subtitle variables and a click listener.
 * Subclasses implement the three setters, which store values into the same fields the getters
 * read, so a getter returns a value as soon as a setter has stored it.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BaseButtonsBinding extends ViewDataBinding {

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    public final PrimaryGradientButton primaryButton;
    public final PrimaryGradientButton secondaryButton;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;


    /**
     * Holds the drawable that setIcon stores and getIcon returns.
     */
    public Drawable background;
    /**
     * Subclasses forward button clicks to this listener. It stays null until assigned, and
     * GradientButtonsBinding checks for null before each call.
     */
    public View.OnClickListener clickListener;

    public String subtitleText, titleText;

    public BaseButtonsBinding(DataBindingComponent localFieldCount, View root, PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton, AppCompatImageView icon, TextView titleView, TextView subtitleView) {
        // Passes 0, the root view and the component to the superclass. The view fields are final,
        // so each one must be assigned here.
        super(0, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    abstract public void setIcon(Drawable background);

    abstract public void setTitle(String title);

    abstract public void setSubtitle(String subtitle);

    /** The layout variables icon, title and subtitle, as the dialog reads them back. */
    public Drawable getIcon() {
        return background;
    }

    public String getTitle() {
        return titleText;
    }

    public String getSubtitle() {
        return subtitleText;
    }

    /** Inflates dialog_alert_notification_permission, the layout whose mapper case builds this binding (GradientButtonsBinding). */
    public static BaseButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.app.R.layout.dialog_alert_notification_permission, parent, attachToParent);
    }
}
