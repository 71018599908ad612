/*
 * Abstract holder for a title TextView, a RecyclerView and a ShimmerFrameLayout, kept in public
 * final fields in that constructor order. ViewDataBinding receives only 0, the root and the
 * binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class TitledShimmerListBinding extends androidx.databinding.ViewDataBinding {
  public TitledShimmerListBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
      final TextView titleText, final RecyclerView itemList, final ShimmerFrameLayout shimmerList) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.itemList = itemList;
    this.shimmerList = shimmerList;
  }

  public final TextView titleText;

  public final RecyclerView itemList;

  public final ShimmerFrameLayout shimmerList;
}
