package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a stat card: two icons, a value and a sub-value; nothing is bound.
 */
public abstract class StatCardBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView value;
    public final TextView subValue;

    public StatCardBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView startIcon, ImageView endIcon, TextView value, TextView subValue) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.value = value;
        this.subValue = subValue;
    }
}
