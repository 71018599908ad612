/*
 * Binds a list layout with no bound variables, handing its container, recycler and empty view up
 * to GarbebexRecyclerBinding. f only clears the dirty flags; n marks one bit and calls s, and l
 * reports it until f runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexLinearLayout;

public final class GarbebexListBinding extends GarbebexRecyclerBinding {
  public static final SparseIntArray childIndexes;

  public long dirtyFlags;

  static {
    // Filled once at class load; three view ids map to indexes 1 to 3.
    childIndexes = new SparseIntArray();
    childIndexes.put(2131365099, 1);
    childIndexes.put(2131365057, 2);
    childIndexes.put(2131364220, 3);
  }

  public GarbebexListBinding(DataBindingComponent bindingComponent, View root,
                             GarbebexLinearLayout mRoot, RecyclerView mRecyclerView, View mEmptyView) {
    // mRoot becomes container, mRecyclerView becomes profiles and mEmptyView becomes emptyView in
    // the base class.
    super(bindingComponent, root, mRoot, mRecyclerView, mEmptyView);
  }

  @Override
  public final void f() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean l() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int index, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
