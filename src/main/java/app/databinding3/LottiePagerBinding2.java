/*
 * Concrete LottiePagerBinding over two frame layouts, a ViewPager2 and a GarbebexLottieView that
 * binds no data. Its only state is mDirtyFlags, which n() sets to 0x1, l() checks and f() zeroes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import io.common.ui.views.lottie.GarbebexLottieView;

public final class LottiePagerBinding2 extends LottiePagerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are mapped, and no key maps to slot 0.
    sViewsWithIds.put(2131363555, 1);
    sViewsWithIds.put(2131362593, 2);
    sViewsWithIds.put(2131363578, 3);
  }

  public LottiePagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout layout,
      ViewPager2 pager, GarbebexLottieView lottieView, FrameLayout secondLayout) {
    // layout and secondLayout share a type, so swapping them at a call site still compiles but
    // hands each to the other's position in the superclass.
    super(bindingComponent, root, layout, pager, lottieView, secondLayout);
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

  // Nothing is bound here; only the dirty flags are cleared.
  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
