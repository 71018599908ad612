/*
 * GarbebexProgressBinding subclass for a progress screen that binds no variables. All views are
 * handed to the superclass, and dirtyFlags holds either 0 or the value 1 that n() sets. f() clears
 * it without writing to any view, and q() returns false for every local field id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RoomProgressBinding extends GarbebexProgressBinding {
  public static final SparseIntArray viewIdMap;

  static {
    // Eleven ids map to indices 1 through 11.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.guidelineBottom, 1);
    viewIdMap.put(R.id.guidelineEnd, 2);
    viewIdMap.put(R.id.guidelineStart, 3);
    viewIdMap.put(R.id.guidelineTop, 4);
    viewIdMap.put(R.id.imgCover, 5);
    viewIdMap.put(R.id.actionButton, 6);
    viewIdMap.put(R.id.progressBar, 7);
    viewIdMap.put(R.id.progressView, 8);
    // This entry is keyed by a literal integer rather than an R.id constant, so renumbering or
    // renaming that view's id will not carry over here.
    viewIdMap.put(2131363471, 9);
    viewIdMap.put(R.id.txtTitle, 10);
    viewIdMap.put(R.id.txtMessage, 11);
  }

  public long dirtyFlags;

  public RoomProgressBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Group viewsGroup,
      PrimaryGradientButton actionButton, ProgressBar progressBar, ImageView coverView,
      GarbebexConstraintLayout container, EffectView effectView,
      TextView titleText, TextView subtitleText, TextView timeText, TextView messageText,
      GarbebexProgressView progressView) {
    // Arguments pass straight through by position; titleText, subtitleText, timeText and
    // messageText share a type, so swapping them still compiles.
    super(bindingComponent, root, viewsGroup, actionButton, progressBar, coverView, container, effectView, titleText, subtitleText, timeText, messageText, progressView);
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
