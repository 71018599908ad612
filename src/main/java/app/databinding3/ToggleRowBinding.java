/*
 * Concrete RelativeLayoutBinding with no bound variables. The constructor forwards one
 * RelativeLayout, and a single dirty flag is set to 1 by n() before it calls s(), reported by l()
 * and cleared by f().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class ToggleRowBinding extends RelativeLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = 0L;
  
  static {
    // Three integer keys paired with slots 1 to 3.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131364066, 1);
    sViewsWithIds.put(2131364070, 2);
    sViewsWithIds.put(2131364057, 3);
  }
  
  public ToggleRowBinding(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout) {
    super(bindingComponent, root, relativeLayout);
  }
  
  @Override
  public final void f() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean l() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void n() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    s();
  }
  
  /**
   * No field is observed, so every change notice returns false.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
