/*
 * Abstract holder for a ShimmerFrameLayout and a RecyclerView kept in public final fields. Only
 * the root and the binding component, with 0 first, go to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
  public ShimmerRecyclerBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
      final ShimmerFrameLayout shimmerContainer, final RecyclerView topUpList) {
    super(0, _root, _bindingComponent);
    this.shimmerContainer = shimmerContainer;
    this.topUpList = topUpList;
  }

  public final ShimmerFrameLayout shimmerContainer;

  public final RecyclerView topUpList;
}
