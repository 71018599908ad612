/*
 * Base holder for a card layout containing one RecyclerView, stored in a public final field. It
 * has the same shape as RecyclerBinding but is a separate type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    public static final int defaultIndex = 0x00;
    public final RecyclerView recyclerView;

    public RecyclerCardBinding(final DataBindingComponent component, final View root, final RecyclerView recyclerView) {
        super(0, root, component);
        this.recyclerView = recyclerView;
    }
}
