/*
 * Converts TipMessage through a single required element, options, and delegates its encoding to
 * TipOptionsSerializer. Decoding loops over element indices until DECODE_DONE. It tracks whether
 * options was seen and throws MissingFieldException if it never appeared. Encoding always writes
 * options, because the element has no default that could be skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.message

import app.room.asset2.TipOptionsSerializer
import io.garbebex.valtara.domain.entity.room_asset.TipOptions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TipSerializer : GeneratedSerializer<TipMessage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.audiorooms.domain.entity.message.Message.Tip", this, 1).apply {
            addElement("options", false)
        }

    override fun deserialize(decoder: Decoder): TipMessage {
        val dec = decoder.beginStructure(descriptor)
        var field01: TipOptions? = null
        var seen1 = 0
        optionsLoop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    field01 = dec.decodeSerializableElement(descriptor, 0, TipOptionsSerializer, field01)
                    // The flag is assigned rather than OR-ed; with one element the result is the
                    // same. A repeated options key overwrites the earlier value.
                    seen1 = 1
                }

                CompositeDecoder.DECODE_DONE -> break@optionsLoop
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Input without options throws here, so the !! below cannot fail.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, descriptor)
        }
        return TipMessage(field01!!)
    }

    override fun serialize(encoder: Encoder, value: TipMessage) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, TipOptionsSerializer, value.options)
        enc.endStructure(descriptor)
    }

    /**
     * It holds a single entry, matching element index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TipOptionsSerializer
    )
}
