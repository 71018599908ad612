/*
 * A binding with no variables: f just clears the dirty bits, q ignores every change, and n sets
 * bit 2 before calling s, so l reports pending work only between n and the next f.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class PlaceholderBinding2 extends BaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    viewIdIndex.put(2131362748, 1);
  }
  
  public PlaceholderBinding2(int paramInt, View paramView, Object paramObject) {
    super(paramInt, paramView, paramObject);
  }
  
  @Override
  public final void f() {
    synchronized (this) {
      // Nothing is applied, because no view or value is bound here.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean l() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void n() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    s();
  }
  
  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
}
