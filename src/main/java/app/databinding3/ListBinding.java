/*
 * Declares the views of a list layout (a container, a RecyclerView, an action button and a
 * divider) for concrete bindings to extend. The constructor passes 0 as the first ViewDataBinding
 * argument and only stores the views it is given. Their types and order are fixed by whichever
 * subclass resolves them.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ListBinding extends ViewDataBinding {

    public final GarbebexLinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final PrimaryGradientButton actionButton;
    public final View divider;

    public ListBinding(final DataBindingComponent bindingComponent, final View view, final GarbebexLinearLayout listContainer, final RecyclerView recyclerView, final PrimaryGradientButton actionButton, final View divider) {
        // Each view is stored as given; a null argument stays null in its final field.
        super(0, view, bindingComponent);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.divider = divider;
    }

}
