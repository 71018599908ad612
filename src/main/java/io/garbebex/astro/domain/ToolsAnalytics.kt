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

    /**
     * GUESS (astro2): the astro config, birth details, mood log and connected astrologers have no
     * endpoint in the tree; each loader reports that to its error callback.
     */
    suspend fun fetchAstroConfig(onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) =
        onError(IllegalStateException("astro config: no source"))

    suspend fun fetchBirthDetails(onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) =
        onError(IllegalStateException("birth details: no source"))

    suspend fun fetchMoodLog(onSuccess: (MoodLog) -> Unit, onError: (Throwable) -> Unit) =
        onError(IllegalStateException("mood log: no source"))

    suspend fun fetchConnectedAstrologers(onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) =
        onError(IllegalStateException("connected astrologers: no source"))

    /** GUESS (astro2): the daily mood result fetchMoodLog hands on; the home shows it only when shouldLog. */
    class MoodLog(val shouldLog: Boolean)

}
