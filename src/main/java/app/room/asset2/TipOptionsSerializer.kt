/*
 * Converts TipOptions to and from a kotlinx.serialization format as a three-element structure: a
 * Float under the name "value", then two strings. The descriptor is built directly from element
 * types, so it does not depend on childSerializers(). That method only reports the same three
 * serializers in the same order. deserialize and serialize share indices 0 to 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.asset2

import io.garbebex.valtara.domain.entity.room_asset.TipOptions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object TipOptionsSerializer : GeneratedSerializer<TipOptions> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.TipOptions") {
            // The serial name is "value" while the property is amount, so encoded data carries the
            // key value.
            element<Float>("value", isOptional = false)
            element<String>("signalingId", isOptional = false)
            element<String>("userName", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): TipOptions = decoder.decodeStructure(descriptor) {
        // amount stays 0f if the value element is absent. A missing signalingId or userName
        // instead fails with a NullPointerException at the !! checks below.
        var amount: Float = 0f
        var signalingId: String? = null
        var userName: String? = null

        while (true) {
            // Indices may arrive in any order. Any index other than 0 to 2 or DECODE_DONE throws
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    amount = decodeFloatElement(descriptor, 0)
                }
                1 -> {
                    signalingId = decodeStringElement(descriptor, 1)
                }
                2 -> {
                    userName = decodeStringElement(descriptor, 2)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        TipOptions(
            amount=amount,
            signalingId=signalingId!!,
            userName=userName!!
        )
    }


    override fun serialize(encoder: Encoder, value: TipOptions) {

        // Writes the three elements in index order. endStructure must follow so the format can
        // close the structure.
        val compositeOutput = encoder.beginStructure(descriptor)
        with(compositeOutput) {
            encodeFloatElement(descriptor, 0, value.amount)
            encodeStringElement(descriptor, 1, value.signalingId)
            encodeStringElement(descriptor, 2, value.userName)
        }
        compositeOutput.endStructure(descriptor)

    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Float.serializer(), String.serializer(), String.serializer())
    }
}
