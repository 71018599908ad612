/*
 * Concrete TitledShimmerListBinding that forwards its three views unchanged and keeps a dirty flag
 * under the instance monitor. n() sets the flag to 1 and then calls s(), l() returns true while it
 * is nonzero, f() resets it to 0, and q() returns false for every input.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class TitledShimmerListImplBinding extends TitledShimmerListBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five keys mapped to slots 2 through 6; no key maps to slot 0 or 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362651, 2);
    sViewsWithIds.put(2131362905, 3);
    sViewsWithIds.put(2131364404, 4);
    sViewsWithIds.put(2131364405, 5);
    sViewsWithIds.put(2131364221, 6);
  }
  public long dirtyFlags;

  public TitledShimmerListImplBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final TextView titleText, final RecyclerView itemList, final ShimmerFrameLayout shimmerList) {
    super(bindingComponent, root, titleText, itemList, shimmerList);
  }
  @Override
  public final void f() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    s();
  }

  @Override
  public final boolean q(final int localFieldId, final int fieldId, final Object variable) {
    return false;
  }
}
