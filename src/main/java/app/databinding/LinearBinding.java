/*
 * Abstract binding for a layout rooted in a GarbebexLinearLayout, with an icon image and a label
 * text, each stored in a final field. The constructor passes 0, the root view and the
 * DataBindingComponent to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexLinearLayout;

public abstract class LinearBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    
    public final GarbebexLinearLayout rootLayout;
    
    public final AppCompatImageView iconView;
    
    public final TextView labelView;

    public LinearBinding(DataBindingComponent bindingComponent, View root, GarbebexLinearLayout rootLayout, AppCompatImageView iconView, TextView labelView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
