/*
 * Supplies objects for a LiveMemberDetailsDialog: kind 0 resolves a LiveDialogHelper from the
 * dialog's scope through CursorUtil, and any other kind returns the dialog itself.
 */
package app.room.memberdetails

import app.dialog2.LiveDialogHelper
import callbacks.Provider
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import scopes.CursorUtil

class MemberDetailsDialogProvider(
    private val dialog: LiveMemberDetailsDialog,
    private val kind: Int,
) : Provider {
    override fun invoke(): Any {
        return when (kind) {
            0 -> CursorUtil.getScope(dialog).get<LiveDialogHelper>(LiveDialogHelper::class, null, null)
            else -> dialog
        }
    }
}
