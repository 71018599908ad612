/*
 * Bound mutable reference to promo on the AstroHomeUiState receiver. get returns the current value
 * and set replaces it.
 */
package io.garbebex.astro.ui.home

import app.today.AstroDashboard
import astro.home.AstroHomeUiState
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class DashboardProperty(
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
        return (receiver as AstroHomeUiState).promo
    }

    /**
     * The nullable cast lets null through, which clears promo. Values of any other type throw.
     */
    override fun set(value: Any?) {
        (receiver as AstroHomeUiState).promo = (value as AstroDashboard?)
    }
}
