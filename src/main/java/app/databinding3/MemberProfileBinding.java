/*
 * Binds a RoomMemberProfile onto a member row. setProfile stores it in the inherited node field,
 * ORs bit 0x1 into mDirtyFlags and calls s, while n assigns 0x2. f takes and clears the flags
 * under the lock; when either bit is set, it pushes the member's name, avatar URL and user id to
 * profileImage and the name to subtitleText.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class MemberProfileBinding extends RoomMemberBinding {

    /**
     * Two layout ids, paired with indexes 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(app.R.id.avatar, 3);
        sViewsWithIds.put(app.R.id.nameText, 4);
    }

    public MemberProfileBinding(DataBindingComponent bindingComponent, View root,
            PrimaryGradientButton actionButton,
            ConstraintLayout container,
            ProfileImageView avatar,
            TextView nameText) {
        super( bindingComponent, root,actionButton
, container
, avatar
, nameText);
    }

    @Override
    public final void setProfile(RoomMemberProfile profile) {
        // Stored before the bit is set, so an f that sees the bit reads this profile.
        this.node = profile;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x2 from n.
            mDirtyFlags |= 0x1L;
        }
        s();
    }

    // Applies the pending member changes to the views.
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomMemberProfile member = this.node;
        String memberNameTextType = null;
        String avatarUrl = null;
        String userId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null member leaves all three values null, and the views below then receive null.
            if (member != null) {
                avatarUrl = member.getAvatarUrl();
                userId = member.getUserId();
                memberNameTextType = member.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.profileImage.setFirstName(memberNameTextType);
            this.profileImage.setImageUri(avatarUrl);
            this.profileImage.setUserId(userId);
            binding3.BindingAdapters.bindText(this.subtitleText, memberNameTextType);
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void n() {
        synchronized(this) {
            // Both 0x1 and 0x2 fall in the 0x3 mask that f tests, so either one makes f rewrite
            // every view.
            mDirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
