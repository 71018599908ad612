// A plain stand-in for firebase-analytics' AnalyticsConnectorRegistrar (the analytics SDK is not in the build):
// its component factory answers a connector that logs nothing and holds no user properties.
package com.google.firebase.analytics.connector.internal

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer

object AnalyticsConnectorRegistrar {
    @JvmStatic
    fun `_lambda$getComponents$0`(container: ComponentContainer): AnalyticsConnector = NoAnalyticsConnector

    private object NoAnalyticsConnector : AnalyticsConnector {
        override fun getMaxUserProperties(origin: String): Int = 0
        override fun registerAnalyticsConnectorListener(
            origin: String,
            listener: AnalyticsConnector.AnalyticsConnectorListener,
        ): AnalyticsConnector.AnalyticsConnectorHandle? = null
        override fun getConditionalUserProperties(
            origin: String,
            propertyNamePrefix: String?,
        ): List<AnalyticsConnector.ConditionalUserProperty> = emptyList()
        override fun getUserProperties(includeInternal: Boolean): Map<String, Any> = emptyMap()
        override fun clearConditionalUserProperty(userPropertyName: String, clearEventName: String?, clearEventParams: Bundle?) {}
        override fun logEvent(origin: String, name: String, params: Bundle?) {}
        override fun setConditionalUserProperty(conditionalUserProperty: AnalyticsConnector.ConditionalUserProperty) {}
        override fun setUserProperty(origin: String, name: String, value: Any) {}
    }
}
