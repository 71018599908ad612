/*
 * Converts ConfigPayload to and from a structure with one required element, "room", whose contents
 * are handled by PushRoomShortSerializer. Decoding asks the decoder for element indexes until
 * DECODE_DONE and records each element that arrived as a bit in a mask. It rejects input that
 * lacks "room". Encoding writes payload as that same element 0. Both directions address "room" by
 * index, so the descriptor, the two methods and childSerializers must keep the same element order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.push.payloads

import app.model.serial.FourPartPayload
import app.model.serial.PushRoomShortSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PushInviteToLiveRoomSerializer : GeneratedSerializer<ConfigPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.component.push.parser.payloads.PushInviteToLiveRoom", this, 1).apply {
            addElement("room", false)
        }

    override fun deserialize(decoder: Decoder): ConfigPayload {
        var room: FourPartPayload? = null
        // Bit 0 is set once "room" is decoded, and the finished mask is also passed to the
        // ConfigPayload constructor.
        var bitMask0: Int = 0
        var lastRead: Boolean = true
        var index: Int = -1
        var input_role: CompositeDecoder = decoder.beginStructure(descriptor)
        while (lastRead) {
            index = input_role.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    lastRead = false
                }
                0 -> {
                    // If "room" appears twice, this branch runs again and gets the earlier value
                    // as the previous value.
                    room = input_role.decodeSerializableElement(descriptor, 0, PushRoomShortSerializer, room)
                    bitMask0 = bitMask0 or 0x00000001
                }
                else -> {
                    // Any index other than 0 or DECODE_DONE stops decoding with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        input_role.endStructure(descriptor)
        // Every element is required.
        if ((bitMask0 and 0x00000001) != 0x00000001) throwMissingFieldException(bitMask0, 0x00000001, descriptor)
        return ConfigPayload(bitMask0, room!!)
    }

    override fun serialize(encoder: Encoder, value: ConfigPayload) {
        var output_role: CompositeEncoder = encoder.beginStructure(descriptor)
        output_role.encodeSerializableElement(descriptor, 0, PushRoomShortSerializer, value.payload)
        output_role.endStructure(descriptor)
    }

    /**
     * The descriptor takes each element's descriptor from this array, so its order must match the
     * addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PushRoomShortSerializer)
}
