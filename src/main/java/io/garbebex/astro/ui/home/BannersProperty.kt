/*
 * Bound mutable reference to ongoingCalls on the AstroHomeUiState receiver; the constructor passes
 * its arguments unchanged to MutablePropertyReference0Impl.
 */
package io.garbebex.astro.ui.home

import astro.home.AstroHomeUiState
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Kotlin `KMutableProperty0` for [AstroHomeUiState.ongoingCalls],
 * used when building the banners.
 */
internal class BannersProperty(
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
        return (this.receiver as AstroHomeUiState).ongoingCalls
    }

    /**
     * Null throws. The List cast does not check element types, so any list is accepted.
     */
    override fun set(value: Any?) {
        (this.receiver as AstroHomeUiState).ongoingCalls = value as List<Any?>
    }
}
