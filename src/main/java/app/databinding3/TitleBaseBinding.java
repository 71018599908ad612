/*
 * Holds a single TextView as titleView, supplied by a subclass through the constructor; no value
 * binding happens in this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final TextView titleView;

    public TitleBaseBinding(DataBindingComponent bindingComponent, View root,
        TextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }
}
