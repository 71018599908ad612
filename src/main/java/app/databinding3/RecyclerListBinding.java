/*
 * Abstract binding whose single exposed view is a RecyclerView, stored by the constructor after it
 * passes 0, the view and the component to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;

    public static final int NO_ID = 0;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
