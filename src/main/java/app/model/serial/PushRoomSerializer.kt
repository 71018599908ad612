/*
 * Serializes FivePartPayload as a structure of five string elements: name, id, type, roomIcon and
 * mediaType, in that order. serialize writes the fields first through fifth by index. deserialize
 * reads the elements in whatever order the decoder reports them, notes each one in a bitmask and
 * passes the mask with the possibly-null values to the FivePartPayload constructor. The
 * descriptor, childSerializers and both methods must keep the same element order.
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
object PushRoomSerializer : GeneratedSerializer<FivePartPayload> {
    /**
     * The serial name and the order of the addElement calls fix each element's index. false marks
     * every element as required, not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.component.push.parser.PushRoom", this, 5).apply {
            addElement("name", false)
            addElement("id", false)
            addElement("type", false)
            addElement("roomIcon", false)
            addElement("mediaType", false)
        }

    /**
     * Index 0 takes first and index 4 takes fifth, so the encoder places each value under the
     * matching element name.
     */
    override fun serialize(encoder: Encoder, value: FivePartPayload) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.first)
        output.encodeStringElement(descriptor, 1, value.second)
        output.encodeStringElement(descriptor, 2, value.third)
        output.encodeStringElement(descriptor, 3, value.fourth)
        output.encodeStringElement(descriptor, 4, value.fifth)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FivePartPayload {
        // One bit per element that was read; handed to the payload for the missing-field check
        var bitMask = 0
        var first: String? = null
        var second: String? = null
        var third: String? = null
        var fourth: String? = null
        var fifth: String? = null
        val input = decoder.beginStructure(descriptor)
        // decodeElementIndex may report indices in any order, so the loop runs until DECODE_DONE.
        // A repeated element overwrites its earlier value and leaves the mask unchanged.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    first = input.decodeStringElement(descriptor, i)
                    // Bits follow the index. Reading only name and type gives 0x1 or 0x4 = 0x5,
                    // and all five elements give 0x1F.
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
                4 -> {
                    fifth = input.decodeStringElement(descriptor, i)
                    bitMask = bitMask or 0x10
                }
                else -> {
                    // An index outside 0..4 has no element in this descriptor.
                    throw UnknownFieldException(i)
                }
            }
        }
        // endStructure follows the loop so the decoder finishes the structure before the payload
        // is built.
        input.endStructure(descriptor)
        return FivePartPayload(
            bitMask,
            first,
            second,
            third,
            fourth,
            fifth
        )
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
}
