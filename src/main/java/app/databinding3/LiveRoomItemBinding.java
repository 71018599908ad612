/*
 * DividerBinding subclass with no layout variables. f() only clears the single dirty bit that n()
 * sets, so binding writes nothing into the views, and q() returns false for every field id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LiveRoomItemBinding extends DividerBinding {
  public static final SparseIntArray viewIdMap;

  static {
    // Maps four view ids to indices 1 through 4; of the views, only divider and container are
    // passed to the superclass.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.badgeView, 1);
    viewIdMap.put(R.id.titleText, 2);
    viewIdMap.put(R.id.subtitleText, 3);
    viewIdMap.put(R.id.countText, 4);
  }

  public long dirtyFlags;

  public LiveRoomItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, View divider, ConstraintLayout container) {
    super(bindingComponent, root, divider, container);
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
