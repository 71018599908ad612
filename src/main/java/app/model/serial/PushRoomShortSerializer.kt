/*
 * Serializes FourPartPayload as the four string elements id, type, roomIcon and mediaType. This is
 * the same structure PushRoomSerializer uses, but without name. Fields first through fourth map to
 * indices 0 to 3 in both directions. The bitmask built during decoding goes to the FourPartPayload
 * constructor together with the possibly-null values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PushRoomShortSerializer : GeneratedSerializer<FourPartPayload> {
    /**
     * Every element is added as required. The order here sets the indices 0 to 3 that serialize
     * and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.component.push.parser.PushRoomShort", this, 4).apply {
            addElement("id", false)
            addElement("type", false)
            addElement("roomIcon", false)
            addElement("mediaType", false)
        }

    override fun serialize(encoder: Encoder, value: FourPartPayload) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.first)
        output.encodeStringElement(descriptor, 1, value.second)
        output.encodeStringElement(descriptor, 2, value.third)
        output.encodeStringElement(descriptor, 3, value.fourth)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FourPartPayload {
        // One bit per element that was read; handed to the payload for the missing-field check
        var bitMask = 0
        var first: String? = null
        var second: String? = null
        var third: String? = null
        var fourth: String? = null
        val input = decoder.beginStructure(descriptor)
        // Elements can arrive in any order, and the loop stops only at DECODE_DONE. A field that
        // is never sent stays null, with its bit clear.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    first = input.decodeStringElement(descriptor, i)
                    // For example, a message with only id and mediaType leaves bitMask at 0x1 or
                    // 0x8 = 0x9, and all four elements give 0xF.
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    second = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    third = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    fourth = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x8
                }
                else -> {
                    // Any index above 3 has no matching element here.
                    throw UnknownFieldException(i)
                }
            }
        }
        input.endStructure(descriptor)
        return FourPartPayload(
            bitMask,
            first,
            second,
            third,
            fourth
        )
    }

    /**
     * Must list one serializer per element in descriptor order; all four are String.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
}
