package app.poll.callbacks

import app.callbacks.Provider
import app.dialog2.LiveDialogHelper
import app.util.CursorUtil
import io.garbebex.valtara.ui.poll.create.CreatePollDialog

class CreatePollDialogSupplier(
    val dialog: CreatePollDialog,
    val caseId: Int
) : Provider {

    /** The screen this provider serves, under the name the view model factory reads. */
    val owner get() = dialog

    /**
     * Case 0 resolves LiveDialogHelper from the dialog's scope, and other ids return the dialog.
     */
    override fun invoke(): Any = when (caseId) {
        0 -> CursorUtil.getScope(dialog).get<LiveDialogHelper>(LiveDialogHelper::class, null, null)
        else -> dialog
    }
}
