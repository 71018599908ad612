/*
 * Binding for a leaderboard row whose image view and two text views sit in its base class; it
 * binds no data to them. Its dirty bits only move between 0 and 1: the field starts at 0, n() sets
 * it to 1, l() then reports true, and f() clears it without touching any view.
 */
package app.featureconfig.ui;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class LeaderboardBinding extends LeaderboardBindingBase {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    final SparseIntArray values = new SparseIntArray();
    values.put(R.id.position, 1);
    values.put(R.id.playerName, 2);
    values.put(R.id.playerScore, 3);
    values.put(R.id.imageView, 4);
    VIEW_ID_MAP = values;
  }

  public long dirtyFlags;

  public LeaderboardBinding(
      final DataBindingComponent _bindingComponent,
      final View root,
      final AppCompatImageView imageView,
      final AppCompatTextView primaryTextView,
      AppCompatTextView secondaryTextView) {
    super(_bindingComponent, root, imageView, primaryTextView, secondaryTextView);
  }

  @Override
  public final boolean l() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  /**
   * Only resets the flags under the lock, so after f() the next l() returns false until n() runs
   * again.
   */
  @Override
  public final void f() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void n() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
