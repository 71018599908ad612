/*
 * Abstract binding that keeps one ShimmerFrameLayout as a final field set by the constructor,
 * passing 0 with the root and component to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerView;

    public ShimmerBinding2(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerView2) {
        super(0, root, bindingComponent);
        this.shimmerView = shimmerView2;
    }
}
