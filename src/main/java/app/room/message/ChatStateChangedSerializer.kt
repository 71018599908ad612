/*
 * Converts ChatStateChanged to and from a kotlinx.serialization format as a structure with one
 * required boolean element, "enabled", at index 0. The descriptor, childSerializers, deserialize
 * and serialize all refer to that element by index 0, so renaming or reordering it means changing
 * each of them. Decoding loops over the element indices the format reports until DECODE_DONE and
 * tracks the elements it has seen in a bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.message

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ChatStateChangedSerializer : GeneratedSerializer<ChatStateChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.message.Message.ChatStateChanged",
            this, 1).also { it.addElement("enabled", false)
        }

    override fun childSerializers():
            Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer())

    override fun deserialize(decoder: Decoder): ChatStateChanged {
        // Because enabled starts as false, the mask rather than the value tells an absent key from
        // an explicit false. Input without the key leaves seen at 0 and fails the check below.
        var seen: Int = 0
        var enabled: Boolean = false
        var decoding: Boolean = true
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                // Indices other than 0 throw UnknownFieldException, and a repeated key keeps the
                // last value.
                0 -> {enabled = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1 }
                else -> throw UnknownFieldException(index) } }
        composite.endStructure(descriptor)
        // "enabled" is required; its bit must be set in the seen mask
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return ChatStateChanged(enabled) }

    /**
     * Always writes enabled, including false, so decoding this output never reaches the
     * missing-field exception.
     */
    override fun serialize(encoder: Encoder, value: ChatStateChanged) {
        val local0: CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeBooleanElement(descriptor, 0, value.enabled)
        local0.endStructure(descriptor) }
}
