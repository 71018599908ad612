/*
 * Converts EffectLayoutParams to and from any kotlinx.serialization format as a class of nine
 * optional elements: seven Int sizes and paddings, then two EffectGravity values. The descriptor
 * fixes the element names and their indices 0 to 8, and childSerializers, deserialize and
 * serialize all depend on that one order. Decoding starts from default values and overwrites only
 * the elements the input holds. Encoding leaves out any element still at one of those same
 * defaults unless the format asks for defaults, so an omitted element always decodes back to the
 * value it had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.serializer

import io.garbebex.valtara.domain.entity.room_asset.effects.EffectGravity
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object EffectLayoutParamsSerializer : GeneratedSerializer<EffectLayoutParams> {
    /**
     * The serial name is the entity's full class name. Every element is optional, so an input with
     * no elements at all still decodes, to all defaults.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams") {
        element<Int>("elevation", isOptional = true)
        element<Int>("width", isOptional = true)
        element<Int>("height", isOptional = true)
        element<Int>("paddingStart", isOptional = true)
        element<Int>("paddingTop", isOptional = true)
        element<Int>("paddingEnd", isOptional = true)
        element<Int>("paddingBottom", isOptional = true)
        element<EffectGravity>("gravityVertical", isOptional = true)
        element<EffectGravity>("gravityHorizontal", isOptional = true)
    }

    /**
     * One serializer per element, in descriptor index order: indices 0 to 6 are Int, and 7 and 8
     * are EffectGravity.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        EffectGravity.serializer(),
        EffectGravity.serializer()
    )

    override fun deserialize(decoder: Decoder): EffectLayoutParams = decoder.decodeStructure(descriptor) {
        // elements that are not present keep the property defaults
        var elevation: Int = 0
        // Width and height default to -1, while elevation and the paddings default to 0. serialize
        // compares against exactly these values, so changing one here means changing it there too.
        var width: Int = -1
        var height: Int = -1
        var paddingStart: Int = 0
        var paddingTop: Int = 0
        var paddingEnd: Int = 0
        var paddingBottom: Int = 0
        // The gravities start as null and become CENTER when the result is built, so a missing
        // gravity decodes as CENTER.
        var gravityVertical: EffectGravity? = null
        var gravityHorizontal: EffectGravity? = null
        // Reads element indices in whatever order the format yields them. An element that appears
        // twice simply overwrites its earlier value.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> elevation = decodeIntElement(descriptor, index)
                1 -> width = decodeIntElement(descriptor, index)
                2 -> height = decodeIntElement(descriptor, index)
                3 -> paddingStart = decodeIntElement(descriptor, index)
                4 -> paddingTop = decodeIntElement(descriptor, index)
                5 -> paddingEnd = decodeIntElement(descriptor, index)
                6 -> paddingBottom = decodeIntElement(descriptor, index)
                // The current value is handed to the element serializer as the old value, and the
                // cast narrows the result to the non-null type.
                7 -> gravityVertical =
                    decodeSerializableElement(
                        descriptor,
                        index,
                        EffectGravity.serializer(),
                        gravityVertical
                    ) as EffectGravity
                8 -> gravityHorizontal =
                    decodeSerializableElement(
                        descriptor,
                        index,
                        EffectGravity.serializer(),
                        gravityHorizontal
                    ) as EffectGravity
                // DECODE_DONE ends the loop. Any index outside 0 to 8 means the input does not
                // match this descriptor, and decoding fails with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Example: an input holding only width 200 yields width 200, height -1, elevation and
        // paddings 0, and CENTER for both gravities.
        EffectLayoutParams(
            elevation = elevation,
            width = width,
            height = height,
            paddingStart = paddingStart,
            paddingTop = paddingTop,
            paddingEnd = paddingEnd,
            paddingBottom = paddingBottom,
            gravityVertical = gravityVertical ?: EffectGravity.CENTER,
            gravityHorizontal = gravityHorizontal ?: EffectGravity.CENTER
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EffectLayoutParams) =
        encoder.encodeStructure(descriptor) {
            // Each element is written only if the format asks for defaults or the value differs
            // from its decode default. For example, width -1 is omitted, while width 0 is written
            // because 0 is not the width default.
            if (shouldEncodeElementDefault(descriptor, 0) || value.elevation != 0) encodeIntElement(
                descriptor,
                0,
                value.elevation
            )
            if (shouldEncodeElementDefault(descriptor, 1) || value.width != -1) encodeIntElement(
                descriptor,
                1,
                value.width
            )
            if (shouldEncodeElementDefault(descriptor, 2) || value.height != -1) encodeIntElement(
                descriptor,
                2,
                value.height
            )
            if (shouldEncodeElementDefault(descriptor, 3) || value.paddingStart != 0) encodeIntElement(
                descriptor,
                3,
                value.paddingStart
            )
            if (shouldEncodeElementDefault(descriptor, 4) || value.paddingTop != 0) encodeIntElement(
                descriptor,
                4,
                value.paddingTop
            )
            if (shouldEncodeElementDefault(descriptor, 5) || value.paddingEnd != 0) encodeIntElement(
                descriptor,
                5,
                value.paddingEnd
            )
            if (shouldEncodeElementDefault(descriptor, 6) || value.paddingBottom != 0) encodeIntElement(
                descriptor,
                6,
                value.paddingBottom
            )
            // A CENTER gravity is omitted, which matches the CENTER fallback applied when
            // decoding.
            if (shouldEncodeElementDefault(descriptor, 7) || value.gravityVertical != EffectGravity.CENTER) encodeSerializableElement(
                descriptor,
                7,
                EffectGravity.serializer() as KSerializer<EffectGravity>,
                value.gravityVertical
            )
            if (shouldEncodeElementDefault(descriptor, 8) || value.gravityHorizontal != EffectGravity.CENTER) encodeSerializableElement(
                descriptor,
                8,
                EffectGravity.serializer() as KSerializer<EffectGravity>,
                value.gravityHorizontal
            )
        }
}
