package io.garbebex.astro.domain

import analytics3.AnalyticsManager
import analytics3.DependencyScope
import app.profile.attributes.DeviceParams
import app.profile.attributes.UserAttributesProvider
import attributes.AttributeProvider
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl

/**
 * Analytics for Astro tools.
 *
 * 📊 Event Name:
 * - `"AstroTool_Card_Clicked"`
 *
 * ✅ Context Included:
 * - Tool name + source label
 * - User attributes from [UserAttributesProvider]
 * - Device params from [DeviceParams]
 * - Info collected by [BalanceInfoCollectorImpl]
 *
 * 🔧 Dependencies:
 * - [AnalyticsManager] — for firing events
 */
class ToolsAnalytics(
    private val analyticsTracker: DependencyScope,
    private val sessionStore: AttributeProvider,
    private val deviceParams: DeviceParams,
    private val balanceCollector: BalanceInfoCollectorImpl,
) {

    /**
     * Assumes the injected objects are a UserAttributesProvider and an AnalyticsManager; otherwise
     * the casts throw ClassCastException.
     */
    suspend fun trackFreeTool(toolName: String?, source: String?) {
        val event = "AstroTool_Card_Clicked"
        // Later maps win on key clashes: a Source or ToolName key from the attributes, device
        // params or collected info replaces the value set here.
        val eventProps = mapOf<String, Any>(
            "Source" to (source ?: ""),
            "ToolName" to (toolName ?: ""),
        ) + (sessionStore as UserAttributesProvider).buildUserAttributes() +
            deviceParams.getParams() +
            balanceCollector.collect()
        (analyticsTracker as AnalyticsManager).trackEvent(event, eventProps)
    }

}
