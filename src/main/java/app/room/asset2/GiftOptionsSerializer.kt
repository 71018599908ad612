/*
 * Converts GiftOptions to and from any kotlinx.serialization format by hand, as four elements at
 * fixed indices: a count under the name "amount", two string lists, and a GiftMode enum. The
 * descriptor, the decode loop and the encode calls all use the same 0 to 3 layout. Each method
 * rebuilds the same serializer array, so every index maps to the same serializer everywhere. The
 * file-level suppressions and opt-in let the code use library internals such as EnumSerializer and
 * GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.asset2

import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object GiftOptionsSerializer : GeneratedSerializer<GiftOptions> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.GiftOptions") {
            // childSerializers() runs while this object is still initializing. That works because
            // it builds its array without reading descriptor.
            val children = childSerializers()
            // The serial name is "amount" even though the property is giftCount, so encoded data
            // carries the key amount.
            element<Int>("amount", isOptional = false)
            element("signalingIds", children[1].descriptor, isOptional = false)
            element("userNames", children[2].descriptor, isOptional = false)
            element("mode", children[3].descriptor, isOptional = false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GiftOptions = decoder.decodeStructure(descriptor) {
        // giftCount stays 0 if the amount element never arrives. The other three stay null until
        // their element is read.
        var giftCount = 0
        var signalingIds: List<String>? = null
        var userNames: List<String>? = null
        var mode: GiftMode? = null

        val anyArray: Array<KSerializer<*>> = arrayOf(Int.serializer(), ListSerializer(String.serializer()), ListSerializer(String.serializer()), EnumSerializer("io.garbebex.valtara.domain.entity.room_asset.GiftMode", GiftMode.values()))
        while (true) {
            // Elements are taken in whatever order the format yields them, and the current value
            // is passed as the previous value. Any index other than 0 to 3 or DECODE_DONE throws
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { giftCount = decodeIntElement(descriptor, 0) }
                1 -> { signalingIds = decodeSerializableElement(descriptor, 1, anyArray[1] as KSerializer<List<String>>, signalingIds) }
                2 -> { userNames = decodeSerializableElement(descriptor, 2, anyArray[2] as KSerializer<List<String>>, userNames) }
                3 -> { mode = decodeSerializableElement(descriptor, 3, anyArray[3] as KSerializer<GiftMode>, mode) }
                else -> throw UnknownFieldException(index)
            }
        }

        // A missing signalingIds, userNames or mode element fails here with a NullPointerException
        // from !!, while a missing amount is accepted as 0. For example,
        // {"amount":2,"signalingIds":["a"],"userNames":["b"]} fails on mode.
        GiftOptions(
            giftCount=giftCount,
            signalingIds=signalingIds!!,
            userNames=userNames!!,
            mode = mode!!
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GiftOptions) {
        val anyArray: Array<KSerializer<*>> = arrayOf(Int.serializer(), ListSerializer(String.serializer()), ListSerializer(String.serializer()), EnumSerializer("io.garbebex.valtara.domain.entity.room_asset.GiftMode", GiftMode.values()))
        val serializer: KSerializer<List<String>> =
            anyArray[1] as KSerializer<List<String>>
        val serializer2: KSerializer<List<String>> =
            anyArray[2] as KSerializer<List<String>>
        val serializer3: KSerializer<GiftMode> =
            anyArray[3] as KSerializer<GiftMode>
        // All four elements are written in index order between beginStructure and endStructure.
        val compositeOutput = encoder.beginStructure(descriptor)
        with(compositeOutput) {
            encodeIntElement(descriptor, 0, value.giftCount)
            encodeSerializableElement(descriptor, 1, serializer, value.signalingIds)
            encodeSerializableElement(descriptor, 2, serializer2, value.userNames)
            encodeSerializableElement(descriptor, 3, serializer3, value.mode)
        }
        compositeOutput.endStructure(descriptor)

    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val anyArray: Array<KSerializer<*>> = arrayOf(Int.serializer(), ListSerializer(String.serializer()), ListSerializer(String.serializer()), EnumSerializer("io.garbebex.valtara.domain.entity.room_asset.GiftMode", GiftMode.values()))
        return arrayOf(Int.serializer(), anyArray[1], anyArray[2], anyArray[3])
    }
}
