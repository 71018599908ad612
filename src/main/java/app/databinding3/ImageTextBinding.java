/*
 * Abstract data binding that holds four views of one layout in public final fields: a root
 * constraint layout, an icon image, a label text and a plain divider view.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding  {

    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final MaterialTextView labelText;
    public final View dividerView;

    /**
     * Only position decides the target field: the container, image, text and plain view go to
     * rootLayout, iconView, labelText and dividerView, whatever the parameters are called.
     */
    public ImageTextBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout bundle, AppCompatImageView imageView, MaterialTextView giftImage,
        View noMembersText) {
        super(0, root, bindingComponent);
        this.rootLayout = bundle;
        this.iconView = imageView;
        this.labelText = giftImage;
        this.dividerView = noMembersText;
    }
}
