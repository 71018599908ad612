/*
 * Abstract base for a placeholder list inside a ShimmerFrameLayout, built from ten
 * DividerPairBinding rows that the constructor stores in order as shimmerItem1 to shimmerItem10.
 * The superclass receives 10 as its first argument, equal to the number of nested row bindings,
 * whereas the other abstract bases here pass 0.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {
    
    public ShimmerListBinding(DataBindingComponent _bindingComponent, View _root, DividerPairBinding dividerPairBinding, DividerPairBinding dividerBinding1, DividerPairBinding dividerBinding2, DividerPairBinding dividerBinding3, DividerPairBinding dividerBinding4, DividerPairBinding dividerBinding5, DividerPairBinding dividerBinding6, DividerPairBinding dividerBinding7, DividerPairBinding dividerBinding8, DividerPairBinding dividerBinding9, ShimmerFrameLayout shimmerLayout) {
        super(10, _root, _bindingComponent);
        // The parameter names are off by one from the field names: dividerPairBinding goes to
        // shimmerItem1, and dividerBinding9 goes to shimmerItem10.
        this.shimmerItem1 = dividerPairBinding;
        this.shimmerItem2 = dividerBinding1;
        this.shimmerItem3 = dividerBinding2;
        this.shimmerItem4 = dividerBinding3;
        this.shimmerItem5 = dividerBinding4;
        this.shimmerItem6 = dividerBinding5;
        this.shimmerItem7 = dividerBinding6;
        this.shimmerItem8 = dividerBinding7;
        this.shimmerItem9 = dividerBinding8;
        this.shimmerItem10 = dividerBinding9;
        this.shimmerLayout = shimmerLayout;
    }
    // views
    public final DividerPairBinding shimmerItem1;
    public final DividerPairBinding shimmerItem2;
    public final DividerPairBinding shimmerItem3;
    public final DividerPairBinding shimmerItem4;
    public final DividerPairBinding shimmerItem5;
    public final DividerPairBinding shimmerItem6;
    public final DividerPairBinding shimmerItem7;
    public final DividerPairBinding shimmerItem8;
    public final DividerPairBinding shimmerItem9;
    public final DividerPairBinding shimmerItem10;
    public final ShimmerFrameLayout shimmerLayout;
}
