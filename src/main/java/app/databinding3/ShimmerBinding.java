/*
 * Wraps a layout whose only bound view is a ShimmerFrameLayout, stored after ViewDataBinding is
 * set up with 0 as its first argument.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding(DataBindingComponent _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(0, _root, _bindingComponent);
    this.shimmerLayout = shimmerLayout;
  }
}
