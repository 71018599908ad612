/*
 * Invoked with a tool, it launches tracking on the view model's scope, then opens the tool's url
 * in an activity built by the fragment's navigator.
 */
package io.garbebex.astro.ui.hub

import androidx.lifecycle.viewModelScope
import app.today.AstroTool as AstroToolItem
import kotlinx.coroutines.launch

class FreeToolIntentHandler(val fragment: TelviLioFragment) :
    (AstroToolItem) -> Unit {
    override fun invoke(tool: AstroToolItem) {
        val viewModel = fragment.viewModel
        // Tracking is launched, not awaited, so the activity starts at once.
        viewModel.viewModelScope.launch {
            trackFreeTool(viewModel, tool)
        }
        val intent = fragment.toolIntentFactory
            .astroProWithUrlIntent(fragment.requireContext(), tool.url)
        val options =
            fragment.toolIntentFactory.transitionOptions(
                fragment.requireContext()
            )
        fragment.startActivity(intent, options)
    }
}
