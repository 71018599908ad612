/*
 * Holds a RecyclerView, a LinearLayout named emptyContainer and a divider view for direct access;
 * the constructor only stores them and passes 0 as the superclass's first argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public final LinearLayout emptyContainer;

    public final View divider;

    public RecyclerListBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView,
                                   LinearLayout emptyContainer, View divider) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.divider = divider;
    }
}
