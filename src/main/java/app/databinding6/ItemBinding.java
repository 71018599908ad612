/*
 * Concrete ItemBaseBinding with a one-entry key table that maps to slot 1, plus a dirty flag held
 * under the instance lock. n() sets the flag to 1 and then calls s(), l() is true while the flag
 * is nonzero, f() zeroes it, and q() always returns false.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemBinding extends ItemBaseBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363426, 1);
  }
  public long dirtyFlags;

  public ItemBinding(final int localFieldId, final View root, final Object bindingComponent) {
    super(localFieldId, root, bindingComponent);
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
