/*
 * Binds a shimmer placeholder for the room members list, built from seven copies of one included
 * item layout inside a LinearLayout. The constructor collects the views and child bindings,
 * registers each child with setContainedBinding, and only then calls invalidateAll. Every later
 * operation fans out: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act
 * on this binding and then on the seven children, in order 1 to 7.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class RoomMembersShimmerBinding extends ShimmerBinding  {

  /**
   * Sized for ten slots, 0 through 9, matching the count passed with it in the constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(10);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reports pending work from construction on;
   * invalidateAll at the end of the constructor narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public final BindingBase mboundView1;
  public final BindingBase mboundView2;
  public final BindingBase mboundView3;
  public final BindingBase mboundView4;
  public final BindingBase mboundView5;
  public final BindingBase mboundView6;
  public final BindingBase mboundView7;

  static {
    // The include sits in slot 1, and its seven copies of item_room_members_shimmer land in slots
    // 2 through 8, all with the same layout value.
    sIncludes.setIncludes(1,
    new String[] {
    "item_room_members_shimmer",
    "item_room_members_shimmer",
    "item_room_members_shimmer",
    "item_room_members_shimmer",
    "item_room_members_shimmer",
    "item_room_members_shimmer",
    "item_room_members_shimmer"},
    new int[] { 2, 3, 4, 5, 6, 7, 8 },
    new int[] { 2131558900,
    2131558900,
    2131558900,
    2131558900,
    2131558900,
    2131558900,
    2131558900} );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363632, 9);
  }

  public RoomMembersShimmerBinding(View root) {
    this(root, ViewDataBinding.p(root, 10, sIncludes, sViewsWithIds));
  }

  private RoomMembersShimmerBinding(View root, Object[] bindings) {
    super(null, root
        , (ShimmerFrameLayout) bindings[0]
        );
    ConstraintLayout container = (ConstraintLayout) bindings[9];
    ((LinearLayout) bindings[1]).setTag(null);
    this.mboundView1 = (BindingBase) bindings[2];
    // setContainedBinding makes this binding the child's container, so a rebind the child requests
    // is routed through this binding.
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (BindingBase) bindings[3];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (BindingBase) bindings[4];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (BindingBase) bindings[5];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (BindingBase) bindings[6];
    setContainedBinding(this.mboundView5);
    this.mboundView6 = (BindingBase) bindings[7];
    setContainedBinding(this.mboundView6);
    this.mboundView7 = (BindingBase) bindings[8];
    setContainedBinding(this.mboundView7);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // Must stay after the seven child assignments: invalidateAll calls invalidateAll on each child
    // field and would throw NullPointerException while any of them is still null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Short-circuits on the first dirty child; returns false only when this binding and all seven
    // children are clean.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (mboundView7.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this forwarding, the children would keep whatever owner they had before rather than
    // the one given here.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The children run after the own flag is cleared, one by one from 1 to 7.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
  }
}
