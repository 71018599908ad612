/*
 * Abstract binding that holds a single TextView and has a static inflate that builds it from a
 * fixed layout resource id.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding3 extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final TextView textView;

    public TextBinding3(androidx.databinding.DataBindingComponent component, View root, TextView textView2) {
        super(0, root, component);
        this.textView = textView2;
    }

    public static TextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, DataBindingUtil adds the inflated root to parent; either
        // way it returns the binding for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131559150, parent, attachToParent);
    }
}
