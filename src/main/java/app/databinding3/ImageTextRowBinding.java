/*
 * Typed holder for a row of a start image, an end image, a title and a subtitle inside a
 * constraint root, each set once by a subclass with zero observed fields. bind gets the binding
 * for an already inflated view through DataBindingUtil. The generic result is cast to
 * ImageTextRowBinding, so a view whose layout has another binding type fails that cast.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageTextRowBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final ImageView startImageView;

    public final ImageView endImageView;

    public final TextView titleView;

    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ImageView startImageView, ImageView endImageView, TextView titleView, TextView subtitleView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.startImageView = startImageView;
        this.endImageView = endImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static ImageTextRowBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
