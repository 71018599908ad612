package io.garbebex.astro.ui.home

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Kotlin `KMutableProperty0` for [AstroHomeContentBuilder.isCreator],
 * used when attaching the user type.
 */

internal class AttachUserTypeProperty(
    receiver: Any?,
    ownerType: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.MutablePropertyReference0Impl(
    receiver,
    ownerType,
    name,
    signature,
    flags,
) {

    override fun get(): Any? =
        (this.receiver as AstroHomeContentBuilder).isCreator

    /**
     * The property is a non-null Boolean, so null, a non-Boolean value or a receiver of
     * another type throws.
     */
    override fun set(value: Any?) {
        (this.receiver as AstroHomeContentBuilder).isCreator = value as Boolean
    }
}
