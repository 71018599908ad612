/*
 * Abstract holder for a shimmer loading screen: an OverlayBinding, six DividerBinding instances
 * and the ShimmerFrameLayout, each kept in a final field set by the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    /**
     * The six dividers share one type, so argument order alone decides which lands in firstDivider
     * through sixthDivider.
     */
    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, OverlayBinding overlay,
            DividerBinding firstDivider, DividerBinding secondDivider, DividerBinding thirdDivider,
            DividerBinding fourthDivider, DividerBinding fifthDivider, DividerBinding sixthDivider,
            ShimmerFrameLayout shimmerContainer) {
        // Passes 7 in the first argument, where ButtonRowBinding passes 0.
        super(7, root, bindingComponent);
        this.overlay = overlay;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.shimmerContainer = shimmerContainer;
    }

    // views
     public final OverlayBinding overlay;
     public final DividerBinding firstDivider;
     public final DividerBinding secondDivider;
     public final DividerBinding thirdDivider;
     public final DividerBinding fourthDivider;
     public final DividerBinding fifthDivider;
     public final DividerBinding sixthDivider;
     /**
      * Stored as given; no shimmer is started or stopped here.
      */
     public final ShimmerFrameLayout shimmerContainer;

}
