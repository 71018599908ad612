/*
 * Converts Gift to and from a kotlinx.serialization format as a structure with two required
 * elements: "asset" at index 0 and "options" at index 1. Each element is handled by its own
 * serializer from app.room.asset2. Index order in the descriptor, in childSerializers and in both
 * directions of conversion must agree. Decoding gathers the elements in any order, sets bit 1 for
 * asset and bit 2 for options, and builds a Gift only once both bits are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.message

import app.room.asset2.GiftOptionsSerializer
import app.room.asset2.RoomAssetSerializer
import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GiftSerializer : GeneratedSerializer<Gift> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.audiorooms.domain.entity.message.Message.Gift",
            GiftSerializer, 2).also { it.addElement("asset", false);
            it.addElement("options", false)
        }

    /**
     * Entries are matched to descriptor elements by position: RoomAssetSerializer for index 0 and
     * GiftOptionsSerializer for index 1.
     */
    override fun childSerializers():
            Array<KSerializer<*>> = arrayOf(RoomAssetSerializer, GiftOptionsSerializer)

    override fun deserialize(decoder: Decoder): Gift {
        var asset: RoomAsset? = null
        var options: GiftOptions? = null
        var seen: Int = 0
        var decoding: Boolean = true
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                // The asset decoded so far, null on the first pass, is handed back to the decoder
                // as the previous value when the key repeats.
                0 -> {asset = composite.decodeSerializableElement(descriptor, 0, RoomAssetSerializer,
                    asset)
                    seen = seen or 1 }
                1 -> {options = composite.decodeSerializableElement(descriptor, 1, GiftOptionsSerializer,
                    options)
                    seen = seen or 2 }
                else -> throw UnknownFieldException(index) } }
        composite.endStructure(descriptor)
        // "asset" and "options" are both required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        return Gift(asset!!, options!!) }

    override fun serialize(encoder: Encoder, value: Gift) {
        val local0: CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeSerializableElement(descriptor, 0, RoomAssetSerializer, value.asset)
        local0.encodeSerializableElement(descriptor, 1, GiftOptionsSerializer, value.options)
        local0.endStructure(descriptor) }
}
