/*
 * Holds three icon/label pairs inside a container, plus a RelativeLayout for the icons. It
 * declares no local fields and no binding logic of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    /**
     * Assigned in the static block below rather than at the declaration; its value is 0.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final LinearLayout container;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final ImageView thirdIcon;
    public final TextView thirdLabel;
    public final RelativeLayout iconLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order (container, three icons, iconLayout, three labels) differs from field order,
     * so callers must follow the parameter list.
     */
    public ListItemBinding2(DataBindingComponent bindingComponent, View root, LinearLayout container, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, RelativeLayout iconLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(0, root, bindingComponent);
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.iconLayout = iconLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
