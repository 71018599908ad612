/*
 * Concrete CreatorItemBinding whose update cycle is only a dirty flag, since it binds no
 * variables: n() sets the flag to 1 and calls s(), l() reports whether it is nonzero and f()
 * clears it. The constructor forwards its eight views unchanged, and sViewsWithIds pairs eight
 * integer keys with slots 1 through 8.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.status.CreatorStatusView;

public final class CreatorCardBinding extends CreatorItemBinding {
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * In this class it is read and written only inside synchronized(this) blocks, so f(), l() and
   * n() see a consistent value across threads.
   */
  public long mDirtyFlags = 0L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131364516, 1);
    sViewsWithIds.put(2131364515, 2);
    sViewsWithIds.put(2131364505, 3);
    sViewsWithIds.put(2131364578, 4);
    sViewsWithIds.put(2131364520, 5);
    sViewsWithIds.put(2131364541, 6);
    sViewsWithIds.put(2131362678, 7);
    sViewsWithIds.put(2131364859, 8);
  }
  
  public CreatorCardBinding(DataBindingComponent bindingComponent, View root, ImageView imageView1, ConstraintLayout constraintLayout, MaterialTextView materialTextView1, ImageView imageView2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, CreatorStatusView creatorStatusView, MaterialTextView materialTextView4) {
    super(bindingComponent, root, imageView1, constraintLayout, materialTextView1, imageView2, materialTextView2, materialTextView3, creatorStatusView, materialTextView4);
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
   * Always false, because no observed field exists that could be marked dirty.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
