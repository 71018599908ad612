/*
 * Joins ten included item bindings, all DividerPairBinding, and a ShimmerFrameLayout into one
 * binding whose flag word tracks them as a group. A change reported through q() sets one bit per
 * item in mDirtyFlags, while n() sets a bit of its own and forwards n() to every item. l() is true
 * when this binding's flags are nonzero or any item's l() returns true, and u() and f() also pass
 * through to every item. All four walks visit the items in one fixed order.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class GiftShimmerBinding extends ShimmerListBinding {

  /**
   * sIncludes is built once from the value 12 and then, through d(), given index 1, ten copies of
   * the name "item_gift_shimmer", the slots 2 to 11 and ten equal integers, one entry per item.
   */
  public static final p_2 sIncludes;
  static {
    sIncludes = new p_2(12);
    sIncludes.d(
        1, new String[] {"item_gift_shimmer", "item_gift_shimmer", "item_gift_shimmer", "item_gift_shimmer", 
      "item_gift_shimmer", "item_gift_shimmer", "item_gift_shimmer", "item_gift_shimmer", 
      "item_gift_shimmer", "item_gift_shimmer"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, 
        new int[] {2131558844, 2131558844, 2131558844, 2131558844, 
      2131558844, 2131558844, 2131558844, 2131558844, 
      2131558844, 2131558844});
  }

  /**
   * Bits 0x1 to 0x200 stand for the ten items, local field ids 0 to 9, with id n owning 1 << n;
   * bit 0x400 is set only by n().
   */
  public long mDirtyFlags;

  public GiftShimmerBinding(DataBindingComponent bindingComponent, View root,
      DividerPairBinding shimmerItem1, DividerPairBinding shimmerItem2,
      DividerPairBinding shimmerItem3, DividerPairBinding shimmerItem4,
      DividerPairBinding shimmerItem5, DividerPairBinding shimmerItem6,
      DividerPairBinding shimmerItem7, DividerPairBinding shimmerItem8,
      DividerPairBinding shimmerItem9, DividerPairBinding shimmerItem10,
      ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, shimmerItem1, shimmerItem2, shimmerItem3, shimmerItem4, shimmerItem5, shimmerItem6, shimmerItem7, shimmerItem8, shimmerItem9, shimmerItem10, shimmerLayout);
  }

  @Override
  public final void n() {
    synchronized(this) {
        // The value is assigned rather than OR-ed, so any pending item bits are replaced by 0x400
        // before each item is marked on its own.
        mDirtyFlags = 0x400L;
    }
    // The order 1, 3, 2, 4 to 8, 10, 9 is the same one that l(), u() and f() follow.
    shimmerItem1.n();
    shimmerItem3.n();
    shimmerItem2.n();
    shimmerItem4.n();
    shimmerItem5.n();
    shimmerItem6.n();
    shimmerItem7.n();
    shimmerItem8.n();
    shimmerItem10.n();
    shimmerItem9.n();
    s();
  }

  @Override
  public final boolean l() {
    // Own flags are checked first under the lock, which is released before any item is queried, so
    // no item call runs while this binding is locked.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The first item returning true ends the scan; false comes back only when the own flags are
    // zero and all ten items return false.
    if (shimmerItem1.l()) {
        return true;
    }
    if (shimmerItem3.l()) {
        return true;
    }
    if (shimmerItem2.l()) {
        return true;
    }
    if (shimmerItem4.l()) {
        return true;
    }
    if (shimmerItem5.l()) {
        return true;
    }
    if (shimmerItem6.l()) {
        return true;
    }
    if (shimmerItem7.l()) {
        return true;
    }
    if (shimmerItem8.l()) {
        return true;
    }
    if (shimmerItem10.l()) {
        return true;
    }
    if (shimmerItem9.l()) {
        return true;
    }
    return false;
  }

  @Override
  public final void u(x_2 lifecycleOwner) {
    // The superclass gets the object first, then each item receives the same one in the shared
    // order.
    super.u(lifecycleOwner);
    shimmerItem1.u(lifecycleOwner);
    shimmerItem3.u(lifecycleOwner);
    shimmerItem2.u(lifecycleOwner);
    shimmerItem4.u(lifecycleOwner);
    shimmerItem5.u(lifecycleOwner);
    shimmerItem6.u(lifecycleOwner);
    shimmerItem7.u(lifecycleOwner);
    shimmerItem8.u(lifecycleOwner);
    shimmerItem10.u(lifecycleOwner);
    shimmerItem9.u(lifecycleOwner);
  }

  // Each included item binding marks its own dirty bit; field id 0 covers all of its properties.
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        // Ids 0 to 8 go to markFieldDirty0 to markFieldDirty8; for example, localFieldId 4 with
        // fieldId 0 ORs in 0x10, which is 1 << 4, and returns true.
        return markFieldDirty0(fieldId);
      }
      case 1 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty1(fieldId);
      }
      case 2 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty2(fieldId);
      }
      case 3 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty3(fieldId);
      }
      case 4 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty4(fieldId);
      }
      case 5 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty5(fieldId);
      }
      case 6 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty6(fieldId);
      }
      case 7 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty7(fieldId);
      }
      case 8 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        return markFieldDirty8(fieldId);
      }
      case 9 : {
        DividerPairBinding binding = (DividerPairBinding) object;
        // Id 9 follows the same rule inline, setting 0x200, which is 1 << 9.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x200L;
          }
          return true;
        }
        return false;
      }
    }
    // Any localFieldId outside 0 to 9 is declined with false and sets no bit.
    return false;
  }

  /**
   * Each markFieldDirtyN accepts only fieldId 0, ORs in its bit under the lock so bits already set
   * for other items survive, and returns true; any other fieldId leaves the flags as they are and
   * returns false.
   */
  public final boolean markFieldDirty0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty4(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty5(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty7(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean markFieldDirty8(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void f() {
    // All bits, item bits included, are zeroed without writing any view; each item then receives
    // g() in the shared order.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    shimmerItem1.g();
    shimmerItem3.g();
    shimmerItem2.g();
    shimmerItem4.g();
    shimmerItem5.g();
    shimmerItem6.g();
    shimmerItem7.g();
    shimmerItem8.g();
    shimmerItem10.g();
    shimmerItem9.g();
  }
}
