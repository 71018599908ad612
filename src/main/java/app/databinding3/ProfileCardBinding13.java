/*
 * A UserRowBinding subclass that forwards six views to its superclass and binds nothing itself.
 * Its dirty bookkeeping is minimal: n sets bit 1 and calls s, f clears the bits without touching
 * any view, l reports whether bits are pending, and q rejects every change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ProfileCardBinding13 extends UserRowBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    viewIdIndex.put(2131363126, 1);
    viewIdIndex.put(2131362204, 2);
    viewIdIndex.put(2131363141, 3);
    viewIdIndex.put(2131362319, 4);
    viewIdIndex.put(2131362679, 5);
    viewIdIndex.put(2131362685, 6);
    viewIdIndex.put(2131362684, 7);
    viewIdIndex.put(2131362689, 8);
    viewIdIndex.put(2131362688, 9);
    viewIdIndex.put(2131362634, 10);
  }
  
  /**
   * Views pass through to the superclass in the given order: a MaterialTextView, the button, the
   * avatar, a second MaterialTextView, an ImageView and a third MaterialTextView.
   */
  public ProfileCardBinding13(androidx.databinding.DataBindingComponent parame_2, View paramView, MaterialTextView paramMaterialTextView1, PrimaryGradientButton paramPrimaryGradientButton, ProfileImageView paramProfileImageView, MaterialTextView paramMaterialTextView2, ImageView paramImageView, MaterialTextView paramMaterialTextView3) {
    super(parame_2, paramView, paramMaterialTextView1, paramPrimaryGradientButton, paramProfileImageView, paramMaterialTextView2, paramImageView, paramMaterialTextView3);
  }
  
  @Override
  public final void f() {
    synchronized (this) {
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
      // Overwrites the bits with 1, and the next f clears them, returning l to false.
      this.dirtyFlags = 1L;
    } 
    s();
  }
  
  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
}
