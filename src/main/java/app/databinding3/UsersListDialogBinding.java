/*
 * Binds a waitlist dialog whose root content, empty layout and status text follow the
 * WaitListModel in mItemModel, with a nested shimmer binding as headerView. The constructor splits
 * a 7-slot view array between the superclass and two fields of its own, then calls n(). When the
 * status text is not blank, f() shows the empty layout with that text and hides the root content.
 * It always ends with headerView.g().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.functions.StringUtils;
import app.valtara.waitlist.WaitListModel;

/**
 * Shows a waitlist with a shimmer include and an empty state driven by mItemModel.statusText. Bit 1
 * means the whole model changed, bit 4 is field 91, bit 8 is field 104, and bit 16 comes from n().
 */
public final class UsersListDialogBinding extends RoomListBinding2 {

    /**
     * Sized 7, matching the slot count passed with it to ViewDataBinding.p; its entry lists the
     * shimmer layout with slot 5, which the constructor casts to ShimmerListBinding4.
     */
    public static final androidx.databinding.p_2 sIncludes = new androidx.databinding.p_2(7);

    public static final SparseIntArray sViewsWithIds;

    /**
     * All ones until the constructor's n() sets it to 16.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView1;

    /**
     * f() writes the status text here when bit 1, 8 or 16 is set.
     */
    public final AppCompatTextView mboundView3;

    static {
        sIncludes.d(2, new String[] {"dialog_users_list_shimmer"}, new int[] {5}, new int[] {R.layout.dialog_users_list_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 6);
    }

    public UsersListDialogBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 7, sIncludes, sViewsWithIds));
    }

    private UsersListDialogBinding(View root, Object[] bindings) {
        // Each index must hold the cast type or construction throws ClassCastException: slot 1
        // ConstraintLayout, 5 ShimmerListBinding4, 6 RecyclerView, 3 LinearLayout, 0
        // ConstraintLayout.
        super(null, root, (ConstraintLayout) bindings[1], (ShimmerListBinding4) bindings[5],
            (RecyclerView) bindings[6], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        mboundView1 = (FrameLayout) bindings[2];
        mboundView1.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[4];
        mboundView3.setTag(null);
        // f(), l(), n() and u() use headerView with no null check, so it must be set; n() below
        // would already fail otherwise.
        if (headerView != null) {
            headerView.j = this;
        }
        emptyLayout.setTag(null);
        footerLayout.setTag(null);
        v(root);
        // n() runs last because it calls headerView.n().
        n();
    }

    @Override
    public final void f() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WaitListModel mItemModel = this.mItemModel;
        int contentVisibility = 0;
        String itemModelStatusText = null;
        int emptyVisibility;
        // 29 is 1|4|8|16, the union of 25 (text: bits 1, 8, 16) and 21 (visibility: bits 1, 4,
        // 16).
        if ((mDirtyFlags & 29) != 0) {
            // A null model leaves the text null.
            if ((mDirtyFlags & 25) != 0 && mItemModel != null) {
                itemModelStatusText = mItemModel.statusText;
            }
            if ((mDirtyFlags & 21) != 0) {
                boolean hasStatusText;
                if (mItemModel != null) {
                    // StringUtils.isBlank decides; with a null model hasStatusText is simply
                    // false.
                    hasStatusText = !StringUtils.isBlank(mItemModel.statusText);
                } else {
                    hasStatusText = false;
                }
                if (hasStatusText) {
                    mDirtyFlags |= 320;
                } else {
                    mDirtyFlags |= 160;
                }
                // With status text, emptyLayout is VISIBLE and rootLayout INVISIBLE. Without it,
                // emptyLayout is GONE and rootLayout keeps 0, which is View.VISIBLE.
                emptyVisibility = hasStatusText ? View.VISIBLE : View.GONE;
                if (hasStatusText) {
                    contentVisibility = View.INVISIBLE;
                }
            } else {
                // Java needs emptyVisibility assigned on every path; the writes below run under
                // mask 21 only.
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
        }
        // Both layouts are set together, so after any pass with bit 1, 4 or 16 exactly one of them
        // is visible.
        if ((mDirtyFlags & 21) != 0) {
            this.rootLayout.setVisibility(contentVisibility);
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((mDirtyFlags & 25) != 0) {
            BindingAdapters.setText(this.mboundView3, itemModelStatusText);
        }
        // Runs on every pass, even when no bit was set.
        headerView.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the shimmer binding also counts.
        if (headerView.l()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 16, which both masks 21 and 25 contain, and resets the shimmer
     * binding before calling s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        headerView.n();
        s();
    }

    /**
     * Local id 0 is the item model and goes to onChangeItemModelEvent; id 1 sets bit 2 only for
     * BR._all, and other ids return false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                return onChangeItemModelEvent(fieldId);
            }
            case 1 : {
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to the shimmer binding after the superclass call.
     */
    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        headerView.u(lifecycleOwner);
    }

    /**
     * Returns true for each field it knows. For example, field 91 adds bit 4, which reruns the
     * visibility block (4 & 21) but not the text (4 & 25 is 0), while field 104 adds bit 8, which
     * does the reverse.
     */
    public final boolean onChangeItemModelEvent(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
}
