/*
 * Concrete binding over BaseBinding that keeps a single dirty flag guarded by the instance
 * monitor. n() sets the flag to 1 and then calls s(), l() reports whether the flag is nonzero, and
 * f() clears it. q() returns false for every input, so the flag changes only through these three
 * methods.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class ActionBarBinding extends BaseBinding  {
  /**
   * Five keys, each mapped to its own slot from 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362118, 1);
    sViewsWithIds.put(2131363819, 2);
    sViewsWithIds.put(2131363823, 3);
    sViewsWithIds.put(2131363821, 4);
    sViewsWithIds.put(2131363825, 5);
  }
  public long dirtyFlags;

  public ActionBarBinding(final int localFieldId, final View root, final Object bindingComponent) {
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
