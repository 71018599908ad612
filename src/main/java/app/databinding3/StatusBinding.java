/*
 * Shows a status label and hides or shows thirdRow from two Boolean inputs, isLoading and isEmpty.
 * setIsLoading sets bit 0x1 and n sets 0x4. f recomputes the label when either bit is set, and
 * recomputes the row's visibility when any of 0x1, 0x2 or 0x4 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextBindings;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class StatusBinding extends LinearRowsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131361982, 3);
    sViewsWithIds.put(2131364409, 4);
    sViewsWithIds.put(2131362187, 5);
  }
  /**
   * Every bit is set until the constructor's n call leaves only 0x4.
   */
  public long mDirtyFlags = -1L;
  public final TextView statusText;

  public StatusBinding(View root) {
    this(root, p(root, 6, null, sViewsWithIds));
  }
  private StatusBinding(View root, Object[] bindings) {
    super(null, root, (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[4]
        );
    this.thirdRow.setTag(null);
    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
    // statusText is kept by this class instead of being passed to the superclass.
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    v(root);
    n();
  }
  @Override
  public final void f() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean isLoading = this.isLoading;
    Boolean isEmpty = this.isEmpty;
    long dirtyFlagsAnd0x7L = dirtyFlags & 0x7L;
    int statusVisibility = 0;
    String statusLabel = null;
    boolean loading;
    if (dirtyFlagsAnd0x7L != 0L) {
      loading = ViewDataBinding.t(isLoading);
      // Bits above 0x4 are set only on the local copy, after mDirtyFlags has been cleared, and
      // steer the rest of this pass.
      if (dirtyFlagsAnd0x7L != 0L) {
        if (loading) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= loading ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        // Picks one of two string resources by loading. The text is rewritten only when bit 0x1 or
        // 0x4 is set, not for 0x2 alone.
        statusLabel = statusText.getResources().getString(loading ? 2132018349 : 2132018350);
      }
    } else {
      loading = false;
    }
    // hidden while loading, or when not empty
    boolean hidden = true;
    // Example: when t(isLoading) is false, local bit 0x20 is set, so notEmpty becomes !t(isEmpty);
    // with t(isEmpty) true, hidden ends false and the row gets 0, View.VISIBLE. When t(isLoading)
    // is true, notEmpty stays false and hidden stays true, giving 8, View.GONE.
    boolean notEmpty = (dirtyFlags & 0x20L) != 0L ? !ViewDataBinding.t(isEmpty) : false;
    long visibilityFlags = dirtyFlags & 0x7L;
    if (visibilityFlags != 0L) {
      if (!loading) {
        hidden = notEmpty;
      }
      if (visibilityFlags != 0L) {
        dirtyFlags |= hidden ? 0x10L : 0x8L;
      }
      if (hidden) {
        statusVisibility = 8;
      }
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      this.thirdRow.setVisibility(statusVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      TextBindings.setText(statusText, statusLabel);
    }
  }
  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void n() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    s();
  }
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
  @Override
  public final void setIsLoading(Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    d(45);
    s();
  }
}
