/*
 * Abstract binding that exposes a single RelativeLayout, assigned once in the constructor; unlike
 * most bindings here it declares no NO_ID constant.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout relativeLayout;

    public RelativeLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, RelativeLayout relativeLayout) {
        super(0, view, _bindingComponent);
        this.relativeLayout = relativeLayout;
    }
}
