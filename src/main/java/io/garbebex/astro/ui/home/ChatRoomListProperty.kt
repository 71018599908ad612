/*
 * Bound mutable reference to calls on the AstroHomeUiState receiver. get reads the property and
 * set writes it.
 */
package io.garbebex.astro.ui.home

import astro.home.AstroHomeUiState
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ChatRoomListProperty(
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
        return (receiver as AstroHomeUiState).calls
    }

    /**
     * A null or non-List value throws, and list elements are not checked.
     */
    override fun set(value: Any?) {
        (receiver as AstroHomeUiState).calls = (value as List<Any?>)
    }
}
