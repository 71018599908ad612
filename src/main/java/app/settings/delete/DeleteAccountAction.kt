/*
 * Runs one of three delete-account steps for an activity, chosen by mode, and always returns Unit.
 * Modes 0 and 1 do the same thing: they relaunch the app and finish every activity in the task.
 * Any other mode starts account removal through the activity's view model and reports the outcome
 * on logoutEvent.
 */
package app.settings.delete

import io.garbebex.settings.ui.remove.DeleteAccountActivity

class DeleteAccountAction(val activity: DeleteAccountActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // With no launch intent nothing is started, but the task is still finished.
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
                activity.finishAffinity()
            }
            1 -> {
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
                activity.finishAffinity()
            }
            else -> {
                val viewModel = activity.viewModel
                // Nothing happens while a request is still running
                if (viewModel.errorEvent.value != true) {
                    if (!viewModel.accountRepository.isConnected()) {
                        val message: String = viewModel.getString(2132017191)
                        viewModel.logoutEvent.setValue(ErrorMessage(message))
                    } else {
                        viewModel.glideRequests = ModelKey(viewModel.profileRepository.getUserId())
                        viewModel.logoutEvent.postValue(Pending.INSTANCE)
                    }
                }
            }
        }
        return Unit
    }
}
