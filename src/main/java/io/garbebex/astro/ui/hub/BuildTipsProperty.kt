/*
 * Reference to options on the receiver, which must be an ItemLists; get reads the list and set
 * writes a list of nullable tips back.
 */
package io.garbebex.astro.ui.hub

import app.telvilio.ItemLists
import app.today.AstroTip as TipItem
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BuildTipsProperty(
    owner: Any,
    type: Class<*>,
    property: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(owner, type, property, signature, flags) {
    override fun get(): Any? = (receiver as ItemLists).options

    /**
     * The erased cast checks only that value is a List, not its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as ItemLists).options = value as List<TipItem?>
    }
}
