/*
 * Converts Announcement to and from a kotlinx.serialization format as a structure with one
 * required string element, "content", at index 0. The descriptor fixes that element's name, index
 * and required flag. Both deserialize and serialize address the element by the same index, so all
 * three must change together. Decoding accepts elements in whatever order the format yields them,
 * marks each one in a bit mask, and rejects input whose mask lacks the content bit.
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
object AnnouncementSerializer : GeneratedSerializer<Announcement> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.message.Message.Announcement", this, 1).also { it.addElement("content", false)
        }

    /**
     * The descriptor reads each element's own descriptor from this array by position, so entry 0
     * must stay the String serializer.
     */
    override fun childSerializers():
            Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): Announcement {
        var content: String? = null
        var seen: Int = 0
        var decoding: Boolean = true
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                // A repeated content key overwrites the earlier value, and any index other than 0
                // ends decoding with UnknownFieldException.
                0 -> {content = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1 }
                else -> throw UnknownFieldException(index) } }
        composite.endStructure(descriptor)
        // "content" is required; its bit must be set in the seen mask
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // The value is non-null here because throwMissingFieldException always throws when bit 1
        // is clear, as with seen 0 for an empty object.
        return Announcement(content!!) }

    override fun serialize(encoder: Encoder, value: Announcement) {
        val local0: CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeStringElement(descriptor, 0, value.content)
        local0.endStructure(descriptor) }
}
