package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a label and a value text in a row; nothing is bound.
 */
public abstract class LinearTextBindingBase extends ViewDataBinding {
    public final TextView label;
    public final LinearLayout root2;
    public final TextView value;

    public LinearTextBindingBase(DataBindingComponent bindingComponent, View root, TextView label, LinearLayout root2, TextView value) {
        super(0, root, bindingComponent);
        this.label = label;
        this.root2 = root2;
        this.value = value;
    }
}
