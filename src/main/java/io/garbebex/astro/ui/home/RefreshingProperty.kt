package io.garbebex.astro.ui.home

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RefreshingProperty(
    receiver: Any?,
    ownerType: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference0Impl(
    receiver,
    ownerType,
    name,
    signature,
    flags,
) {
    override fun get(): Any? {
        return (receiver as AstroHomeContentBuilder).isRefreshing
    }

    /**
     * The value must be a Boolean, not null; the receiver must be an AstroHomeContentBuilder or the cast throws.
     */
    override fun set(value: Any?) {
        (receiver as AstroHomeContentBuilder).isRefreshing = (value as Boolean)
    }
}
