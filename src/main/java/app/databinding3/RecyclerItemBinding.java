/*
 * Concrete RecyclerListBinding around a single RecyclerView with nothing to observe: one dirty
 * flag is set to 1 by n() before it calls s(), reported by l() and cleared by f(), and q() refuses
 * every change notice with false.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends RecyclerListBinding {
  public long mDirtyFlags = 0L;
  
  public RecyclerItemBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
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
  
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
