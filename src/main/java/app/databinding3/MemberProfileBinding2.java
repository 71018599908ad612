/*
 * Binds a RoomMemberProfile, read from the inherited member field, into a profile image, a name
 * text and a role badge. n() sets flag 2; f() takes and clears the flags under the lock, then
 * pushes all five values whenever bit 1 or bit 2 is set. q() reports no field changes, so the
 * profile is not observed, and new values appear only after the flags are set again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import bindingadapters.BindingAdapters;
import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.domain.entity.RoomMemberRole;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import app.dispatch3.RoomViewBindings;

public final class MemberProfileBinding2 extends RoomMemberBinding3 {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Only three ids are mapped, to slots 4 to 6; slots 0 to 3 are not listed here.
        viewIdToIndex.put(2131363377, 4);
        viewIdToIndex.put(2131363380, 5);
        viewIdToIndex.put(2131363384, 6);
    }

    public long dirtyFlags;


    public MemberProfileBinding2(DataBindingComponent bindingComponent, View root_, EffectView _internal, ConstraintLayout layoutBase, ProfileImageView profileImage, TextView textName, TextView textSubtitle, MaterialButton action) {
        super(bindingComponent, root_, _internal, layoutBase, profileImage, textName, textSubtitle, action);
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        String avatarUrl = null;
        RoomMemberRole role = null;
        String profileUserId = null;
        String profileFullName = null;
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a flag set while the views below are updated
        // is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomMemberProfile member = this.member;
        // Mask 3 covers bits 1 and 2; after n() the flags are 2, and 2 & 3 = 2, so the views
        // refresh.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null member every value stays null and is still passed to the view setters
            // and binding adapters below.
            if (member != null) {
                avatarUrl = member.getAvatarUrl();
                role = member.getRole();
                profileUserId = member.getUserId();
                profileFullName = member.getName();
            }
            profileImage.setFirstName(profileFullName);
            profileImage.setImageUri(avatarUrl);
            profileImage.setUserId(profileUserId);
            BindingAdapters.setText(nameText, profileFullName);
            RoomViewBindings.setRoleBadge(subtitleText, role);
        }
    }
}
