/*
 * Converts ItemPayload to and from a structure with two required elements. "room" is handled by
 * PushRoomShortSerializer and "user" by PushUserProfileSerializer. Decoding loops over the indexes
 * the decoder reports, stores each value and sets a bit for it. Once the structure ends, a mask
 * short of 3 raises a missing-field error. Encoding writes item and extras under indexes 0 and 1.
 * The same index order runs through the descriptor, both methods and childSerializers.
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
internal object PushQuizHasStartedSerializer : GeneratedSerializer<ItemPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.component.push.parser.payloads.PushQuizHasStarted", this, 2).apply {
            addElement("room", false)
            addElement("user", false)
        }

    override fun deserialize(decoder: Decoder): ItemPayload {
        var room: FourPartPayload? = null
        var user: LabelPayload? = null
        // Bit 0 stands for "room" and bit 1 for "user". If only "room" is read, the mask is 1, and
        // 1 and 3 gives 1, which fails the check.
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
                    room = input_role.decodeSerializableElement(descriptor, 0, PushRoomShortSerializer, room)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    // A repeated "user" key runs this branch again, with the earlier value passed
                    // in as the previous value.
                    user = input_role.decodeSerializableElement(descriptor, 1, PushUserProfileSerializer, user)
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> {
                    // Indexes other than 0, 1 and DECODE_DONE end decoding with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        input_role.endStructure(descriptor)
        // Every element is required.
        if ((bitMask0 and 0x00000003) != 0x00000003) throwMissingFieldException(bitMask0, 0x00000003, descriptor)
        // The mask check guarantees that room and user were both assigned, so these !! assertions
        // cannot throw. The mask itself also goes into the ItemPayload constructor.
        return ItemPayload(bitMask0, room!!, user!!)
    }

    override fun serialize(encoder: Encoder, value: ItemPayload) {
        var output_role: CompositeEncoder = encoder.beginStructure(descriptor)
        // Writes item under "room" and extras under "user", matching the indexes used when
        // decoding.
        output_role.encodeSerializableElement(descriptor, 0, PushRoomShortSerializer, value.item)
        output_role.encodeSerializableElement(descriptor, 1, PushUserProfileSerializer, value.extras)
        output_role.endStructure(descriptor)
    }

    /**
     * The array is in element order, so each serializer pairs with the addElement call at the same
     * index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PushRoomShortSerializer, PushUserProfileSerializer)
}
