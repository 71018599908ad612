/*
 * Routes IME editor actions from a text field to one of several member or invite dialogs; the kind
 * given at construction chooses both how target is cast and which action code triggers it. Most
 * kinds react to the search action by calling SearchActions.onSearch on the dialog, while kind 3
 * instead reacts to done by calling invoke on target. Returning true tells the TextView the action
 * was consumed; false leaves it to default handling.
 */
package invite;

import android.view.KeyEvent;
import android.widget.TextView;

import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog;
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog;
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog;
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteDialog;
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog;

import kB.a_2;

import search.SearchActions;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    /**
     * Target is stored as a plain Object, so a target that does not match the kind fails with
     * ClassCastException only when the matching action arrives, not here.
     */
    public EditorActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        // 3 is the IME "search" action, 6 the IME "done" action
        switch (kind) {
            case 0:
                if (i == 3) {
                    SearchActions.onSearch((LiveRoomInviteDialog) target);
                    return true;
                }
                return false;
            case 1:
                if (i == 3) {
                    SearchActions.onSearch((LiveRoomMembersDialog) target);
                    return true;
                }
                return false;
            case 2:
                if (i == 3) {
                    SearchActions.onSearch((MembersAdminDialog) target);
                    return true;
                }
                return false;
            case 3:
                if (i == 6) {
                    ((a_2) target).invoke();
                    return true;
                }
                return false;
            case 4:
                if (i == 3) {
                    SearchActions.onSearch((MembersAudienceDialog) target);
                    return true;
                }
                return false;
            // Any kind other than 0 to 4 treats target as a PrinoTroMembersDialog.
            default:
                if (i == 3) {
                    SearchActions.onSearch((PrinoTroMembersDialog) target);
                    return true;
                }
                return false;
        }
    }
}
