/*
 * Binds a shimmer placeholder layout made of seven included bindings, overlay and firstDivider
 * through sixthDivider, inside a ShimmerFrameLayout. The lifecycle, dirty-check, invalidate and
 * execute steps each pass on to all seven includes in the same fixed order. A change reported for
 * an include sets one bit of dirtyFlags, from 1 up to 64, through q(); n() replaces the flags with
 * 128, and f() clears them without reading which bits were set.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DiamondStoreShimmerBinding extends ShimmerLoadingBinding {

    // Included shimmer layouts: one overlay and six plan placeholders.
    public static final p_2 includeMap;
    static {
        // The d call lists seven layout names, the target indices 2 to 8 and one layout id per
        // name; positions line up across the three arrays, so adding an include means extending
        // all three together.
        includeMap = new p_2(9);
        // The overlay uses its own layout. The six plan entries repeat one layout, so they are
        // identical placeholders.
        includeMap.d(1, new String[]{"item_room_diamond_store_banner_shimmer", "item_room_diamond_store_plan_shimmer", "item_room_diamond_store_plan_shimmer", "item_room_diamond_store_plan_shimmer", "item_room_diamond_store_plan_shimmer", "item_room_diamond_store_plan_shimmer", "item_room_diamond_store_plan_shimmer"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{2131558891, 2131558893, 2131558893, 2131558893, 2131558893, 2131558893, 2131558893});
    }

    public long dirtyFlags;


    public DiamondStoreShimmerBinding(DataBindingComponent bindingComponent, View root_, OverlayBinding overlay, DividerBinding firstDivider, DividerBinding secondDivider, DividerBinding thirdDivider, DividerBinding fourthDivider, DividerBinding fifthDivider, DividerBinding sixthDivider, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root_, overlay, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider, sixthDivider, shimmerContainer);
    }

    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        // The parent receives the owner first, then each include in the order the fields were
        // passed to the constructor.
        super.u(lifecycleOwner);
        overlay.u(lifecycleOwner);
        firstDivider.u(lifecycleOwner);
        secondDivider.u(lifecycleOwner);
        thirdDivider.u(lifecycleOwner);
        fourthDivider.u(lifecycleOwner);
        fifthDivider.u(lifecycleOwner);
        sixthDivider.u(lifecycleOwner);
    }

    @Override
    public final boolean l() {
        // The lock covers only this object's flags; the includes are queried after it is released,
        // each through its own l().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first dirty include, so the includes after it are not queried.
        if (overlay.l()) {
            return true;
        }
        if (firstDivider.l()) {
            return true;
        }
        if (secondDivider.l()) {
            return true;
        }
        if (thirdDivider.l()) {
            return true;
        }
        if (fourthDivider.l()) {
            return true;
        }
        if (fifthDivider.l()) {
            return true;
        }
        if (sixthDivider.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Assignment, not OR: any include bits set earlier are dropped, and 128 lies above the
            // 1 to 64 range that q() uses.
            dirtyFlags = 128;
        }
        overlay.n();
        firstDivider.n();
        secondDivider.n();
        thirdDivider.n();
        fourthDivider.n();
        fifthDivider.n();
        // Every include is invalidated before s() runs on this binding.
        sixthDivider.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId 0 to 6 map to overlay, then firstDivider through sixthDivider. The bit set is 1 <<
        // localFieldId, for example sixthDivider at 6 sets 64.
        switch (localFieldId) {
            case 0 :
                return onBannerChanged(fieldId);
            case 1 :
                return onPlanOneChanged(fieldId);
            case 2 :
                return onPlanTwoChanged(fieldId);
            case 3 :
                return onPlanThreeChanged(fieldId);
            case 4 :
                return onPlanFourChanged(fieldId);
            case 5 :
                return onPlanFiveChanged(fieldId);
            case 6 :
                // Handled inline, unlike cases 0 to 5; changed is still false here, so a nonzero
                // fieldId returns false.
                if (fieldId != 0) {
                    return changed;
                }
                synchronized(this) {
                    dirtyFlags |= 64;
                }
                return true;
        }
        // Any localFieldId above 6, or negative, is ignored and leaves the flags untouched.
        return false;
    }

    public final boolean onBannerChanged(int fieldId) {
        // Only fieldId 0 counts as a change; for example fieldId 3 returns false and leaves
        // dirtyFlags as it was. The five methods below follow the same rule with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onPlanOneChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPlanTwoChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onPlanThreeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onPlanFourChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onPlanFiveChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void f() {
        // All bits are cleared whichever were set, then g() is called on each include in field
        // order.
        synchronized(this) {
            dirtyFlags = 0;
        }
        overlay.g();
        firstDivider.g();
        secondDivider.g();
        thirdDivider.g();
        fourthDivider.g();
        fifthDivider.g();
        sixthDivider.g();
    }
}
