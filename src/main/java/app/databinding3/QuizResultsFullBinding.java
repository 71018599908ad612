/*
 * Builds its views from a root view by calling p() with the root, 9, null and the key table, hands
 * the typed entries of the returned array to QuizResultsBinding and keeps slot 0 as mboundView0.
 * Construction ends with n(), which sets bit 0x1. The next f() then clears the flags and, seeing
 * that bit, calls UiHelpers.applyViewState on mboundView0 with fixed arguments.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.support2.UiHelpers;
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultWinnersView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class QuizResultsFullBinding extends QuizResultsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131365057, 1);
    sViewsWithIds.put(2131362114, 2);
    sViewsWithIds.put(2131365417, 3);
    sViewsWithIds.put(2131363486, 4);
    sViewsWithIds.put(2131364372, 5);
    sViewsWithIds.put(2131363051, 6);
    sViewsWithIds.put(2131363492, 7);
    sViewsWithIds.put(2131364341, 8);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with every bit set, but the constructor's final n() call replaces it with 0x1
   * before the object is returned.
   */
  public long mDirtyFlags = -1L;

  public QuizResultsFullBinding(View root) {
    this(root, p(root, 9, null, sViewsWithIds));
  }

  // The view tree is mapped once and the found views are handed to the superclass.
  private QuizResultsFullBinding(View root, Object[] bindings) {
    // If a key in sViewsWithIds moves to another slot, the matching cast here must move with it,
    // or the wrong entry is cast.
    super(null, root
        , (ImageView) bindings[2], (ConstraintLayout) bindings[4], (FadingEdgeRecyclerView) bindings[7], (PrimaryGradientButton) bindings[8]
        , (QuizResultWinnersView) bindings[3]);

    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);

    // v() and n() run only after every field is assigned, so the bit n() sets is there for the
    // first f().
    v(root);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the only bit any method here sets, so this branch runs in the first f() after each
    // n().
    if ((dirtyFlags & 0x1L) != 0) {
      UiHelpers.applyViewState(this.mboundView0, true, true, false);
    }
  }
}
