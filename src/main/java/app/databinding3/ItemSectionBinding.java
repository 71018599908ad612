/*
 * Binds a section layout whose close icon forwards taps to the superclass's mFragment listener.
 * The constructor takes six slots from the root, hands four to RoomReportCategoryBinding, and ends
 * with n, which sets bit 0x2. f attaches the click adapter to closeIcon only on a pass that sees
 * that bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ItemSectionBinding extends RoomReportCategoryBinding  implements ItemClickListener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131365099, 2);
    sViewsWithIds.put(2131364570, 3);
    sViewsWithIds.put(2131364565, 4);
    sViewsWithIds.put(2131364566, 5);
  }
  /**
   * Every bit is set until the constructor's n call leaves only 0x2.
   */
  public long mDirtyFlags = -1L;
  public final ItemClickAdapter mCallback;

  public ItemSectionBinding(View root) {
    this(root, p(root, 6, null, sViewsWithIds));
  }
  private ItemSectionBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[1],(GarbebexConstraintLayout) bindings[0], (RecyclerView) bindings[5]
        , (View) bindings[2]);
    this.closeIcon.setTag(null);
    this.rootLayout.setTag(null);
    v(root);
    this.mCallback = new ItemClickAdapter(this, 1);
    n();
  }

  @Override
  public final void onItemClick(int position, View view) {
    View.OnClickListener fragment = this.mFragment;
    if (fragment != null) {
      fragment.onClick(this.closeIcon);
    }
  }
  @Override
  public final void f() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Attaching happens only on the full pass; later passes without 0x2 leave the listener as it
    // is.
    if ((dirtyFlags & 0x2L) != 0L) {
      this.closeIcon.setOnClickListener(this.mCallback);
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
        mDirtyFlags = 0x2L;
    }
    s();
  }
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
