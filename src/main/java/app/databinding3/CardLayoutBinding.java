/*
 * Concrete TextBinding with no bound variables, so its only state is a one-bit dirty flag: n()
 * sets it to 1 and calls s(), l() reports it and f() clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class CardLayoutBinding extends TextBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = 0L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131362325, 1);
    sViewsWithIds.put(2131363184, 2);
    sViewsWithIds.put(2131363946, 3);
    sViewsWithIds.put(2131362639, 4);
  }
  
  public CardLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
    super(bindingComponent, root, constraintLayout);
  }
  
  @Override
  public final void f() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  /**
   * Returns true from the moment n() runs until the next f(), because nothing else in this class
   * changes the flag.
   */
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
   * Returns false for every slot and field id.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
