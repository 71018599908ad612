/*
 * Converts Header to and from a kotlinx.serialization format as a structure with a required
 * "author" element at index 0 and an optional nullable "receiverSignalingId" element at index 1.
 * Only author is part of the required mask, so input without receiverSignalingId decodes with it
 * null, matching the constructor default. When encoding, the optional element is written only if
 * it holds a value or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.message

import io.garbebex.valtara.domain.entity.message.Author
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object HeaderSerializer : GeneratedSerializer<Header> {
    /**
     * The true flag marks receiverSignalingId as optional, and it must stay in step with
     * deserialize, which requires only bit 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.message.Header", this, 2).also { it.addElement("author", false); it.addElement("receiverSignalingId", true)
        }

    override fun childSerializers():
            Array<KSerializer<*>> = arrayOf(AuthorSerializer, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): Header {
        var author: Author? = null
        var receiverSignalingId: String? = null
        var seen: Int = 0
        var decoding: Boolean = true
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {author = composite.decodeSerializableElement(descriptor, 0, AuthorSerializer, author)
                    seen = seen or 1 }
                // The nullable decode accepts an explicit null. Bit 2 is recorded but never
                // checked, because the element may be absent.
                1 -> {receiverSignalingId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), receiverSignalingId)
                    seen = seen or 2 }
                else -> throw UnknownFieldException(index) } }
        composite.endStructure(descriptor)
        // "author" is required; its bit must be set in the seen mask
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return Header(author!!, receiverSignalingId) }

    override fun serialize(encoder: Encoder, value: Header) {
        val local0: CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeSerializableElement(descriptor, 0, AuthorSerializer, value.author)
        // With default settings a null id is left out entirely, so Header(author) encodes only
        // author. When shouldEncodeElementDefault returns true, as under encodeDefaults in Json,
        // the id is written even when it is null.
        if (local0.shouldEncodeElementDefault(descriptor, 1) || value.receiverSignalingId != null) {
            local0.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
                value.receiverSignalingId) }
        local0.endStructure(descriptor) }
}
