package io.garbebex.astro.ui.home

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class VCardProperty(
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
        return (receiver as AstroHomeContentBuilder).hasVCard
    }

    /**
     * Null or a non-Boolean value throws, as hasVCard is a non-null Boolean.
     */
    override fun set(value: Any?) {
        (receiver as AstroHomeContentBuilder).hasVCard = (value as Boolean)
    }
}
