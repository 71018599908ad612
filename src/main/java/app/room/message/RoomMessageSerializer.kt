/*
 * Converts RoomMessage to and from kotlinx.serialization formats using five indexed elements.
 * messageId, header and body are required. timestamp and status are optional, with defaults "" and
 * Sent. Decoding collects elements in any order into nullable locals and marks each in a bitmask.
 * It throws if any required bit is missing, then builds the message with defaults for absent
 * optional fields. Encoding always writes the required elements and skips optional ones equal to
 * their defaults unless the format requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.message

import io.garbebex.valtara.domain.entity.message.MessageStatus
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
object RoomMessageSerializer : GeneratedSerializer<RoomMessage> {
    private val bodySerializer: KSerializer<Message> = Message.serializer()

    private val statusSerializer: KSerializer<MessageStatus> = MessageStatus::class.serializer()

    /**
     * The first three elements are marked non-optional, which matches the mask 7 checked after
     * decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.message.RoomMessage", this, 5).apply {
            addElement("messageId", false)
            addElement("header", false)
            addElement("body", false)
            addElement("timestamp", true)
            addElement("status", true)
        }

    override fun deserialize(decoder: Decoder): RoomMessage {
        val dec = decoder.beginStructure(descriptor)
        // The required fields start as null, and the mask check makes the !! calls below safe.
        // timestamp starts at "", and a missing status stays null until the fallback in the
        // constructor call.
        var field0: String? = null
        var field1: Header? = null
        var field2: Message? = null
        var field3: String = ""
        var field4: MessageStatus? = null
        var seen1 = 0
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    field0 = dec.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }

                1 -> {
                    field1 = dec.decodeSerializableElement(descriptor, 1, HeaderSerializer, field1)
                    seen1 = seen1 or 2
                }

                2 -> {
                    field2 = dec.decodeSerializableElement(
                        descriptor,
                        2,
                        bodySerializer,
                        field2
                    )
                    seen1 = seen1 or 4
                }

                3 -> {
                    field3 = dec.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }

                4 -> {
                    field4 = dec.decodeSerializableElement(
                        descriptor,
                        4,
                        statusSerializer,
                        field4
                    )
                    seen1 = seen1 or 16
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // 7 covers bits 0 to 2, which are messageId, header and body. For example, messageId, body
        // and timestamp give 1|4|8 = 13. 13 and 7 = 5, which is not 7, so the header is reported
        // missing.
        if (7 != (seen1 and 7)) {
            throwMissingFieldException(seen1, 7, descriptor)
        }
        // An absent status becomes Sent, which is the same default as the constructor and the
        // value serialize omits.
        return RoomMessage(field0!!, field1!!, field2!!, field3, field4 ?: MessageStatus.Sent)
    }

    override fun serialize(encoder: Encoder, value: RoomMessage) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.messageId)
        enc.encodeSerializableElement(descriptor, 1, HeaderSerializer, value.header)
        enc.encodeSerializableElement(descriptor, 2, bodySerializer, value.body)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.timestamp != "") enc.encodeStringElement(
            descriptor,
            3,
            value.timestamp
        )
        // Sent is skipped unless defaults are encoded, and decoding falls back to Sent, so the
        // value survives a round trip.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.status != MessageStatus.Sent) enc.encodeSerializableElement(
            descriptor,
            4,
            statusSerializer,
            value.status
        )
        enc.endStructure(descriptor)
    }

    /**
     * The order must follow the descriptor indices 0..4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        HeaderSerializer,
        bodySerializer,
        String.serializer(),
        statusSerializer
    )
}
