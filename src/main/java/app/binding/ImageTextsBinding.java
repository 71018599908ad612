/*
 * Base holder for a layout with two icons and three text views. The constructor stores each view
 * in a public final field, and subclasses and callers read those fields directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    public static final int defaultIndex = 0x00;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView slogan;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public ImageTextsBinding(final DataBindingComponent component, final View root, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final AppCompatTextView title, final AppCompatTextView subtitle, final AppCompatTextView message) {
        super(0, root, component);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
        this.subtitle = subtitle;
        // The constructor's message argument is stored as slogan. Callers therefore pass the views
        // in the order left icon, right icon, title, subtitle, slogan.
        this.slogan = message;
    }
}
