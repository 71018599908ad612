/*
 * Bound mutable reference to missedCalls on the AstroHomeUiState receiver. get reads the property
 * and set replaces it.
 */
package io.garbebex.astro.ui.home

import astro.home.AstroHomeUiState
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrivateRoomListProperty(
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
        return (receiver as AstroHomeUiState).missedCalls
    }

    /**
     * Any List is accepted without checking its elements. A null or non-List value throws.
     */
    override fun set(value: Any?) {
        (receiver as AstroHomeUiState).missedCalls = (value as List<Any?>)
    }
}
