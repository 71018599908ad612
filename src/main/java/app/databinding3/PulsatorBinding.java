/*
 * Binds an avatar pulsator layout with no bound variables, passing its eight views up to
 * AvatarPulsatorBinding. f only clears the dirty flags, so no view changes on a pass. n marks a
 * single bit and calls s, and l reports that bit until f clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.common.ui.views.image.WidgetImageView;

public final class PulsatorBinding extends AvatarPulsatorBinding {
  /**
   * Filled once at class load; eight view ids map to indexes 1 to 8.
   */
  public static final SparseIntArray childIndexes;

  public long dirtyFlags;

  static {
    childIndexes = new SparseIntArray();
    childIndexes.put(2131363745, 1);
    childIndexes.put(2131363521, 2);
    childIndexes.put(2131362659, 3);
    childIndexes.put(2131364148, 4);
    childIndexes.put(2131364217, 5);
    childIndexes.put(2131364392, 6);
    childIndexes.put(2131365410, 7);
    childIndexes.put(2131364218, 8);
  }

  public PulsatorBinding(DataBindingComponent bindingComponent, View root,
                         TextView mName, AppCompatTextView mLabel, MaterialTextView mTitle,
                         WidgetImageView mImage, AppCompatImageView mBadge, ImageView mIcon,
                         AppCompatImageView mIconRight, PulsatorLayout mRoot) {
    // The eight views are forwarded in the order received, with the PulsatorLayout root last.
    super(bindingComponent, root, mName, mLabel, mTitle, mImage, mBadge, mIcon, mIconRight, mRoot);
  }

  /**
   * No variables are bound, so clearing the flags is the whole pass.
   */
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
