/*
 * Reference to items on the receiver, which must be an ItemLists; set stores a list of domain
 * AstroTool entries.
 */
package io.garbebex.astro.ui.hub

import app.telvilio.ItemLists
import io.garbebex.astro.domain.entity.AstroTool
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BuildToolsProperty(
    owner: Any,
    type: Class<*>,
    property: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(owner, type, property, signature, flags) {
    override fun get(): Any? = (receiver as ItemLists).items

    /**
     * A non-List value throws ClassCastException here; element types go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as ItemLists).items = value as List<AstroTool>
    }
}
