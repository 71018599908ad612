/*
 * Holds a checkbox layout's three child views, an action PrimaryGradientButton, an ImageView icon
 * and a MaterialCheckBox, together with a CheckboxViewModel field. The constructor stores each
 * view once. mViewModel starts null, and nothing in this class assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import checkbox.CheckboxViewModel;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class CheckboxBaseBinding extends ViewDataBinding {
    public final static int DEFAULT_FLAG = 0;
    public final PrimaryGradientButton actionButton;
    public final ImageView iconView;
    public final MaterialCheckBox checkBox;
    public CheckboxViewModel mViewModel;

    public CheckboxBaseBinding(DataBindingComponent bindingComponent, View root,
        PrimaryGradientButton actionButton, ImageView iconView, MaterialCheckBox checkBox) {
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.checkBox = checkBox;
    }
}
