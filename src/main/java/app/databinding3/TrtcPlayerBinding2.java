/*
 * Concrete TrtcPlayerBinding over a FrameLayout player container, a ConstraintLayout, a
 * TRTCExoSurfaceView and two TRTCExoPlayerViews, with no values pushed into them. Its only state
 * is a flag word: n() sets bit 0x1 and calls s(), l() reports any nonzero value, q() declines
 * every change and f() clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView;
import io.garbebex.valtara.ui.view.player.TRTCExoSurfaceView;

public final class TrtcPlayerBinding2 extends TrtcPlayerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four integer keys map to the slots 1 to 4.
    sViewsWithIds.put(2131362004, 1);
    sViewsWithIds.put(2131364092, 2);
    sViewsWithIds.put(2131364093, 3);
    sViewsWithIds.put(2131364700, 4);
  }

  public long mDirtyFlags;

  public TrtcPlayerBinding2(DataBindingComponent bindingComponent, View root,
      FrameLayout playerContainer, ConstraintLayout rootLayout, TRTCExoSurfaceView localView,
      TRTCExoPlayerView playerView, TRTCExoPlayerView localPlayerView) {
    // The views pass straight through in the superclass's parameter order; this class keeps no
    // reference of its own to them.
    super(bindingComponent, root, playerContainer, rootLayout, localView, playerView, localPlayerView);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
