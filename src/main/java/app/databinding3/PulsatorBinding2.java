/*
 * Abstract binding that holds seven views for subclasses to construct, with no bound variables.
 * These are a count text, a label, a title, a widget image, a badge image, an icon image and a
 * PulsatorLayout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.common.ui.views.image.WidgetImageView;

public abstract class PulsatorBinding2 extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final TextView countView;
    public final AppCompatTextView labelView;
    public final MaterialTextView titleView;
    public final WidgetImageView avatarView;
    public final AppCompatImageView badgeView;
    public final ImageView iconView;
    public final PulsatorLayout pulsatorLayout;

    /**
     * Fields are filled by argument position. countView and iconView take the plain TextView and
     * ImageView types, so a subtype such as an AppCompatTextView or AppCompatImageView also
     * compiles there; only the caller's order decides which view lands in each field.
     */
    public PulsatorBinding2(DataBindingComponent component, View root, TextView textView, AppCompatTextView appCompatTextView, MaterialTextView materialTextView, WidgetImageView widgetImageView, AppCompatImageView appCompatImageView, ImageView imageView, PulsatorLayout pulsatorLayout2) {
        super(0, root, component);
        this.countView = textView;
        this.labelView = appCompatTextView;
        this.titleView = materialTextView;
        this.avatarView = widgetImageView;
        this.badgeView = appCompatImageView;
        this.iconView = imageView;
        this.pulsatorLayout = pulsatorLayout2;
    }
}
