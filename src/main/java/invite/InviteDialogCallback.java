/*
 * Callback for the live room invite dialog: kind 0 refetches members with false and returns q_2.a,
 * and any other kind packs the nav args roomId and multiSelect into a Koin ParametersHolder.
 */
package invite;

import androidx.navigation.NavArgsLazy;

import VA.q_2;

import WA.l_2;

import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteDialog;

import kB.a_2;

public final class InviteDialogCallback implements a_2 {
    public final int kind;
    public final LiveRoomInviteDialog dialog;

    public InviteDialogCallback(LiveRoomInviteDialog liveRoomInviteDialog, int kind) {
        this.kind = kind;
        dialog = liveRoomInviteDialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                dialog.getViewModel().fetchMembers(false);
                return q_2.a;
            }
            default -> {
                LiveRoomInviteDialogArgs navArgs = dialog.getNavArgs();
                // The array order sets each value's index in the holder, with roomId at 0 and
                // multiSelect at 1.
                Object[] parameters = {navArgs.getRoomId(), navArgs.isMultiSelect()};
                return new org.koin.core.parameter.ParametersHolder(l_2.R0(parameters), null);
            }
        }
    }
}
