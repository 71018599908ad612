/*
 * Binds a RoomMember, possibly null, to a ProfileImageView, a name text and a container layout.
 * bindMember stores the member, ORs 0x1 into the dirty flags and then calls d(52) and s(), while
 * n() instead overwrites the flags with 0x2. f() takes and clears the flags under the lock. When
 * either bit was pending, it copies name, userId and avatarUrl from the member to the views and
 * makes the container INVISIBLE if the member is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.valtara.domain.entity.RoomMember;

public final class RoomMemberRowBindingImpl extends RoomMemberItemBinding2  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362418, 4);
    }

    public long mDirtyFlags;

    public RoomMemberRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ProfileImageView avatarView,
            MaterialTextView nameView, ConstraintLayout containerLayout) {
        super(bindingComponent, root, avatarView, nameView, containerLayout);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from bindMember becomes 0x2; f()
                // still rebinds, because both bits fall under its 0x3 mask.
                mDirtyFlags = 0x2L;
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

    /**
     * The member is stored before 0x1 is set under the lock. Because f() reads the flags under the
     * same lock before reading member, a set flag is always seen together with the new member.
     */
    @Override
    public final void bindMember(RoomMember member) {
        this.member = member;
        synchronized(this) {
            // OR keeps any bit already pending: if n() has left 0x2, this makes 0x3.
            mDirtyFlags |= 0x1L;
        }
        d(52);
        s();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked block as the read means a bindMember that runs during
            // this pass leaves 0x1 set for the next f().
            mDirtyFlags = 0;
        }
        // Read after the flags and into a local, so one pass uses a single member throughout.
        io.valtara.domain.entity.RoomMember member = this.member;
        boolean memberNotNull = false;
        java.lang.String memberAvatarUrl = null;
        java.lang.String memberName = null;
        java.lang.String memberUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (member != null) {
                    // read member.name
                    memberName = member.getName();
                    // read member.userId
                    memberUserId = member.getUserId();
                    // read member.avatarUrl
                    memberAvatarUrl = member.getAvatarUrl();
                }

                memberNotNull = (member) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(memberNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: bindMember(null) leaves 0x1, so 0x1 & 0x3 is nonzero. The three strings stay
        // null and are passed as null to the avatar and the name, and the container turns
        // INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setFirstName(memberName);
            this.avatarView.setImageUri(memberAvatarUrl);
            this.avatarView.setUserId(memberUserId);
            binding3.BindingAdapters.bindText(this.nameView, memberName);
            this.containerLayout.setVisibility(((memberNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
    }
}
