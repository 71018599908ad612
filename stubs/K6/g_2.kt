// Stand-in for the shrunk CleverTap analytics manager (K6.g_2): u = push profile properties, handed on to the served
// AnalyticsManager.pushProfile.
package K6

import com.clevertap.android.sdk.AnalyticsManager

class g_2(private val manager: AnalyticsManager) {
    fun u(profile: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        manager.pushProfile(profile as Map<String, Any>)
    }
}
