/*
 * Converts LabelPayload to and from a structure with three required elements: "id" and "name" as
 * strings, and "photo" as a nullable string. Decoding loops over the decoder's element indexes
 * until DECODE_DONE and sets one mask bit per element read. It then demands all three bits, so a
 * missing "photo" fails even though its value may be null. Encoding writes id, name and photo in
 * index order. The three push payload serializers use this serializer for their "user" element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.push.payloads

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object PushUserProfileSerializer : GeneratedSerializer<LabelPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.valtara.component.push.parser.payloads.PushUserProfile", this, 3).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("photo", false)
        }

    override fun deserialize(decoder: Decoder): LabelPayload {
        var id: String? = null
        var name: String? = null
        var photo: String? = null
        // Bits 0, 1 and 2 stand for id, name and photo. All three set gives 7. A body with id and
        // name but no photo gives 3, which fails the check.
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
                    // id and name go through the plain string path, so they cannot be null.
                    id = input_role.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    name = input_role.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // The nullable path means an explicit null for "photo" is accepted and still
                    // sets bit 2.
                    photo = input_role.decodeNullableSerializableElement(descriptor, 2, String.serializer(), photo)
                    bitMask0 = bitMask0 or 0x00000004
                }
                else -> {
                    // Any index beyond 2 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        input_role.endStructure(descriptor)
        // Every element is required; "photo" may be null but must be present.
        if ((bitMask0 and 0x00000007) != 0x00000007) throwMissingFieldException(bitMask0, 0x00000007, descriptor)
        // id and name are asserted after the mask check. photo is passed as it is, because null is
        // an allowed value for it.
        return LabelPayload(bitMask0, id!!, name!!, photo)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LabelPayload) {
        var output_role: CompositeEncoder = encoder.beginStructure(descriptor)
        output_role.encodeStringElement(descriptor, 0, value.id)
        output_role.encodeStringElement(descriptor, 1, value.name)
        // photo is written through the nullable path, so a null photo is valid output here.
        output_role.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.photo)
        output_role.endStructure(descriptor)
    }

    /**
     * The third entry is made nullable so that the descriptor for index 2 allows null, matching
     * how photo is decoded and encoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable)
}
