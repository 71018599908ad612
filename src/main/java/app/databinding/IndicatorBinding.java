/*
 * Abstract binding for a layout made of a root ConstraintLayout, a RecyclerView and a
 * ProductCenterIndicatorView. Each is kept in a final field set by the constructor. The superclass
 * gets 0, the root view and the DataBindingComponent, and IndicatorBindingImpl adds the
 * dirty-state handling.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.menu.internal.ui.view.ProductCenterIndicatorView;

public abstract class IndicatorBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    
    public final ConstraintLayout rootLayout;
    
    public final RecyclerView recyclerView;
    
    public final ProductCenterIndicatorView indicatorView;

    public IndicatorBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, ProductCenterIndicatorView indicatorView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.indicatorView = indicatorView;
    }
}
