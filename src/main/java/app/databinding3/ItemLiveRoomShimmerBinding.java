/*
 * Binds a shimmer placeholder that repeats one included layout ten times. At construction the
 * views are read once from an array at slots 0 to 11, and slots 2 through 11 are passed up as
 * SeatDividersBinding includes. Each include then gets this binding in its j field. Dirty state is
 * a bit mask: bits 0x1 to 0x200 record changes reported through q() for local field ids 0 to 9,
 * and 0x400 marks the full rebind set by n(). Each of f, l, n and u forwards to the ten includes
 * in one fixed order: placeholder1, then 3 to 10, then 2.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemLiveRoomShimmerBinding extends ShimmerListBinding5 {
    /**
     * Describes the ten includes. The three arrays line up by position, so slot 2 pairs with the
     * first name and layout and slot 11 with the last. All ten name the same layout.
     */
    public static final p_2 sIncludes;
    /**
     * All bits are set at first. The constructor's n() call replaces this with 0x400.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new p_2(12);
        sIncludes.d(1,
            new String[]{"item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer", "item_live_room_shimmer"},
            new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[]{R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer, R.layout.item_live_room_shimmer});
    }
    public ItemLiveRoomShimmerBinding(View root) {
        this(root, mapBindings(root));
    }
    // The layout's views are looked up once and shared by the super call and the setup below.
    private ItemLiveRoomShimmerBinding(View root, Object[] bindings) {
        // Slot 0 is the root ShimmerFrameLayout and slots 2 to 11 are the includes. The second
        // SeatDividersBinding argument is slot 11, while the remaining ones take slots 3 to 10 in
        // order.
        super(null, root, (SeatDividersBinding) bindings[2],
            (SeatDividersBinding) bindings[11], (SeatDividersBinding) bindings[3],
            (SeatDividersBinding) bindings[4], (SeatDividersBinding) bindings[5],
            (SeatDividersBinding) bindings[6], (SeatDividersBinding) bindings[7],
            (SeatDividersBinding) bindings[8], (SeatDividersBinding) bindings[9],
            (SeatDividersBinding) bindings[10], (ShimmerFrameLayout) bindings[0]);
        // Each include that is present gets this binding in its j field. An absent one is skipped
        // here.
        if (this.placeholder1 != null) {
            this.placeholder1.j = this;
        }
        if (this.placeholder2 != null) {
            this.placeholder2.j = this;
        }
        if (this.placeholder3 != null) {
            this.placeholder3.j = this;
        }
        if (this.placeholder4 != null) {
            this.placeholder4.j = this;
        }
        if (this.placeholder5 != null) {
            this.placeholder5.j = this;
        }
        if (this.placeholder6 != null) {
            this.placeholder6.j = this;
        }
        if (this.placeholder7 != null) {
            this.placeholder7.j = this;
        }
        if (this.placeholder8 != null) {
            this.placeholder8.j = this;
        }
        if (this.placeholder9 != null) {
            this.placeholder9.j = this;
        }
        if (this.placeholder10 != null) {
            this.placeholder10.j = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.roomsShimmerContainer.setTag(null);
        v(root);
        n();
    }
    private static Object[] mapBindings(View root) {
        // 12 is one more than the highest slot read, 11. The includes come from sIncludes, and no
        // id map is passed.
        return ViewDataBinding.p(root, 12, sIncludes, null);
    }
    /**
     * Reached from q() for local field id 0. Like every handler below, it marks its bit only for
     * fieldId 0 and otherwise returns false without touching the flags.
     */
    public final boolean onChangeFieldOneFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldTwoFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldThreeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite its name, this handler serves local field id 3 and sets 0x8, the bit between 0x4 and
     * 0x10.
     */
    public final boolean onChangeFieldSixFlagAlt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldFourFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldFiveFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldSixFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldSevenFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldEightFlag(int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.placeholder1.g();
        this.placeholder3.g();
        this.placeholder4.g();
        this.placeholder5.g();
        this.placeholder6.g();
        this.placeholder7.g();
        this.placeholder8.g();
        this.placeholder9.g();
        this.placeholder10.g();
        this.placeholder2.g();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholder1.l()) {
            return true;
        }
        if (this.placeholder3.l()) {
            return true;
        }
        if (this.placeholder4.l()) {
            return true;
        }
        if (this.placeholder5.l()) {
            return true;
        }
        if (this.placeholder6.l()) {
            return true;
        }
        if (this.placeholder7.l()) {
            return true;
        }
        if (this.placeholder8.l()) {
            return true;
        }
        if (this.placeholder9.l()) {
            return true;
        }
        if (this.placeholder10.l()) {
            return true;
        }
        if (this.placeholder2.l()) {
            return true;
        }
        return false;
    }
    @Override
    public final void n() {
        // 0x400 sits above the ten change bits 0x1 to 0x200, so a full rebind never overlaps a
        // field change bit. Each include is reset through its own n() before s() is called.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        this.placeholder1.n();
        this.placeholder3.n();
        this.placeholder4.n();
        this.placeholder5.n();
        this.placeholder6.n();
        this.placeholder7.n();
        this.placeholder8.n();
        this.placeholder9.n();
        this.placeholder10.n();
        this.placeholder2.n();
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // The bit set is 1 shifted left by localFieldId. For example, id 4 goes to
        // onChangeFieldFourFlag and sets 0x10, and id 9 sets 0x200 inline. Ids outside 0 to 9, and
        // any fieldId other than 0, return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldOneFlag(fieldId);
            case 1 :
                return onChangeFieldTwoFlag(fieldId);
            case 2 :
                return onChangeFieldThreeFlag(fieldId);
            case 3 :
                return onChangeFieldSixFlagAlt(fieldId);
            case 4 :
                return onChangeFieldFourFlag(fieldId);
            case 5 :
                return onChangeFieldFiveFlag(fieldId);
            case 6 :
                return onChangeFieldSixFlag(fieldId);
            case 7 :
                return onChangeFieldSevenFlag(fieldId);
            case 8 :
                return onChangeFieldEightFlag(fieldId);
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            default :
                return false;
        }
    }
    @Override
    public final void u(x_2 lifecycleOwner) {
        // The owner is applied to this binding first, then passed unchanged to each include in the
        // same order as f(), l() and n().
        super.u(lifecycleOwner);
        this.placeholder1.u(lifecycleOwner);
        this.placeholder3.u(lifecycleOwner);
        this.placeholder4.u(lifecycleOwner);
        this.placeholder5.u(lifecycleOwner);
        this.placeholder6.u(lifecycleOwner);
        this.placeholder7.u(lifecycleOwner);
        this.placeholder8.u(lifecycleOwner);
        this.placeholder9.u(lifecycleOwner);
        this.placeholder10.u(lifecycleOwner);
        this.placeholder2.u(lifecycleOwner);
    }
}
