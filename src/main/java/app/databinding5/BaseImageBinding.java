/*
 * Abstract binding base holding a single AppCompatImageView. The constructor passes 0, the root
 * and the component to the superclass and keeps the image view in a final field.
 */
package app.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public BaseImageBinding(DataBindingComponent localFieldCount, View root, AppCompatImageView imageView) {
        super(0, root, localFieldCount);
        this.imageView = imageView;
    }
}
