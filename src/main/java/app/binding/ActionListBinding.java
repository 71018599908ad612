/*
 * Abstract data-binding holder for a layout with a list, a container and one action button. It
 * stores the three views passed to its constructor and declares no variables to set, so subclasses
 * add only flag handling.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionListBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final GarbebexLinearLayout container;
    public final PrimaryGradientButton actionButton;
    
    /**
     * The argument order (container, button, list) differs from the field order, and the list
     * comes last.
     */
    public ActionListBinding(final DataBindingComponent bindingComponent, final View view, final GarbebexLinearLayout container, final PrimaryGradientButton actionButton, final RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.container = container;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
