package app.databinding6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract holder for a shimmer layout and a RecyclerView, both fixed at construction.
 */
public abstract class ShimmerRecyclerBaseBinding extends androidx.databinding.o_2 {
  public ShimmerRecyclerBaseBinding(final androidx.databinding.e_2 _bindingComponent, final View _root,
      final ShimmerFrameLayout shimmerLayout, final RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
  }

  public final ShimmerFrameLayout shimmerLayout;

  public final RecyclerView recyclerView;
}
