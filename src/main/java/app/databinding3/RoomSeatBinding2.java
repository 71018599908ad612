/*
 * Binds the inherited roomSeat value into a RoomSeatView. invalidateAll sets bit 0x2 and requests
 * a rebind. executeBindings sees that bit within mask 0x3 and hands the current roomSeat to
 * seatView.setSeat.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.domain.entity.RoomSeat;
import io.garbebex.valtara.ui.view.RoomSeatView;

public final class RoomSeatBinding2 extends RoomSeatBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_badge_lock, 2);
    sViewsWithIds.put(R.id.seat_layout, 3);
    sViewsWithIds.put(R.id.badge, 4);
    sViewsWithIds.put(R.id.text_name, 5);
  }
  /**
   * Starts at zero and the constructor does not invalidate, so hasPendingBindings is false until
   * invalidateAll sets 0x2.
   */
  public long mDirtyFlags;

  public RoomSeatBinding2(DataBindingComponent bindingComponent, View root,
      AppCompatImageView imageView, RoomSeatView seatView, AppCompatTextView titleView,
      TextView textView) {
    super(bindingComponent, root, imageView, seatView, titleView, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The current value is read after the flags are cleared and passed on as is, including null.
    RoomSeat roomSeat = this.roomSeat;

    if ((dirtyFlags & 0x3L) != 0) {
      this.seatView.setSeat(roomSeat);
    }
  }
}
