/*
 * Converts FeaturePayload to and from a structure with two required elements: "room", handled by
 * PushRoomSerializer, and "user", handled by PushUserProfileSerializer. Decoding reads element
 * indexes until DECODE_DONE and sets one mask bit per element it sees. After the structure ends,
 * it throws unless both bits are set. Encoding writes featureInfo and extras back under the same
 * two indexes. The indexes tie the descriptor, both methods and childSerializers together, so
 * reordering one means reordering all of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.push.payloads

import app.model.serial.FivePartPayload
import app.model.serial.PushRoomSerializer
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
internal object PushInviteToRoomSerializer : GeneratedSerializer<FeaturePayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.component.push.parser.payloads.PushInviteToRoom", this, 2).apply {
            addElement("room", false)
            addElement("user", false)
        }

    override fun deserialize(decoder: Decoder): FeaturePayload {
        var room: FivePartPayload? = null
        var user: LabelPayload? = null
        // Bit 0 marks "room" and bit 1 marks "user". For example, input holding only "user" leaves
        // the mask at 2.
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
                    room = input_role.decodeSerializableElement(descriptor, 0, PushRoomSerializer, room)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    // The nested user object must itself meet PushUserProfileSerializer's rule
                    // that id, name and photo are all present.
                    user = input_role.decodeSerializableElement(descriptor, 1, PushUserProfileSerializer, user)
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> {
                    // An index outside 0 and 1 ends decoding with UnknownFieldException instead of
                    // being skipped here.
                    throw UnknownFieldException(index)
                }
            }
        }
        input_role.endStructure(descriptor)
        // Every element is required.
        if ((bitMask0 and 0x00000003) != 0x00000003) throwMissingFieldException(bitMask0, 0x00000003, descriptor)
        // Reaching this line means the mask is 3, so both branches ran and neither !! can throw.
        // The mask is also handed to the constructor.
        return FeaturePayload(bitMask0, room!!, user!!)
    }

    override fun serialize(encoder: Encoder, value: FeaturePayload) {
        var output_role: CompositeEncoder = encoder.beginStructure(descriptor)
        // Writes featureInfo under "room" and extras under "user", in descriptor index order.
        output_role.encodeSerializableElement(descriptor, 0, PushRoomSerializer, value.featureInfo)
        output_role.encodeSerializableElement(descriptor, 1, PushUserProfileSerializer, value.extras)
        output_role.endStructure(descriptor)
    }

    /**
     * The entries follow element order, so index 0 pairs with PushRoomSerializer and index 1 with
     * PushUserProfileSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PushRoomSerializer, PushUserProfileSerializer)
}
