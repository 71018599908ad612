/*
 * Concrete FilterOptionBinding that forwards two plain views and a MaterialTextView to its
 * superclass and binds nothing; its state is one dirty flag that n() sets to 1, l() reports and
 * f() clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextRowBinding2 extends FilterOptionBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = 0L;
  
  static {
    // Three integer keys paired with slots 1 to 3.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131363926, 1);
    sViewsWithIds.put(2131362426, 2);
    sViewsWithIds.put(2131362800, 3);
  }
  
  public TextRowBinding2(DataBindingComponent bindingComponent, View root, View view1, View view2, MaterialTextView materialTextView) {
    super(bindingComponent, root, view1, view2, materialTextView);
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
   * Returns false for any slot, since no field is observed.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
