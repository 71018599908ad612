/*
 * Passes the event's title and the fixed string "HOME" to the config repository's trackFreeTool.
 */
package io.garbebex.astro.ui.home

import app.today.AstroTool as FreeTool

class TrackFreeTool(private val viewModel: AstroHomeViewModel, private val event: FreeTool) {
    suspend fun run() {
        val title = event.title
        viewModel.astroConfigRepository.trackFreeTool(title, "HOME")
    }
}
