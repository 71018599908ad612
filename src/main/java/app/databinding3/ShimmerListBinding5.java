/*
 * Abstract holder for a shimmer loading layout: ten nested SeatDividersBinding placeholders and
 * the ShimmerFrameLayout that contains them, each kept in a final field. The constructor passes 10
 * as the first superclass argument.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
    /**
     * Fields are declared in text order (1, 10, 2 and so on), but the constructor takes them in
     * the order 1 to 10, so argument N lands in placeholderN.
     */
    public final SeatDividersBinding placeholder1;
    public final SeatDividersBinding placeholder10;
    public final SeatDividersBinding placeholder2;
    public final SeatDividersBinding placeholder3;
    public final SeatDividersBinding placeholder4;
    public final SeatDividersBinding placeholder5;
    public final SeatDividersBinding placeholder6;
    public final SeatDividersBinding placeholder7;
    public final SeatDividersBinding placeholder8;
    public final SeatDividersBinding placeholder9;
    /**
     * The shimmer container is separate from the ten placeholders and comes last in the
     * constructor arguments.
     */
    public final ShimmerFrameLayout roomsShimmerContainer;

    public ShimmerListBinding5(DataBindingComponent _bindingComponent, View _root, SeatDividersBinding placeholder1, SeatDividersBinding placeholder2, SeatDividersBinding placeholder3, SeatDividersBinding placeholder4, SeatDividersBinding placeholder5, SeatDividersBinding placeholder6, SeatDividersBinding placeholder7, SeatDividersBinding placeholder8, SeatDividersBinding placeholder9, SeatDividersBinding placeholder10, ShimmerFrameLayout shimmerFrameLayout) {
        // Every placeholder and the container are assigned exactly once here, after the superclass
        // call, and none can be changed later.
        super(10, _root, _bindingComponent);
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
        this.placeholder7 = placeholder7;
        this.placeholder8 = placeholder8;
        this.placeholder9 = placeholder9;
        this.placeholder10 = placeholder10;
        this.roomsShimmerContainer = shimmerFrameLayout;
    }
}
