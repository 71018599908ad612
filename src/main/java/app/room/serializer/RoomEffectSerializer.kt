/*
 * Converts RoomEffect to and from kotlinx.serialization formats as six elements: id, title, thumb,
 * a list of Effect layers, and two colour strings. Decoding records seen elements in a bit mask,
 * requires the first four, then chooses among four constructor calls, so that a missing colour
 * takes the RoomEffect constructor's own default. Encoding always writes the four required
 * elements, and writes the two colours under the rule given in serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.serializer

import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object RoomEffectSerializer : GeneratedSerializer<RoomEffect> {
    /**
     * layers uses the list serializer's descriptor, so each item is described by the Effect
     * serializer. The two colours are optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect") {
        element<String>("id")
        element<String>("title")
        element<String>("thumb")
        element("layers", ListSerializer(Effect.serializer()).descriptor)
        element<String>("userNameColor", isOptional = true)
        element<String>("commentColor", isOptional = true)
    }

    /**
     * One serializer per element, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        ListSerializer(Effect.serializer()),
        String.serializer(),
        String.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RoomEffect = decoder.decodeStructure(descriptor) {
        // Element i sets bit i, so the colours set 0x10 and 0x20, outside the required mask 0xF.
        var seen = 0
        var id: String? = null
        var title: String? = null
        var thumb: String? = null
        var layers: List<Effect>? = null
        var userNameColor: String? = null
        var commentColor: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    id = decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    title = decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    thumb = decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    // The list read so far is passed in as the old value, and the cast gives the
                    // list its element type.
                    layers =
                        decodeSerializableElement(
                            descriptor,
                            index,
                            ListSerializer(Effect.serializer()),
                            layers
                        ) as List<Effect>
                    seen = seen or 0x8
                }
                4 -> {
                    userNameColor = decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    commentColor = decodeStringElement(descriptor, index)
                    seen = seen or 0x20
                }
                // DECODE_DONE ends the loop. Any index outside 0 to 5 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // id, title, thumb and layers are required
        if ((seen and 0xF) != 0xF) throwMissingFieldException(seen, 0xF, descriptor)
        // colours that are not present keep the constructor defaults
        when {
            // One branch per combination of present colours, because a constructor default applies
            // only when its argument is left out, not when null could be passed.
            userNameColor != null && commentColor != null -> RoomEffect(
                id = id!!,
                title = title!!,
                thumb = thumb!!,
                layers = layers!!,
                userNameColor = userNameColor,
                commentColor = commentColor,
            )
            userNameColor != null -> RoomEffect(
                id = id!!,
                title = title!!,
                thumb = thumb!!,
                layers = layers!!,
                userNameColor = userNameColor,
            )
            // Example: input with id, title, thumb, layers and only commentColor gives seen 0x2F.
            // Since 0x2F and 0xF is 0xF, the required check passes, and this branch leaves
            // userNameColor at its default.
            commentColor != null -> RoomEffect(
                id = id!!,
                title = title!!,
                thumb = thumb!!,
                layers = layers!!,
                commentColor = commentColor,
            )
            else -> RoomEffect(
                id = id!!,
                title = title!!,
                thumb = thumb!!,
                layers = layers!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: RoomEffect) = encoder.encodeStructure(descriptor) {
        // As RoomEffect's own serializer does: the optional colours are written only when they
        // differ from the empty default or the format asks for defaults.
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.title)
        encodeStringElement(descriptor, 2, value.thumb)
        // Layers are always written, even when the list is empty.
        encodeSerializableElement(descriptor, 3, ListSerializer(Effect.serializer()), value.layers)
        // Because each colour is compared with the empty string, a non-empty colour is always
        // written, and an empty one only when the format asks for defaults.
        if (shouldEncodeElementDefault(descriptor, 4) || value.userNameColor != "") encodeStringElement(descriptor, 4, value.userNameColor)
        if (shouldEncodeElementDefault(descriptor, 5) || value.commentColor != "") encodeStringElement(descriptor, 5, value.commentColor)
    }
}
