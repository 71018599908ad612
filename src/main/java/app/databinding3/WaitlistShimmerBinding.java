/*
 * Binding for a shimmer list made of eight included tile bindings inside a ShimmerFrameLayout, all
 * passed in through the constructor. Each lifecycle call is fanned out to the eight tiles in a
 * fixed order, tileOne to tileEight: n() rebinds them, l() polls them, u() hands them the
 * lifecycle owner and f() calls g() on each. Its own dirty bits 0x1 to 0x80 track local ids 0 to 7
 * and 0x100 marks a full rebind. f() only clears these bits because this binding sets no view
 * values itself.
 */
package app.databinding3;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class WaitlistShimmerBinding extends ShimmerListBinding4 {

    /**
     * Ten slots in all: the same layout name and layout id repeated eight times for slots 2
     * through 9, matching the eight tile bindings in count.
     */
    public static final androidx.databinding.p_2 SHIMMER_INCLUDED_LAYOUTS;

    /**
     * Starts at 0 by Java default; n() sets 0x100 and q() adds one bit per local id.
     */
    public long mDirtyFlags;

    static {
        SHIMMER_INCLUDED_LAYOUTS = new androidx.databinding.p_2(10);
        SHIMMER_INCLUDED_LAYOUTS.d(1, new String[] { "item_waitlist_shimmer", "item_waitlist_shimmer", "item_waitlist_shimmer", "item_waitlist_shimmer", "item_waitlist_shimmer", "item_waitlist_shimmer", "item_waitlist_shimmer", "item_waitlist_shimmer" },
        new int[] { 2, 3, 4, 5, 6, 7, 8, 9 }, new int[] { 2131558932, 2131558932, 2131558932, 2131558932, 2131558932, 2131558932, 2131558932, 2131558932 });
    }

    public WaitlistShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, SimpleViewBinding tileOne,
             SimpleViewBinding tileTwo,
             SimpleViewBinding tileThree,
             SimpleViewBinding tileFour,
             SimpleViewBinding tileFive,
             SimpleViewBinding tileSix,
             SimpleViewBinding tileSeven,
             SimpleViewBinding tileEight, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, tileOne, tileTwo, tileThree, tileFour, tileFive, tileSix, tileSeven,
                tileEight, shimmerLayout);
    }

    @Override
    public final void n() {
        // Sets the full-rebind bit 0x100 and calls n() on all eight tiles, in order, before s().
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        tileOne.n();
        tileTwo.n();
        tileThree.n();
        tileFour.n();
        tileFive.n();
        tileSix.n();
        tileSeven.n();
        tileEight.n();
        s();
    }

    @Override
    public final boolean l() {
        // Checks this binding's own bits first, then each tile's l() from tileOne to tileEight,
        // stopping at the first that reports pending work. It returns false only when all nine
        // checks come back clear.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (tileOne.l()) {
            return true;
        }
        if (tileTwo.l()) {
            return true;
        }
        if (tileThree.l()) {
            return true;
        }
        if (tileFour.l()) {
            return true;
        }
        if (tileFive.l()) {
            return true;
        }
        if (tileSix.l()) {
            return true;
        }
        if (tileSeven.l()) {
            return true;
        }
        if (tileEight.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 7 map to bits 0x1 to 0x80 by doubling, so id k sets 1 << k; for example,
        // id 5 with fieldId 0 sets 0x20 and returns true. Only fieldId 0 marks anything, and ids
        // above 7 return false.
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onChangeTileOne(fieldId);
            case 1 :
                return onChangeTileTwo(fieldId);
            case 2 :
                return onChangeTileThree(fieldId);
            case 3 :
                return onChangeTileFour(fieldId);
            case 4 :
                return onChangeTileFive(fieldId);
            case 5 :
                return onChangeTileSix(fieldId);
            case 6 :
                return onChangeTileSeven(fieldId);
            // Id 7 sets bit 0x80 inline instead of through a helper method.
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                            changed = true;
                    }
                }
                return changed;
            default :
                return false;
        }
    }
    public final boolean onChangeTileOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTileTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTileThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTileFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTileFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTileSix(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTileSeven(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        // The superclass call comes first, then each tile receives the same owner in order.
        super.u(lifecycleOwner);
        tileOne.u(lifecycleOwner);
        tileTwo.u(lifecycleOwner);
        tileThree.u(lifecycleOwner);
        tileFour.u(lifecycleOwner);
        tileFive.u(lifecycleOwner);
        tileSix.u(lifecycleOwner);
        tileSeven.u(lifecycleOwner);
        tileEight.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        // Clears every bit without reading them, because no value is computed here; the tiles
        // still get g() on every pass, whatever bits were set.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        this.tileOne.g();
        this.tileTwo.g();
        this.tileThree.g();
        this.tileFour.g();
        this.tileFive.g();
        this.tileSix.g();
        this.tileSeven.g();
        this.tileEight.g();
    }
}
