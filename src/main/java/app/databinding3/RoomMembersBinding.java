/*
 * Binds a members list screen: a total-members count from the tabs view model decides whether the
 * member group is shown and fills the empty-state text with a plural string. An included shimmer
 * header binding is kept in step with this one. The constructor wires the views from a seven-slot
 * array, n() marks bit 8 and forwards to the header, and f() refreshes the views when any bit in
 * mask 13 is set. The count is an ObservableInt handed to x under local id 0, the same id q routes
 * to onChangeMembersCount.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminTabsViewModel;

public final class RoomMembersBinding extends TabsPagerBindingBase {
    public static final p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final Group membersGroup;

    static {
        // The count 7 matches the one passed to ViewDataBinding.p. Slot 3 is filled from the include listed at
        // index 0, so it does not appear in sViewsWithIds.
        sIncludes = new p_2(7);
        sIncludes.d(0, new String[]{"dialog_room_members_shimmer"}, new int[]{3}, new int[]{2131558617});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364633, 4);
        sViewsWithIds.put(2131363793, 5);
        sViewsWithIds.put(2131363794, 6);
    }

    public RoomMembersBinding(View view) {
        this(view, ViewDataBinding.p(view, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private RoomMembersBinding(View view, Object[] bindings) {
        super(null, view, (ShimmerBinding) bindings[3], (ConstraintLayout) bindings[0], (View) bindings[5], (TextView) bindings[1], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        // Slot 2 is not passed to the superclass; it becomes membersGroup, whose visibility f()
        // controls.
        this.membersGroup = (Group) bindings[2];
        this.membersGroup.setTag(null);
        ViewDataBinding header = this.listHeader;
        if (header != null) {
            header.j = this;
        }
        this.contentLayout.setTag(null);
        this.emptyText.setTag(null);
        v(view);
        n();
    }

    public final boolean onChangeMembersCount(int fieldId) {
        // Only field id 0 marks bit 1 and returns true. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeMembersCount(fieldId);
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void f() {
        int membersGroupVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MembersAdminTabsViewModel vm = this.mTabsAdapter;
        String stringValueOfVmMembersCount = null;
        ObservableInt dynamicVmMembersCount = null;
        // Mask 13 is bits 1, 4 and 8. Bit 1 comes from onChangeMembersCount and bit 8 from n().
        if ((13 & dirtyFlags) != 0) {
            if (vm != null) {
                dynamicVmMembersCount = vm.getTotalMembers();
            }
            x(0, dynamicVmMembersCount);
            int membersCount = 0;
            if (dynamicVmMembersCount != null) {
                // With no view model or no ObservableInt the count stays 0, so the group is hidden
                // and the text is built for zero.
                membersCount = dynamicVmMembersCount.get();
            }
            boolean hasMembers = membersCount > 0;
            this.emptyText.getResources().getQuantityString(2131886081, membersCount, Integer.valueOf(membersCount));
            stringValueOfVmMembersCount = this.emptyText.getResources().getQuantityString(2131886081, membersCount, Integer.valueOf(membersCount));
            if ((13 & dirtyFlags) != 0) {
                // Bits 32 and 16 lie outside mask 13 and do not affect the check below.
                dirtyFlags |= hasMembers ? 32 : 16;
            }
            if (!hasMembers) {
                // 8 is View.GONE, so with a count of 0 the group takes no space. With any positive
                // count the value stays 0, View.VISIBLE.
                membersGroupVisibility = 8;
            }
        }
        if ((13 & dirtyFlags) != 0) {
            this.membersGroup.setVisibility(membersGroupVisibility);
            BindingAdapters.setText(this.emptyText, stringValueOfVmMembersCount);
        }
        // The header binding gets its own g() call on every pass, whatever the flags.
        this.listHeader.g();
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        // The same lifecycle owner is passed on to the header, so both bindings share it.
        this.listHeader.u(lifecycleOwner);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as dirty if either its own flags or the header's l() is true. The
        // header is asked only when its own flags are 0.
        if (this.listHeader.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The header gets its own n() before s() runs, so both bindings are marked before this
        // one's s() call.
        this.listHeader.n();
        s();
    }
}
