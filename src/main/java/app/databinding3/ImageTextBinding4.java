package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Icon with title and subtitle text. It has no bound variables.
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final ImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * titleView comes before subtitleView. They share a type, so only position tells them apart.
     */
    public ImageTextBinding4(androidx.databinding.e_2 component, View root, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, root, component);
        this.iconView = imageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }
}
