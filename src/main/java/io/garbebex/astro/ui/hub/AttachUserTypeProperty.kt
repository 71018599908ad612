package io.garbebex.astro.ui.hub

import telvilio.TelviLioContentBuilder
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reference to isCreator on the receiver, which must be an TelviLioContentBuilder; set needs a
 * non-null Boolean.
 */
internal class AttachUserTypeProperty(
    owner: Any,
    type: Class<*>,
    property: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(owner, type, property, signature, flags) {
    override fun get(): Any? = (receiver as TelviLioContentBuilder).isCreator
    override fun set(value: Any?) {
        (receiver as TelviLioContentBuilder).isCreator = value as Boolean
    }
}
