package io.garbebex.settings.ui.remove

import app.settings.delete.Done

/**
 * The confirm dialog's two buttons (the dialog closes first): type 0 cancels and does nothing more,
 * type 1 confirms and posts Done, which starts the verification.
 */
class DeleteDialogAction(private val activity: DeleteAccountActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        if (type == 1) {
            activity.viewModel.logoutEvent.postValue(Done.INSTANCE)
        }
    }
}
