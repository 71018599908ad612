/*
 * Bound mutable reference to outgoingCalls on the AstroHomeUiState receiver. get reads the
 * property and set replaces it.
 */
package io.garbebex.astro.ui.home

import astro.home.AstroHomeUiState
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LiveRoomListProperty(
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
        return (receiver as AstroHomeUiState).outgoingCalls
    }

    /**
     * Null throws because the cast target is non-null. Element types are not checked.
     */
    override fun set(value: Any?) {
        (receiver as AstroHomeUiState).outgoingCalls = (value as List<Any?>)
    }
}
