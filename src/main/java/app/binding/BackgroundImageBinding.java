/*
 * Abstract data binding for a layout with a GarbebexConstraintLayout background, an inner
 * ConstraintLayout and an ImageView. The constructor sets each as a final field once. The static
 * bind method asks DataBindingUtil for the binding of an already inflated view and returns it as
 * this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class BackgroundImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final GarbebexConstraintLayout background;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The image view comes before the content layout among the parameters, which differs from the
     * order of the fields.
     */
    public BackgroundImageBinding(DataBindingComponent bindingComponent, View view, GarbebexConstraintLayout garbebexConstraintLayout, ImageView imageView, ConstraintLayout constraintLayout) {
        super(0, view, bindingComponent);
        this.background = garbebexConstraintLayout;
        this.imageView = imageView;
        this.contentLayout = constraintLayout;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static BackgroundImageBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
