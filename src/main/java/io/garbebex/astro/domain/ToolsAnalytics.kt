package io.garbebex.astro.domain

import tracking.AnalyticsTracker

class ToolsAnalytics(private val analytics: AnalyticsTracker) {

    suspend fun trackFreeTool(toolName: String?, toolId: String?) {
        // A fresh empty map is passed each time, so no extra properties are attached.
        analytics.trackFreeTool(toolName, toolId, mutableMapOf())
    }

}
