package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Link preview row: the preview image, the domain and the title. It has no bound variables.
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final ImageView icon;
    public final AppCompatTextView tvDomain;
    public final AppCompatTextView tvTitle;

    /**
     * tvDomain comes before tvTitle. They share a type, so only position tells them apart.
     */
    public ImageTextBinding4(androidx.databinding.DataBindingComponent component, View root, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, root, component);
        this.icon = imageView;
        this.tvDomain = appCompatTextView;
        this.tvTitle = appCompatTextView2;
    }

    /** Binds an inflated layout_dm_link_preview (its root carries the layout tag). */
    public static ImageTextBinding4 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
