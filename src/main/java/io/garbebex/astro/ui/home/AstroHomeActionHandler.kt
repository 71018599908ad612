/*
 * Turns a home-screen callback into an action, with the branch picked by the mode fixed at
 * construction. Mode 0 treats the target as the fragment and the argument as a tool. Any other
 * mode treats the target as the view model and the argument as a Boolean.
 */
package io.garbebex.astro.ui.home

import androidx.lifecycle.viewModelScope
import app.today.AstroTool as HomeTool
import kotlinx.coroutines.launch
import app.permission.PermissionKind

class AstroHomeActionHandler(
    @JvmField val target: Any,
    @JvmField val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        // Any mode other than 0 falls to the else branch. The casts below throw ClassCastException
        // if the target or argument does not match the mode.
        if (mode == 0) {
            val tool: HomeTool = state as HomeTool
            val fragment: AstroHomeFragment = target as AstroHomeFragment

            // The tool is tracked before the activity starts, so it is recorded even if the screen
            // is left at once.
            fragment.viewModel.trackFreeTool(tool)

            fragment.startActivity(
                fragment.navigator.astroProWithUrlIntent(fragment.requireContext(), tool.url),
                fragment.navigator.transitionOptions(fragment.requireContext())
            )
        } else {
            val receivingState: Boolean = state as Boolean
            val viewModel: AstroHomeViewModel = target as AstroHomeViewModel

            if (receivingState) {
                // Both checks must pass. For example, a creator without the NOTIFICATIONS
                // permission gets false.
                val isVerified = viewModel.permissionResultCaller.hasPermissions(PermissionKind.NOTIFICATIONS) && viewModel.isCreator

                viewModel.mediaRepository.setRefreshing(isVerified)
            } else {
                // A false argument does no permission check and runs RevokeCallOptions in the view
                // model's scope.
                viewModel.viewModelScope.launch { RevokeCallOptions(viewModel).run() }
            }
        }
    }
}
