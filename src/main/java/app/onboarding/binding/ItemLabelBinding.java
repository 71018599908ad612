/*
 * Abstract binding for a label row that stores its root, divider, icon and text views. With no
 * observed fields, its constructor only keeps what a subclass passes in.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final TextView labelText;

    public final ConstraintLayout rootLayout;

    public final View divider;

    /**
     * The order is root, divider, icon, text; a ConstraintLayout would also fit the View slot, so
     * callers must keep to it.
     */
    public ItemLabelBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, View divider, AppCompatImageView iconView, TextView labelText) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
