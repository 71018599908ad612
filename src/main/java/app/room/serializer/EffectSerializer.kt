/*
 * Converts Effect to and from kotlinx.serialization formats as a class of six elements, with
 * EffectLayoutParamsSerializer nested for the layout element. deserialize sets one bit per element
 * it reads and fails if any required element is absent. Only extraUrl may be missing, and it then
 * stays null. serialize always writes the five required elements, and writes extraUrl only when it
 * is non-null or the format asks for defaults. The descriptor's element order gives the indices
 * shared by childSerializers, the decode branches and the encode calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.serializer

import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object EffectSerializer : GeneratedSerializer<Effect> {
    /**
     * Only extraUrl is optional. layoutParams reuses the nested serializer's descriptor, so
     * formats see its nine elements as a sub-structure.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.effects.Effect") {
        element<String>("id")
        element<EffectType>("effectType")
        element<String>("url")
        element<String?>("extraUrl", isOptional = true)
        element<EffectScaleType>("scaleType")
        element("layoutParams", EffectLayoutParamsSerializer.descriptor)
    }

    /**
     * Entries must follow descriptor order; entries 1 and 4 are the enum serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        serializer<EffectType>(),
        String.serializer(),
        String.serializer().nullable,
        serializer<EffectScaleType>(),
        EffectLayoutParamsSerializer
    )

    override fun deserialize(decoder: Decoder): Effect = decoder.decodeStructure(descriptor) {
        // Bit mask of elements read: element i sets bit i, so id sets 0x1 and layoutParams sets
        // 0x20.
        var seen = 0
        var id: String? = null
        var effectType: EffectType? = null
        var url: String? = null
        var extraUrl: String? = null
        var scaleType: EffectScaleType? = null
        var layoutParams: EffectLayoutParams? = null
        // Runs until the decoder reports DECODE_DONE, taking elements in whatever order the format
        // yields them.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    id = decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    // The previous value is passed in case the element repeats.
                    effectType =
                        decodeSerializableElement(
                            descriptor,
                            index,
                            serializer<EffectType>(),
                            effectType
                        )
                    seen = seen or 0x2
                }
                2 -> {
                    url = decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                // extraUrl may arrive as an explicit null, and it still counts as seen.
                3 -> {
                    extraUrl = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        extraUrl
                    )
                    seen = seen or 0x8
                }
                4 -> {
                    scaleType =
                        decodeSerializableElement(
                            descriptor,
                            index,
                            serializer<EffectScaleType>(),
                            scaleType
                        )
                    seen = seen or 0x10
                }
                // The nested layout object is decoded by EffectLayoutParamsSerializer, which fills
                // in defaults for its own missing elements.
                5 -> {
                    layoutParams =
                        decodeSerializableElement(
                            descriptor,
                            index,
                            EffectLayoutParamsSerializer,
                            layoutParams
                        )
                    seen = seen or 0x20
                }
                // DECODE_DONE ends the loop. Any index outside 0 to 5 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // id, effectType, url, scaleType and layoutParams are required
        if ((seen and 0x37) != 0x37) throwMissingFieldException(seen, 0x37, descriptor)
        // 0x37 covers bits 0, 1, 2, 4 and 5. Example: with every element except url, seen is 0x3B,
        // and 0x3B and 0x37 is 0x33, so the check throws MissingFieldException. Once the check
        // passes, these non-null assertions cannot fail.
        Effect(
            id = id!!,
            effectType = effectType!!,
            url = url!!,
            extraUrl = extraUrl,
            scaleType = scaleType!!,
            layoutParams = layoutParams!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Effect) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeSerializableElement(descriptor, 1, serializer<EffectType>(), value.effectType)
        encodeStringElement(descriptor, 2, value.url)
        // A null extraUrl is left out unless defaults are requested, which matches its null
        // starting value on decode.
        if (shouldEncodeElementDefault(descriptor, 3) || value.extraUrl != null) {
            encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.extraUrl
            )
        }
        encodeSerializableElement(descriptor, 4, serializer<EffectScaleType>(), value.scaleType)
        encodeSerializableElement(
            descriptor,
            5,
            EffectLayoutParamsSerializer,
            value.layoutParams
        )
    }
}
