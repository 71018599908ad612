/*
 * Acts as a composite over twelve FourViewBaseBinding items plus the ShimmerFrameLayout handed to
 * the superclass. Its own mDirtyFlags holds one bit per local field id, set by q for fieldId 0,
 * and bit 0x1000, set by invalidateAll. hasPendingBindings, invalidateAll, executeBindings and
 * setLifecycleOwner each walk the items in the fixed order 1, 5 to 12, 2, 3, 4. That is also the
 * order of local field ids 0 to 11 in q. Every flag read and write happens under the lock on this
 * binding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A shimmer placeholder made of twelve copies of item_cylara_home_shimmer. Dirty tracking,
 * binding and lifecycle handling are all forwarded to the twelve included item bindings.
 */
public final class CylaRaHomeShimmerBinding extends ShimmerPlaceholderBinding {

  /**
   * Sized 14 for slots 0 to 13; the includes fill slots 2 to 13 under the view in slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1
        , new String[] {"item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer", "item_cylara_home_shimmer"}
        , new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}
        , new int[] {R.layout.item_cylara_home_shimmer,
            R.layout.item_cylara_home_shimmer, R.layout.item_cylara_home_shimmer,
            R.layout.item_cylara_home_shimmer, R.layout.item_cylara_home_shimmer,
            R.layout.item_cylara_home_shimmer, R.layout.item_cylara_home_shimmer,
            R.layout.item_cylara_home_shimmer, R.layout.item_cylara_home_shimmer,
            R.layout.item_cylara_home_shimmer, R.layout.item_cylara_home_shimmer,
            R.layout.item_cylara_home_shimmer});
  }
  /**
   * Starts at zero and the constructor does not invalidate, so this binding's own flags show
   * nothing pending until invalidateAll or q sets a bit.
   */
  public long mDirtyFlags;

  public CylaRaHomeShimmerBinding(DataBindingComponent bindingComponent, View root,
      ShimmerFrameLayout shimmerLayout, FourViewBaseBinding item1, FourViewBaseBinding item2,
      FourViewBaseBinding item3, FourViewBaseBinding item4, FourViewBaseBinding item5,
      FourViewBaseBinding item6, FourViewBaseBinding item7, FourViewBaseBinding item8,
      FourViewBaseBinding item9, FourViewBaseBinding item10, FourViewBaseBinding item11,
      FourViewBaseBinding item12) {
    super(bindingComponent, root, shimmerLayout, item1, item2, item3, item4, item5, item6, item7,
        item8, item9, item10, item11, item12);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1000 is one bit above the highest per-field bit, 0x800, so a full invalidation never
      // overlaps an item's change bit.
      mDirtyFlags = 0x1000L;
    }
    // Every item is invalidated too, so each included layout rebinds on the next pass even if its
    // own state did not change.
    item1.invalidateAll();
    item5.invalidateAll();
    item6.invalidateAll();
    item7.invalidateAll();
    item8.invalidateAll();
    item9.invalidateAll();
    item10.invalidateAll();
    item11.invalidateAll();
    item12.invalidateAll();
    item2.invalidateAll();
    item3.invalidateAll();
    item4.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own bits are checked first; after that the items are asked one by one and the first pending
    // one ends the search, so later items are not queried.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (item1.hasPendingBindings()) {
      return true;
    }
    if (item5.hasPendingBindings()) {
      return true;
    }
    if (item6.hasPendingBindings()) {
      return true;
    }
    if (item7.hasPendingBindings()) {
      return true;
    }
    if (item8.hasPendingBindings()) {
      return true;
    }
    if (item9.hasPendingBindings()) {
      return true;
    }
    if (item10.hasPendingBindings()) {
      return true;
    }
    if (item11.hasPendingBindings()) {
      return true;
    }
    if (item12.hasPendingBindings()) {
      return true;
    }
    if (item2.hasPendingBindings()) {
      return true;
    }
    if (item3.hasPendingBindings()) {
      return true;
    }
    if (item4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Each case handles one local field id, and only fieldId 0 sets a bit; any other fieldId
    // returns false and leaves the flags alone. For example, localFieldId 2 with fieldId 0 sets
    // 0x4 and returns true.
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        return onChangeItem1(fieldId);
      case 1 :
        return onChangeItem5(fieldId);
      case 2 :
        return onChangeItem6(fieldId);
      case 3 :
        return onChangeItem7(fieldId);
      case 4 :
        return onChangeItem8(fieldId);
      case 5 :
        return onChangeItem9(fieldId);
      case 6 :
        return onChangeItem10(fieldId);
      case 7 :
        return onChangeItem11(fieldId);
      case 8 :
        return onChangeItem12(fieldId);
      case 9 :
        return onChangeItem2(fieldId);
      case 10 :
        return onChangeItem3(fieldId);
      case 11 :
        // Field id 11 is handled inline but follows the same rule: fieldId 0 sets 0x800 and
        // returns true.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x800L;
              changed = true;
          }
        }
        return changed;
      default:
        return false;
    }
  }
  /**
   * Shared pattern of the onChangeItem methods: each owns one bit, doubling from 0x1 here up to
   * 0x400 for item3, and marks it only for fieldId 0.
   */
  public final boolean onChangeItem1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem5(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem7(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem8(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem9(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem10(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem11(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem12(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The own bits are cleared without being read; the only other steps in this method are the
      // item calls below, in the same order used everywhere else.
      mDirtyFlags = 0;
    }
    // runs the pending work of every included item binding
    item1.g();
    item5.g();
    item6.g();
    item7.g();
    item8.g();
    item9.g();
    item10.g();
    item11.g();
    item12.g();
    item2.g();
    item3.g();
    item4.g();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The superclass gets the owner first, then every item, so the included layouts share the
    // container's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    item1.setLifecycleOwner(lifecycleOwner);
    item5.setLifecycleOwner(lifecycleOwner);
    item6.setLifecycleOwner(lifecycleOwner);
    item7.setLifecycleOwner(lifecycleOwner);
    item8.setLifecycleOwner(lifecycleOwner);
    item9.setLifecycleOwner(lifecycleOwner);
    item10.setLifecycleOwner(lifecycleOwner);
    item11.setLifecycleOwner(lifecycleOwner);
    item12.setLifecycleOwner(lifecycleOwner);
    item2.setLifecycleOwner(lifecycleOwner);
    item3.setLifecycleOwner(lifecycleOwner);
    item4.setLifecycleOwner(lifecycleOwner);
  }
}
