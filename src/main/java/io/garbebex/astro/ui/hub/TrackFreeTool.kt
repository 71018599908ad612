/*
 * Passes the tool's title and the fixed tag ASTRO_HUB to the astro repository.
 */
package io.garbebex.astro.ui.hub

import app.today.AstroTool as AstroToolItem

internal suspend fun trackFreeTool(viewModel: TelviLioViewModel, tool: AstroToolItem) {
    viewModel.astroRepository.trackFreeTool(tool.title, "ASTRO_HUB")
}
