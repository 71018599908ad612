package io.garbebex.settings.ui.remove

import android.view.View
import app.settings.delete.Pending

/**
 * The screen's data-bound clicks: the icon closes the screen, the submit button asks for
 * confirmation (Pending).
 */
class DeleteAccountClickHandler(private val activity: DeleteAccountActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.binding
        when (view) {
            binding.icon -> activity.finish()
            binding.submitButton -> activity.viewModel.logoutEvent.postValue(Pending.INSTANCE)
        }
    }
}
