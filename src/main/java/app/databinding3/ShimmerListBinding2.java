/*
 * Holds a ShimmerFrameLayout and four nested DividerPairBinding2 item bindings as final fields,
 * each set once by the constructor; there is no update logic.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final DividerPairBinding2 itemOne;
    public final DividerPairBinding2 itemTwo;
    public final DividerPairBinding2 itemThree;
    public final DividerPairBinding2 itemFour;

    public ShimmerListBinding2(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerLayout, DividerPairBinding2 itemOne, DividerPairBinding2 itemTwo, DividerPairBinding2 itemThree, DividerPairBinding2 itemFour) {
        // 4 matches the four nested item bindings, the same way RoomListBinding6 passes 1 for its
        // one.
        super(4, root, bindingComponent);
        this.shimmerLayout = shimmerLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
    }
}
