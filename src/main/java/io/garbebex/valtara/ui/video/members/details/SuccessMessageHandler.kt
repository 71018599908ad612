package io.garbebex.valtara.ui.video.members.details

import androidx.lifecycle.lifecycleScope
import coroutines.CoroutineBuilders

/**
 * Handles display of success messages in the member details dialog.
 *
 * Launches a coroutine on the dialog's lifecycle scope that shows the message
 * when [invoke] is called, but only once the dialog is in a resumed state.
 */
class SuccessMessageHandler(val dialog: LiveMemberDetailsDialog) : (String) -> Unit {
    /**
     * The message task runs only once the dialog is resumed. It is launched on the dialog's
     * lifecycleScope, so it is cancelled when that lifecycle is destroyed.
     */
    override fun invoke(message: String) {
        val detailsDialog = dialog
        val onSuccessMessageTask = OnSuccessMessageTask(detailsDialog, message, null)

        CoroutineBuilders.launch(
            detailsDialog.lifecycleScope,
            null,
            null,
            WhenResumedTask(detailsDialog, onSuccessMessageTask, null),
            3,
        )
    }
}
