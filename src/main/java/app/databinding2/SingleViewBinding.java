/*
 * Abstract binding that stores one content view beside the root, passing 0 and the component to
 * ViewDataBinding. CardBinding extends it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(DataBindingComponent component, View view, View contentView) {
        super(0, view, component);
        this.contentView = contentView;
    }
}
