package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bindings.TextBindings;
import app.dispatch3.RoomViewBindings;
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

    public RoomMemberBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull io.garbebex.valtara.ui.view.effects.EffectView effect,
        @NonNull io.common.ui.views.buttons.PrimaryGradientButton giftTile, @NonNull androidx.constraintlayout.widget.ConstraintLayout layout,
        @NonNull io.garbebex.valtara.ui.view.ProfileImageView photoView, @NonNull android.widget.TextView textViewName,
        @NonNull android.widget.TextView textViewPosition, @NonNull com.google.android.material.button.MaterialButton unlockButton) {
        super(bindingComponent, root, effect, giftTile, layout, photoView, textViewName, textViewPosition, unlockButton );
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
        // mViewModel is declared in the superclass. A null member leaves every value below null, and
        // that null is still passed to each view setter.
        RoomMemberProfile member = mViewModel;

        // 0x3 covers 0x2, which n() sets, and 0x1. Either bit rereads all four member fields.
        if ((dirtyFlags & 0x3L) != 0) {

                if (member != null) {
                    // read member.avatarUrl
                    memberAvatarUrl = member.getAvatarUrl();
                    // read member.textViewPosition
                    memberRole = member.getRole();
                    // read member.userId
                    memberUserId = member.getUserId();
                    // read member.textViewName
                    memberName = member.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.photoView.setFirstName(memberName);
            this.photoView.setImageUri(memberAvatarUrl);
            this.photoView.setUserId(memberUserId);
            // The same textViewName feeds both the photoView view and the textViewName text, so they always change
            // together.
            TextBindings.setText(this.textViewName, memberName);
            // The textViewPosition goes through the shared helper rather than a plain text setter, so its
            // badge display is decided there.
            RoomViewBindings.setRoleBadge(this.textViewPosition, memberRole);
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
