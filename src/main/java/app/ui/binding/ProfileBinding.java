/*
 * Concrete binding for the fourteen views held by ProfileBindingBase. Construction takes an Object
 * array built from the root view and sViewsWithIds, passes slots 0 to 13 to the base class and
 * creates thirteen listeners with ids 1 to 13. It then calls invalidateAll, which sets bit 2 and
 * requests a rebind. executeBindings clears the flags under the lock and, when bit 2 is set,
 * installs those listeners on thirteen views, leaving out rootLayout. onItemClick is empty and q
 * always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.listeners3.BindingClickListener;
import app.listeners3.ItemClickHandler;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ProfileBinding extends ProfileBindingBase implements ItemClickHandler {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1L, with all bits set, so a new binding reports pending work and bit 2 is already
     * set before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener carries this handler and an id from 1 to 13. executeBindings decides which
     * view gets which id, for example id 1 on backButton and id 6 on headerLayout.
     */
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback13;
    public final BindingClickListener mCallback9;
    public final BindingClickListener mCallback5;

    static {
        // Every value in this block lies from 14 to 66, above the slots 0 to 13 that the private
        // constructor casts, so none of these entries reaches a base-class field.
        sViewsWithIds.put(2131364786, 14);
        sViewsWithIds.put(2131364785, 15);
        sViewsWithIds.put(2131364759, 16);
        sViewsWithIds.put(2131363583, 17);
        sViewsWithIds.put(2131364772, 18);
        sViewsWithIds.put(2131364768, 19);
        sViewsWithIds.put(2131364773, 20);
        sViewsWithIds.put(2131364726, 21);
        sViewsWithIds.put(2131364769, 22);
        sViewsWithIds.put(2131364770, 23);
        sViewsWithIds.put(2131364771, 24);
        sViewsWithIds.put(2131364787, 25);
        sViewsWithIds.put(2131364733, 26);
        sViewsWithIds.put(2131364734, 27);
        sViewsWithIds.put(2131364735, 28);
        sViewsWithIds.put(2131362801, 29);
        sViewsWithIds.put(2131364725, 30);
        sViewsWithIds.put(2131364760, 31);
        sViewsWithIds.put(2131364761, 32);
        sViewsWithIds.put(2131364722, 33);
        sViewsWithIds.put(2131364723, 34);
        sViewsWithIds.put(2131364724, 35);
        sViewsWithIds.put(2131364741, 36);
        sViewsWithIds.put(2131364742, 37);
        sViewsWithIds.put(2131364743, 38);
        sViewsWithIds.put(2131364764, 39);
        sViewsWithIds.put(2131364767, 40);
        sViewsWithIds.put(2131364765, 41);
        sViewsWithIds.put(2131364774, 42);
        sViewsWithIds.put(2131364777, 43);
        sViewsWithIds.put(2131364775, 44);
        sViewsWithIds.put(2131364737, 45);
        sViewsWithIds.put(2131364736, 46);
        sViewsWithIds.put(2131364738, 47);
        sViewsWithIds.put(2131364727, 48);
        sViewsWithIds.put(2131364732, 49);
        sViewsWithIds.put(2131365128, 50);
        sViewsWithIds.put(2131364728, 51);
        sViewsWithIds.put(2131364731, 52);
        sViewsWithIds.put(2131364778, 53);
        sViewsWithIds.put(2131364784, 54);
        sViewsWithIds.put(2131365199, 55);
        sViewsWithIds.put(2131364779, 56);
        sViewsWithIds.put(2131364782, 57);
        sViewsWithIds.put(2131364763, 58);
        sViewsWithIds.put(2131364750, 59);
        sViewsWithIds.put(2131364744, 60);
        sViewsWithIds.put(2131364747, 61);
        sViewsWithIds.put(2131364745, 62);
        sViewsWithIds.put(2131364754, 63);
        sViewsWithIds.put(2131364757, 64);
        sViewsWithIds.put(2131364755, 65);
        sViewsWithIds.put(2131365205, 66);
    }

    public ProfileBinding(View view) {
        // 67 is one past 66, the highest value stored in sViewsWithIds.
        this(view, p(view, 67, null, sViewsWithIds));
    }

    private ProfileBinding(View view, Object[] bindings) {
        // Slot order differs from field order: slot 0 is rootLayout, slot 1 is backButton and slot
        // 6 is headerLayout. Same-typed slots can be swapped without a compile error, while a slot
        // of the wrong type throws ClassCastException here.
        super(null, view, (AppCompatImageView) bindings[1], (GarbebexConstraintLayout) bindings[0], (GarbebexLinearLayout) bindings[6], (GarbebexRelativeLayout) bindings[7], (GarbebexRelativeLayout) bindings[4], (PrimaryGradientButton) bindings[5], (GarbebexLinearLayout) bindings[12], (GarbebexLinearLayout) bindings[13], (GarbebexRelativeLayout) bindings[10], (GarbebexLinearLayout) bindings[2], (GarbebexLinearLayout) bindings[3], (GarbebexRelativeLayout) bindings[9], (GarbebexLinearLayout) bindings[8], (GarbebexRelativeLayout) bindings[11]);
        // All fourteen slot views have their tags cleared, rootLayout included even though it gets
        // no listener, before setRootTag tags the root view.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.startLayout.setTag(null);
        this.endLayout.setTag(null);
        this.iconLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.extraLayout.setTag(null);
        this.toggleLayout.setTag(null);
        this.setRootTag(view);
        // The callbacks are final fields, so they can only be created here, after the super call.
        this.mCallback2 = new BindingClickListener(this, 2);
        mCallback10 = new BindingClickListener(this, 10);
        this.mCallback6 = new BindingClickListener(this, 6);
        mCallback3 = new BindingClickListener(this, 3);
        this.mCallback11 = new BindingClickListener(this, 11);
        mCallback4 = new BindingClickListener(this, 4);
        this.mCallback12 = new BindingClickListener(this, 12);
        mCallback8 = new BindingClickListener(this, 8);
        this.mCallback7 = new BindingClickListener(this, 7);
        mCallback1 = new BindingClickListener(this, 1);
        this.mCallback13 = new BindingClickListener(this, 13);
        mCallback9 = new BindingClickListener(this, 9);
        this.mCallback5 = new BindingClickListener(this, 5);
        // Runs last so that any rebind it requests finds every callback field already set.
        this.invalidateAll();
    }

    // This layout does not handle the click callbacks.
    @Override
    public final void onItemClick(int callbackId, View view) {}

    /**
     * Both arguments are ignored for every id, so a click that reaches this handler has no effect.
     */
    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means an invalidateAll that
        // lands after the copy leaves 2 set for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 is the only flag tested. The initial -1L sets it for the first pass and each
        // invalidateAll sets it again, while a pass with flags 0 does nothing.
        if((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.headerLayout.setOnClickListener(this.mCallback6);
            this.contentLayout.setOnClickListener(this.mCallback7);
            this.footerLayout.setOnClickListener(this.mCallback4);
            this.actionButton.setOnClickListener(this.mCallback5);
            this.topLayout.setOnClickListener(this.mCallback12);
            this.bottomLayout.setOnClickListener(this.mCallback13);
            this.startLayout.setOnClickListener(this.mCallback10);
            this.endLayout.setOnClickListener(this.mCallback2);
            this.iconLayout.setOnClickListener(this.mCallback3);
            this.sideLayout.setOnClickListener(this.mCallback9);
            this.extraLayout.setOnClickListener(this.mCallback8);
            this.toggleLayout.setOnClickListener(this.mCallback11);
        }
    }

    /**
     * Any non-zero value, including the initial -1L, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Overwrites the flags rather than OR-ing into them, which is enough because 2 is the only bit
     * executeBindings reads. requestRebind then runs outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Always returns false, so no change reported here marks this binding dirty.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
