/*
 * Base holder for a layout with one icon and two text views, each kept in a public final field.
 * FrameTextBindingImpl fills these fields from the views it collects from its root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {

    public static final int defaultIndex = 0x00;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * Views arrive as icon, title, subtitle. Both text views share one type, so passing them in
     * swapped order still compiles.
     */
    public ImageTwoTextBinding(final DataBindingComponent component, final View root, final AppCompatImageView icon, final AppCompatTextView title, final AppCompatTextView subtitle) {
        super(0, root, component);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
