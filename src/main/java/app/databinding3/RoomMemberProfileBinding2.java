/*
 * Concrete binding that copies the RoomMemberProfile held in mProfile onto an avatar, a name label
 * and a role badge. n() marks bit 0x2 and calls s(). f() then snapshots and clears the bits under
 * the lock and, when bit 0x1 or 0x2 is set, pushes the avatar URL, name, user id and role to the
 * views. q() ignores field changes, so bits enter mDirtyFlags only through n() or direct writes to
 * the public field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingAdapters;
import app.dispatch3.RoomViewBindings;
import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.domain.entity.RoomMemberRole;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;

public final class RoomMemberProfileBinding2 extends app.databinding3.RoomMemberProfileBinding11 {

    /**
     * Maps three R.id values to slots 4, 5 and 6.
     */
    public static final  android.util.SparseIntArray ID_TO_VIEW;
    static {
        ID_TO_VIEW = new android.util.SparseIntArray();
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.cardView, 4);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.container, 5);
        ID_TO_VIEW.put(io.garbebex.valtara.R.id.followButton, 6);
    }

    public long mDirtyFlags;

    public RoomMemberProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, EffectView effectView, ConstraintLayout cardView, ProfileImageView avatarView, TextView nameView, TextView levelView, MaterialButton followButton) {
        super(bindingComponent, root, effectView, cardView, avatarView, nameView, levelView, followButton);
    }

    @Override
    public final boolean l() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which lies inside the 0x3 mask that f() tests.
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }


    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImageUrl = null;
        java.lang.String modelRealName = null;
        // Read once, outside the lock; if it is null every value below stays null and the views
        // receive nulls.
        RoomMemberProfile model = this.mProfile;
        RoomMemberRole modelRole = null;
        java.lang.String modelUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getAvatarUrl()
                    profileImageUrl = model.getAvatarUrl();
                    // read model.role
                    modelRole = model.getRole();
                    // read model.userId
                    modelUserId = model.getUserId();
                    // read model.getName()
                    modelRealName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // modelRealName goes both to the avatar as first name and to nameView, so one name
            // feeds two views.
            this.avatarView.setFirstName(modelRealName);
            this.avatarView.setImageUri(profileImageUrl);
            this.avatarView.setUserId(modelUserId);
            BindingAdapters.setText(this.nameView, modelRealName);
            RoomViewBindings.setRoleBadge(this.levelView, modelRole);
        }
    }
}
