/*
 * Reacts to each action result: a Dim result turns dimming on and returns without a toast, and
 * every other result is shown as a short toast built from its own message.
 */
package io.garbebex.app.ui.profile.base

import action.ActionResult
import android.widget.Toast

private class AbstractProfileFragmentOnViewCreated8(
    val fragment: AbstractProfileFragment
) : suspend (ActionResult) -> Unit {

    override suspend fun invoke(actionResult: ActionResult) {
        if (actionResult is ActionResult.Dim) {
            fragment.onDimToggled(true)
            return
        }

        // requireContext throws IllegalStateException if the fragment is detached when a result
        // arrives.
        Toast.makeText(
            fragment.requireContext(),
            actionResult.message(fragment.requireContext()),
            Toast.LENGTH_SHORT
        ).show()
    }
}
