/*
 * Converts CylaRaNativeAds to and from a structure of three Ints named minNoOfPeople,
 * timeToLeaveSec and typeOfAd. deserialize reads elements in whatever order the decoder yields
 * them and records which ones arrived in a bit mask. It then passes that mask and the three values
 * to the constructor. serialize writes primaryValue, secondaryValue and tertiaryValue to elements
 * 0, 1 and 2. Both directions open the structure before the element calls and close it after them.
 */
package ads.cylara.serializer

import io.garbebex.ads.entity.cylaRaModel.CylaRaNativeAds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CylaRaNativeAdsSerializer : GeneratedSerializer<CylaRaNativeAds> {
    /**
     * The order of addElement calls fixes the indices 0, 1 and 2 used below, and false marks each
     * element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.ads.entity.cylaRaModel.CylaRaNativeAds", this, 3).apply {
            addElement("minNoOfPeople", false)
            addElement("timeToLeaveSec", false)
            addElement("typeOfAd", false)
        }

    override fun deserialize(decoder: Decoder): CylaRaNativeAds {
        val dec = decoder.beginStructure(descriptor)
        var loop = true
        // Bit mask of the elements that were read.
        var seen = 0
        var field1: Int = 0
        var field2: Int = 0
        var field3: Int = 0

        while (loop) {
            // Indices arrive in stream order, which need not be 0, 1, 2, and any index outside
            // 0..2 throws UnknownFieldException.
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    field1 = dec.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    field2 = dec.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    field3 = dec.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        dec.endStructure(descriptor)
        // A field that never arrived keeps 0 and its bit stays clear; for example, receiving only
        // elements 0 and 2 gives seen = 1 or 4 = 5.
        return CylaRaNativeAds(seen, field1, field2, field3)
    }

    override fun serialize(encoder: Encoder, value: CylaRaNativeAds) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeIntElement(descriptor, 0, value.primaryValue)
        enc.encodeIntElement(descriptor, 1, value.secondaryValue)
        enc.encodeIntElement(descriptor, 2, value.tertiaryValue)
        enc.endStructure(descriptor)
    }

    /**
     * Same order and types as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(), Int.serializer(), Int.serializer()
    )
}
