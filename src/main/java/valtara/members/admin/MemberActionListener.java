/*
 * Handles a click on one action in the members admin dialog for one member profile, with the int
 * fixed at construction picking the action. Type 0 and any value outside 0 to 2 open the dialog's
 * confirm prompt for the member, passing true for 0 and false otherwise, while 1 and 2 hand the
 * member to the dialog's active fragment callback.
 */
package valtara.members.admin;

import android.view.View;

import app.support.utils.AppUtils;

import actions.MemberActionCallback;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog;

public final class MemberActionListener implements View.OnClickListener {
    public final int actionType;
    public final MembersAdminDialog dialog;
    public final RoomMemberProfile profile;

    public MemberActionListener(MembersAdminDialog membersAdminDialog, RoomMemberProfile roomMemberProfile, int i) {
        this.actionType = i;
        this.dialog = membersAdminDialog;
        this.profile = roomMemberProfile;
    }

    @Override
    public final void onClick(View view) {
        // Every branch does nothing when the dialog is null, but with a non-null dialog the
        // profile must be non-null, since toChatParticipant is called on it.
        switch (this.actionType) {
            case 0:
                MembersAdminDialog membersAdminDialog = this.dialog;
                RoomMemberProfile roomMemberProfile = this.profile;
                if (membersAdminDialog != null) {
                    membersAdminDialog.showConfirmDialog(roomMemberProfile.toChatParticipant(), true);
                    return;
                }
                return;
            case 1:
                MembersAdminDialog membersAdminDialog2 = this.dialog;
                RoomMemberProfile roomMemberProfile2 = this.profile;
                if (membersAdminDialog2 != null) {
                    ChatParticipant participant = roomMemberProfile2.toChatParticipant();
                    AppUtils.isAtRootDestination(membersAdminDialog2);
                    // activeFragment is read at click time, so a callback set after this listener
                    // was made is still used; with none set, the click ends here.
                    MemberActionCallback memberActionCallback = membersAdminDialog2.activeFragment;
                    if (memberActionCallback != null) {
                        memberActionCallback.onActionOne(participant);
                    }
                    return;
                }
                return;
            case 2:
                MembersAdminDialog membersAdminDialog3 = this.dialog;
                RoomMemberProfile roomMemberProfile3 = this.profile;
                if (membersAdminDialog3 != null) {
                    ChatParticipant participant2 = roomMemberProfile3.toChatParticipant();
                    AppUtils.isAtRootDestination(membersAdminDialog3);
                    MemberActionCallback memberActionCallback2 = membersAdminDialog3.activeFragment;
                    if (memberActionCallback2 != null) {
                        // Same path as case 1, but calls onActionTwo.
                        memberActionCallback2.onActionTwo(participant2);
                        return;
                    }
                    return;
                }
                return;
            // Catches every other actionType, such as 3 or -1, and shows the confirm prompt with
            // false.
            default:
                MembersAdminDialog membersAdminDialog4 = this.dialog;
                RoomMemberProfile roomMemberProfile4 = this.profile;
                if (membersAdminDialog4 != null) {
                    membersAdminDialog4.showConfirmDialog(roomMemberProfile4.toChatParticipant(), false);
                    return;
                }
                return;
        }
    }
}
