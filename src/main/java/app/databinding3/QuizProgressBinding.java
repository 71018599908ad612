/*
 * Binds a quiz result layout with no bound variables, handing a root, a username text, a list, a
 * circular progress bar and two score texts to QuizResultBaseBinding. f only clears the dirty
 * flags; n marks one bit and calls s.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.QuizCircularProgressBar;

public final class QuizProgressBinding extends QuizResultBaseBinding {
  public static final SparseIntArray childIndexes;

  public long dirtyFlags;

  static {
    // Filled once at class load; six view ids map to indexes 1 to 6.
    childIndexes = new SparseIntArray();
    childIndexes.put(2131364253, 1);
    childIndexes.put(2131364248, 2);
    childIndexes.put(2131364249, 3);
    childIndexes.put(2131364252, 4);
    childIndexes.put(2131364250, 5);
    childIndexes.put(2131364251, 6);
  }

  public QuizProgressBinding(DataBindingComponent bindingComponent, View root,
                             ConstraintLayout mRoot, TextView mUsername, FadingEdgeRecyclerView mList,
                             QuizCircularProgressBar mCircularProgressBar, TextView mScore,
                             TextView mScoreLabel) {
    // Arguments are forwarded unchanged in the order received.
    super(bindingComponent, root, mRoot, mUsername, mList, mCircularProgressBar, mScore, mScoreLabel);
  }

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

  /**
   * Assigning rather than OR-ing is fine because there is only one bit.
   */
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
