/*
 * Returns a LiveDialogHelper resolved from the members dialog's scope via CursorUtil for kind 0,
 * and the dialog itself for any other kind.
 */
package app.valtara.members

import app.dialog2.LiveDialogHelper
import app.util.CursorUtil
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog

class DialogProvider(val dialog: LiveRoomMembersDialog, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when(kind) {
            0 -> CursorUtil.getScope(dialog).get<LiveDialogHelper>(LiveDialogHelper::class, null, null)
            else -> dialog
        }
    }
}
