/*
 * Abstract binding that keeps the action button, icon, root and list views of a layout in final
 * fields; a subclass passes them in through the constructor.
 */
package app.onboarding.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final PrimaryGradientButton actionButton;

    public final AppCompatImageView iconView;

    public final RecyclerView itemList;

    public final ConstraintLayout rootLayout;

    public ButtonListBinding(DataBindingComponent _bindingComponent, View _root, PrimaryGradientButton actionButton, AppCompatImageView iconView, ConstraintLayout rootLayout, RecyclerView itemList) {
        // 0 is the number of observed fields, so this layout watches nothing for changes.
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

}
