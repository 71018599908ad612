/*
 * Base holder for a card layout with one icon and two text views. The constructor keeps each view
 * in a public final field that callers read directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextCardBinding extends ViewDataBinding {

    public static final int defaultIndex = 0x00;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * Views arrive in the order icon, title, subtitle. Because both text views share one type,
     * swapping them would bind text to the wrong field with no compile error.
     */
    public ImageTwoTextCardBinding(final DataBindingComponent component, final View root, final AppCompatImageView icon, final AppCompatTextView title, final AppCompatTextView subtitle) {
        super(0, root, component);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
