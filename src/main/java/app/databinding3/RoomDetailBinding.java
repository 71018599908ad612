/*
 * Concrete SettingsBinding built from a root view: a 20-slot array from p() supplies fifteen views
 * to the superclass and two to this class's own fields, mboundView0 and mboundView1. After v(root)
 * and n() the flag word holds 0x1. f() snapshots the flags under the lock and clears them. When
 * bit 0x1 was set, it calls UiHelpers.applyViewState on both of its own views with the same three
 * booleans.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class RoomDetailBinding extends SettingsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys map to slots 2 to 19. Slots 0 and 1 have no key and are read directly into mboundView0
    // and mboundView1.
    sViewsWithIds.put(2131365099, 2);
    sViewsWithIds.put(2131363416, 3);
    sViewsWithIds.put(2131365057, 4);
    sViewsWithIds.put(2131363928, 5);
    sViewsWithIds.put(2131363017, 6);
    sViewsWithIds.put(2131363300, 7);
    sViewsWithIds.put(2131364629, 8);
    sViewsWithIds.put(2131363024, 9);
    sViewsWithIds.put(2131364630, 10);
    sViewsWithIds.put(2131362900, 11);
    sViewsWithIds.put(2131364626, 12);
    sViewsWithIds.put(2131364140, 13);
    sViewsWithIds.put(2131364137, 14);
    sViewsWithIds.put(2131364138, 15);
    sViewsWithIds.put(2131362169, 16);
    sViewsWithIds.put(2131364973, 17);
    sViewsWithIds.put(2131364979, 18);
    sViewsWithIds.put(2131364030, 19);
  }
  /**
   * Read by f() on each pass where bit 0x1 is set.
   */
  public final CoordinatorLayout mboundView0;
  public final NestedScrollView mboundView1;

  public RoomDetailBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.p(root, 20, null, sViewsWithIds));
  }
  private RoomDetailBinding(View root, Object[] bindings) {
    // Casts pick slots by fixed index, so each slot must hold the cast type or construction throws
    // ClassCastException. The three RecyclerView slots (12, 8 and 10) and the two SwitchCompat
    // slots (17 and 18) are told apart only by position.
    super(null, root
        , (ProgressBar) bindings[16]
        , (MaterialTextView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (PrimaryGradientButton) bindings[19]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[13]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[10]
        , (SwitchCompat) bindings[17]
        , (SwitchCompat) bindings[18]
        , (MaterialTextView) bindings[4]
        , (View) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    v(root);
    n();
  }

  // Marks everything dirty and schedules a rebind.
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
    // The flags are copied and reset inside the lock, so a flag set while the views are being
    // updated survives for the next pass instead of being erased.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the word is 0x1, so 0x1 & 0x1 is nonzero and both views
    // get applyViewState. A later call with flags at 0 runs nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      app.ui.support2.UiHelpers.applyViewState(this.mboundView0, false, true, false);
      app.ui.support2.UiHelpers.applyViewState(this.mboundView1, false, true, false);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
