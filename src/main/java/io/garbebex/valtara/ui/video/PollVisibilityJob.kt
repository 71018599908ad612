/*
 * Collects the poll widget's visibility flow with a ScreenEventCollector for the fragment,
 * suspending while it runs.
 */
package io.garbebex.valtara.ui.video

import ui.flow.collectors.ScreenEventCollector

internal class PollVisibilityJob(private val fragment: VideoRoomFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.pollWidget.visible.collect(ScreenEventCollector(fragment, 12))
    }
}
