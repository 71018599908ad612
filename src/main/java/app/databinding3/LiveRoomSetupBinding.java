/*
 * Concrete SearchResultsBinding built from a root view: the root and a 25-slot array from p() feed
 * the superclass constructor, which is followed by v(root) and n(). No data is bound here: n()
 * stores 0x4 in mDirtyFlags, l() tests for any set bit, and f() discards the flags without
 * touching a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class LiveRoomSetupBinding extends SearchResultsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys map to slots 2 to 24, and slots 0 and 1 have no entry. Slot 0 is used only to clear its
    // tag, and slot 1 goes to the superclass as the ShimmerFrameLayout.
    sViewsWithIds.put(2131365099, 2);
    sViewsWithIds.put(2131364663, 3);
    sViewsWithIds.put(2131362609, 4);
    sViewsWithIds.put(2131363574, 5);
    sViewsWithIds.put(2131365256, 6);
    sViewsWithIds.put(2131365223, 7);
    sViewsWithIds.put(2131362709, 8);
    sViewsWithIds.put(2131362708, 9);
    sViewsWithIds.put(2131362722, 10);
    sViewsWithIds.put(2131364638, 11);
    sViewsWithIds.put(2131362716, 12);
    sViewsWithIds.put(2131362718, 13);
    sViewsWithIds.put(2131362719, 14);
    sViewsWithIds.put(2131362723, 15);
    sViewsWithIds.put(2131362724, 16);
    sViewsWithIds.put(2131362728, 17);
    sViewsWithIds.put(2131362731, 18);
    sViewsWithIds.put(2131362732, 19);
    sViewsWithIds.put(2131362727, 20);
    sViewsWithIds.put(2131362733, 21);
    sViewsWithIds.put(2131362729, 22);
    sViewsWithIds.put(2131362730, 23);
    sViewsWithIds.put(2131362707, 24);
  }

  public LiveRoomSetupBinding(View root) {
    // The count 25 is one more than the highest slot, 24, that the private constructor reads.
    this(root, androidx.databinding.ViewDataBinding.p(root, 25, null, sViewsWithIds));
  }
  private LiveRoomSetupBinding(View root, Object[] bindings) {
    // Each cast reads a fixed slot, and argument order has to follow the superclass constructor's
    // parameters. A slot holding a different view type fails with ClassCastException while the
    // binding is being built.
    super(null, root
        , (RelativeLayout) bindings[4]
        , (PrimaryGradientButton) bindings[24]
        , (AppCompatEditText) bindings[9]
        , (GarbebexConstraintLayout) bindings[12]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[14]
        , (ContentLoadingProgressBar) bindings[10]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[20]
        , (GarbebexConstraintLayout) bindings[17]
        , (MaterialTextView) bindings[23]
        , (MaterialTextView) bindings[19]
        , (MaterialTextView) bindings[21]
        , (RecyclerView) bindings[11]
        , (NestedScrollView) bindings[3]
        , (ShimmerFrameLayout) bindings[1]
        , (View) bindings[2]
        );
    ((GarbebexConstraintLayout) bindings[0]).setTag(null);
    this.shimmerContainer.setTag(null);
    // v(root) and n() come after every view reference is in place, so n() runs on a fully built
    // object.
    v(root);
    n();
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public final void n() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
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

  // Nothing is bound here; only the dirty flags are cleared.
  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, and the constructor's call to n() replaces it with 0x4 before
   * construction ends.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
