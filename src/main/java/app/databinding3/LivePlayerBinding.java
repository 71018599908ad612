/*
 * Binds the live room player layout: the constructor hands the background and empty images, the
 * progress and message layouts, the overlay image, the root layout and the LivePlayerView to
 * LiveRoomPlayerBinding in the order received. No value is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;

public final class LivePlayerBinding extends LiveRoomPlayerBinding  {

  /**
   * Ten entries, keys mapped to slots 1 through 10, filled once at class load.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131364039, 1);
    sViewsWithIds.put(2131363514, 2);
    sViewsWithIds.put(2131363505, 3);
    sViewsWithIds.put(2131363504, 4);
    sViewsWithIds.put(2131363506, 5);
    sViewsWithIds.put(2131364471, 6);
    sViewsWithIds.put(2131364461, 7);
    sViewsWithIds.put(2131364460, 8);
    sViewsWithIds.put(2131364462, 9);
    sViewsWithIds.put(2131364035, 10);
  }

  public LivePlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      BlurredImageView backgroundImage, RelativeLayout progressLayout,
      AppCompatImageView overlayImage, ConstraintLayout rootLayout, LivePlayerView player,
      BlurredImageView emptyImage, RelativeLayout messageLayout) {
    super(bindingComponent, root, backgroundImage, progressLayout, overlayImage, rootLayout,
        player, emptyImage, messageLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is written before requestRebind, so the scheduled pass and any hasPendingBindings
    // call already see the bit set.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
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
  public final void executeBindings() {
    // Resetting to 0 ends the pass; hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
