/*
 * Concrete stats-card binding that passes its seven views unchanged to CardStatsBaseBinding and
 * keeps a single dirty flag under the instance monitor. n() sets the flag to 1 before calling s(),
 * l() reports whether it is nonzero, f() resets it to 0, and q() declines every field change.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class CardStatsBinding extends CardStatsBaseBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven keys mapped to slots 1 through 7, one slot per key; no key maps to slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362720, 1);
    sViewsWithIds.put(2131362721, 2);
    sViewsWithIds.put(2131362726, 3);
    sViewsWithIds.put(2131362135, 4);
    sViewsWithIds.put(2131362717, 5);
    sViewsWithIds.put(2131362715, 6);
    sViewsWithIds.put(2131362719, 7);
  }
  public long dirtyFlags;

  public CardStatsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final GarbebexConstraintLayout rootLayout, final ConstraintLayout profileLayout,
      final ConstraintLayout statsLayout, final AppCompatTextView countText,
      final ConstraintLayout footerLayout, final MaterialTextView nameText,
      final MaterialTextView captionText) {
    super(bindingComponent, root, rootLayout, profileLayout, statsLayout, countText, footerLayout, nameText, captionText);
  }
  @Override
  public final void f() {
    synchronized(this) {
        dirtyFlags = 0;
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
    // The flag is written inside the lock, and s() is called only after the lock is released, so
    // s() runs without holding this monitor.
    synchronized(this) {
      dirtyFlags = 1;
    }
    s();
  }

  @Override
  public final boolean q(final int localFieldId, final int fieldId, final Object variable) {
    return false;
  }
}
