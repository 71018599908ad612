package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;

import app.bindings.TextBindings;
import app.dispatch3.binding;
import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.domain.entity.RoomMemberRole;

public final class RoomMemberBinding2 extends RoomMemberActionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363377, 4);
        sViewsWithIds.put(2131363380, 5);
        sViewsWithIds.put(2131363385, 6);
        sViewsWithIds.put(2131363378, 7);
    }

        
    public long mDirtyFlags;

    public RoomMemberBinding2(@NonNull e_2 bindingComponent, @NonNull View root, @NonNull io.garbebex.valtara.ui.view.effects.EffectView effectView,
        @NonNull io.common.ui.views.buttons.PrimaryGradientButton actionAdmin, @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
        @NonNull io.garbebex.valtara.ui.view.ProfileImageView profile, @NonNull android.widget.TextView name,
        @NonNull android.widget.TextView role, @NonNull com.google.android.material.button.MaterialButton viewProfile) {
        super(bindingComponent, root, effectView, actionAdmin, container, profile, name, role, viewProfile );
    }

    @Override
    public boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }
    
    @Override
        public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberAvatarUrl = null;
        java.lang.String memberUserId = null;
        java.lang.String memberName = null;
        RoomMemberRole memberRole = null;
        // mMember is declared in the superclass. A null member leaves every value below null, and
        // that null is still passed to each view setter.
        RoomMemberProfile member = mMember;

        // 0x3 covers 0x2, which n() sets, and 0x1. Either bit rereads all four member fields.
        if ((dirtyFlags & 0x3L) != 0) {

                if (member != null) {
                    // read member.avatarUrl
                    memberAvatarUrl = member.avatarUrl;
                    // read member.role
                    memberRole = member.getRole();
                    // read member.userId
                    memberUserId = member.getUserId();
                    // read member.name
                    memberName = member.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.profile.setFirstName(memberName);
            this.profile.setImageUri(memberAvatarUrl);
            this.profile.setUserId(memberUserId);
            // The same name feeds both the profile view and the name text, so they always change
            // together.
            TextBindings.setText(this.nameText, memberName);
            // The role goes through the shared helper rather than a plain text setter, so its
            // badge display is decided there.
            binding.setRoleBadge(this.roleText, memberRole);
        }
    }

    @Override
        public void n() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
        public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
