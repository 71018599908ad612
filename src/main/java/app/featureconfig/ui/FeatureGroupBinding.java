/*
 * Binds a feature group row: the header string from a FeatureGroupDataHolder is shown in the title
 * view of a frame layout that also holds a divider. A long of dirty bits, guarded by the instance
 * lock, links the methods. The constructor and n() set bits, l() reports whether any are set, and
 * f() takes and clears them, then writes the header only when bit 1 or 2 is set.
 */
package app.featureconfig.ui;

import io.garbebex.app.R;

import binding3.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder;

public final class FeatureGroupBinding extends FeatureGroupBindingBase {

  /**
   * Maps the divider's view id to slot 2 of the array the constructor reads; slot 0 is taken as
   * the root frame and slot 1 as the title view.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    final SparseIntArray values = new SparseIntArray();
    values.put(R.id.divider, 2);
    VIEW_ID_MAP = values;
  }

  public final FrameLayout rootLayout;

  public long dirtyFlags;

  public FeatureGroupBinding(final View root) {
    this(root, ViewDataBinding.p(root, 3, null, VIEW_ID_MAP));
  }

  private FeatureGroupBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatTextView) bindings[1], (View) bindings[2]);
    // Starts with every bit set, but n() below replaces this with 2, so the first f() pass sees 2
    // & 3 = 2 and writes the header.
    this.dirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    v(root);
    n();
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

  @Override
  public final void f() {
    final long dirtyFlags;
    final FeatureGroupDataHolder dataHolder;

    String header = null;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    dataHolder = this.dataHolder;

    // Mask 3 tests bits 1 and 2; with a null holder the title is set to null rather than skipped.
    if ((dirtyFlags & 3L) != 0L) {
      if (dataHolder != null) {
        header = dataHolder.getHeader();
      }
    }
    if ((dirtyFlags & 3L) != 0L) {
      BindingAdapters.setText(titleView, header);
    }
  }

  @Override
  public final void n() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
