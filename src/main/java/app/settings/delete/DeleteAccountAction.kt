package app.settings.delete

import io.garbebex.settings.ui.remove.DeleteAccountActivity
import launch.LaunchDestination

/**
 * Click action for [DeleteAccountActivity]; mode selects the behaviour, so one class can serve
 * several callbacks.
 */
class DeleteAccountAction(val activity: DeleteAccountActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // Opens the launch destination, then finishes every activity in this task's
                // affinity, so Back cannot return to this screen.
                val navigator = activity.navigator.value
                navigator.destination = LaunchDestination()
                activity.startActivity(navigator.createIntent(activity))
                activity.finishAffinity()
            }
            1 -> {
                val navigator = activity.navigator.value
                navigator.destination = LaunchDestination()
                activity.startActivity(navigator.createIntent(activity))
                activity.finishAffinity()
            }
            else -> {
                val viewModel = activity.viewModel
                // Nothing happens while a request is still running
                if (viewModel.isLoading.value != true) {
                    if (!viewModel.connectivity.isConnected()) {
                        val message: String = viewModel.getString(2132017191)
                        viewModel.message.setValue(message)
                    } else {
                        viewModel.pendingDeletion = PendingDeletion(viewModel.accountProvider.getAccount())
                        viewModel.state.postValue(ShowConfirmation)
                    }
                }
            }
        }
        return Unit
    }
}
