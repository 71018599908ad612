/*
 * Binds a RoomMember's name, avatar URL and user id to a ProfileImageView. setMember stores the
 * member, sets bit 1 and calls d(82) and s(), and n() sets bit 2. f() takes and clears the flags
 * under the lock, and when bit 1 or 2 is set it reads all three values from the member and pushes
 * them to the avatar view. No observable fields are watched, so q() returns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.valtara.domain.entity.RoomMember;

public final class RoomMemberProfileBinding extends RoomMemberItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, so l() is false until setMember or n() sets a bit.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.rootLayout, 2);
        viewIdMap.put(R.id.firstDivider, 3);
        viewIdMap.put(R.id.nameView, 4);
        viewIdMap.put(R.id.available, 5);
    }

    public RoomMemberProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ProfileImageView avatarView, View dividerView, ImageView iconView, GarbebexConstraintLayout layout) {
        super(bindingComponent, root, avatarView, dividerView, iconView, layout);
    }

    @Override
    public final void setMember(RoomMember member) {
        this.mMember = member;
        synchronized (this) {
            // ORs in bit 1, so a pending bit 2 from n() survives.
            mDirtyFlags |= 0x1L;
        }
        d(82);
        super.s();
    }

    @Override
    public final void f() {
        RoomMember member;
        String roomMemberName;
        String roomMemberUserId;
        String roomMemberAvatarUrl;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        member = this.mMember;
        // Mask 3 covers bit 1 (setMember) and bit 2 (n()). For example, after n() alone, 2 & 3 is
        // nonzero, so the views are filled from whatever member is stored.
        if ((mDirtyFlags & (3)) != 0) {
            if (member != null) {
                roomMemberName = member.getName();
                roomMemberUserId = member.getUserId();
                roomMemberAvatarUrl = member.getAvatarUrl();
            } else {
                roomMemberName = null;
                roomMemberUserId = null;
                roomMemberAvatarUrl = null;
            }
            if ((mDirtyFlags & (3)) != 0) {
                this.avatarView.setFirstName(roomMemberName);
            }
            if ((mDirtyFlags & (3)) != 0) {
                this.avatarView.setImageUri(roomMemberAvatarUrl);
            }
            if ((mDirtyFlags & (3)) != 0) {
                this.avatarView.setUserId(roomMemberUserId);
            }
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs, so a pending bit 1 is dropped, though bit 2 still makes f() rebind
     * from mMember.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        s();
    }

    /**
     * No observed fields, so every change notice is declined.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
