package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one text view; nothing is bound.
 */
public abstract class SimpleTextBindingBase extends ViewDataBinding {
    public final TextView text;

    public SimpleTextBindingBase(DataBindingComponent bindingComponent, View root, TextView text) {
        super(0, root, bindingComponent);
        this.text = text;
    }

    public static SimpleTextBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_feed_filter, parent, attachToParent);
    }
}
