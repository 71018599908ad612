/*
 * Concrete binding that passes 3 and no includes to p(), then casts slot 0 of the returned array
 * to the root FrameLayout, slot 1 to the ShimmerFrameLayout and slot 2 to the RecyclerView before
 * calling v(root) and n(). n() stores 1 and calls s(), l() tests for nonzero, and f() zeroes the
 * flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRecyclerBinding extends ShimmerRecyclerBaseBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 2, the RecyclerView, has a key here; the constructor reads slots 0 and 1 without
    // any entry in this table.
    sViewsWithIds.put(2131365089, 2);
  }
  public long dirtyFlags;
  // views
  public final FrameLayout rootFrame;

  public ShimmerRecyclerBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 3, null, sViewsWithIds));
  }

  private ShimmerRecyclerBinding(final View root, final Object[] bindings) {
    super(null, root, (ShimmerFrameLayout) bindings[1], (RecyclerView) bindings[2]);
    this.dirtyFlags = -1;
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.shimmerContainer.setTag(null);
    v(root);
    n();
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
  public final boolean q(int i, int fieldId, Object obj) {
    return false;
  }
}
