/*
 * Abstract holder for a widget row layout: six final views set in the constructor, and a static
 * inflate helper that creates the row from its layout resource.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.image.WidgetImageView;

public abstract class WidgetRowBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout container;
    public final TextView label;
    public final ImageView icon;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final WidgetImageView image;

    static {
        NONE = 0;
    }

    public WidgetRowBinding(DataBindingComponent bindingComponent, View root, ImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText, WidgetImageView image, TextView label, LinearLayout container) {
        // No variables are set up; the constructor only stores the views.
        super(0, root, bindingComponent);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
        this.label = label;
        this.container = container;
    }

    /** Inflates the layout of this binding into parent. */
    public static WidgetRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate infers the binding type from the return type; when
        // attachToParent is false the parent is used only for layout parameters and the row is not
        // added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558940, parent, attachToParent);
    }
}
