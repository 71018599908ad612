package io.garbebex.astro.ui.hub

import telvilio.TelviLioContentBuilder
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reference to isRefreshing on the receiver TelviLioContentBuilder; the refresh steps set it true,
 * then false.
 */
internal class BuildRefreshingProperty(
    owner: Any,
    type: Class<*>,
    property: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(owner, type, property, signature, flags) {
    override fun get(): Any? = (receiver as TelviLioContentBuilder).isRefreshing
    override fun set(value: Any?) {
        (receiver as TelviLioContentBuilder).isRefreshing = value as Boolean
    }
}
