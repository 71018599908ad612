/*
 * Holds an image view, a title text and two constraint layouts of a card for direct access. The
 * static bind recovers an existing binding from a view through DataBindingUtil.bind. The
 * constructor only stores the views and passes 0 as the superclass's first argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTitleCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ImageView imageView;

    public final MaterialTextView titleView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ImageTitleCardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView imageView, MaterialTextView titleView,
                                    ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static ImageTitleCardBinding bind(View view) {
        // The result is cast to ImageTitleCardBinding on return, so a view bound to another
        // binding class makes this throw ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
