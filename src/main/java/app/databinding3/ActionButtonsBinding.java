/*
 * Concrete ConstraintTextBinding2 whose layout has no variables to bind. Its dirty flags hold a
 * single bit, and f() writes nothing into the views; it only clears that bit. Every view passed in
 * goes straight to the superclass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ActionButtonsBinding extends ConstraintTextBinding2 {
  /**
   * Maps six view ids to indices 1 through 6, one per view of the layout.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.typeText, 1);
    viewIdMap.put(R.id.bodyText, 2);
    viewIdMap.put(R.id.doneButton, 3);
    viewIdMap.put(R.id.typeImage, 4);
    viewIdMap.put(R.id.faceContainer, 5);
    viewIdMap.put(R.id.faceImage, 6);
  }

  /**
   * 1 means a full rebind is pending, as set by n(); 0 means nothing is pending. It is read and
   * written only inside synchronized(this).
   */
  public long dirtyFlags;

  public ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, AppCompatTextView titleText,
      AppCompatImageView iconView, PrimaryGradientButton actionButton,
      ConstraintLayout container) {
    super(bindingComponent, root, titleText, iconView, actionButton, container);
  }

  @Override
  public final void f() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      // Returns true whenever any bit is set, so between n() and the next f() this reports pending
      // work.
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
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
    }
    return false;
  }
}
