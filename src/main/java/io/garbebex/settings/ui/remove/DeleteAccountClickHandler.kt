package io.garbebex.settings.ui.remove

import android.view.View
import app.settings.delete.DeleteAccountAction

/**
 * The screen's data-bound clicks: the icon closes the screen, the submit button runs DeleteAccountAction's request
 * (kind 2: with a connection, the user's key is kept and confirmation asked for; without one, an error).
 */
class DeleteAccountClickHandler(private val activity: DeleteAccountActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.binding
        when (view) {
            binding.icon -> activity.finish()
            binding.submitButton -> DeleteAccountAction(activity, 2)()
        }
    }
}
