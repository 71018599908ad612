/*
 * Resolves a LiveDialogHelper from the invite dialog's CursorUtil scope when mode is 0, and
 * returns the dialog itself for any other mode.
 */
package invite

import app.dialog2.LiveDialogHelper
import N0.CursorUtil
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteDialog

class InviteDialogDependencyProvider(
    private val owner: LiveRoomInviteDialog,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> CursorUtil.scopeOf(owner).get<LiveDialogHelper>(LiveDialogHelper::class, null, null)
            else -> owner
        }
    }
}
