/*
 * Converts Author to and from any kotlinx.serialization format using eight indexed elements. Seven
 * of them are strings that may be absent and default to "". The last is role, which is required.
 * deserialize reads elements in whatever order the decoder yields them, recording each one in a
 * bitmask. It then rejects input that lacks role. serialize omits strings equal to "" unless the
 * format asks for defaults, and deserialize restores them as "", so a round trip keeps the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.message

import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object AuthorSerializer : GeneratedSerializer<Author> {
    /**
     * Used by deserialize, serialize and childSerializers alike, so all three agree on how role is
     * encoded.
     */
    private val roleSerializer: KSerializer<RoomMemberRole> = RoomMemberRole::class.serializer()

    /**
     * The element indices set here are the contract. The index branches in deserialize and
     * serialize, and the order in childSerializers, must match them. The second addElement
     * argument marks the element as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.message.Author", this, 8).apply {
            addElement("id", true)
            addElement("signalingId", true)
            addElement("name", true)
            addElement("username", true)
            addElement("avatar", true)
            addElement("avatarEffectId", true)
            addElement("bubbleEffectId", true)
            // Role is the only element not marked optional, which matches the 128 bit checked
            // after decoding.
            addElement("role", false)
        }

    override fun deserialize(decoder: Decoder): Author {
        val dec = decoder.beginStructure(descriptor)
        // The string fields start at "", so an absent element ends up with the same value that
        // serialize treats as default.
        var field0: String = ""
        var field1: String = ""
        var field2: String = ""
        var field3: String = ""
        var field4: String = ""
        var field5: String = ""
        var field6: String = ""
        var field7: RoomMemberRole? = null
        // Bit i is set when element i is read. For example, input holding only name and role gives
        // 4 or 128 = 132.
        var seen1 = 0
        // Runs until the decoder reports DECODE_DONE. Any index outside 0..7 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    field0 = dec.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }

                1 -> {
                    field1 = dec.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }

                2 -> {
                    field2 = dec.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }

                3 -> {
                    field3 = dec.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }

                4 -> {
                    field4 = dec.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 16
                }

                5 -> {
                    field5 = dec.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }

                6 -> {
                    field6 = dec.decodeStringElement(descriptor, 6)
                    seen1 = seen1 or 64
                }

                7 -> {
                    field7 = dec.decodeSerializableElement(descriptor, 7, roleSerializer, field7)
                    seen1 = seen1 or 128
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Only the role bit is required. A mask of 132 passes, while a mask of 4 throws
        // MissingFieldException, so the !! below cannot fail on a missing role.
        if (128 != (128 and seen1)) throwMissingFieldException(seen1, 128, descriptor)
        return Author(field0, field1, field2, field3, field4, field5, field6, field7!!)
    }

    override fun serialize(encoder: Encoder, value: Author) {
        val enc = encoder.beginStructure(descriptor)
        // The id is written when the format encodes defaults or when it differs from "". Otherwise
        // it is left out, and decoding puts "" back.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != "") enc.encodeStringElement(
            descriptor,
            0,
            value.id
        )
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.signalingId != "") enc.encodeStringElement(
            descriptor,
            1,
            value.signalingId
        )
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.name != "") enc.encodeStringElement(
            descriptor,
            2,
            value.name
        )
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.username != "") enc.encodeStringElement(
            descriptor,
            3,
            value.username
        )
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.avatar != "") enc.encodeStringElement(
            descriptor,
            4,
            value.avatar
        )
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.avatarEffectId != "") enc.encodeStringElement(
            descriptor,
            5,
            value.avatarEffectId
        )
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.bubbleEffectId != "") enc.encodeStringElement(
            descriptor,
            6,
            value.bubbleEffectId
        )
        // Role is written unconditionally, since it has no default.
        enc.encodeSerializableElement(descriptor, 7, roleSerializer, value.role)
        enc.endStructure(descriptor)
    }

    /**
     * The order follows the descriptor indices 0..7.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        roleSerializer
    )
}
