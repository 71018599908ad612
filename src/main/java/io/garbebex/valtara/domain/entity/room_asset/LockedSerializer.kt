/*
 * Converts RewardAssetState.Locked to and from kotlinx.serialization formats as a structure with
 * one required long element, remainingTimeInSeconds. serialize writes that element at index 0.
 * deserialize loops over decoded element indices until the decoder reports done, rejects any other
 * index, and fails if index 0 never appeared.
 */
package io.garbebex.valtara.domain.entity.room_asset

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

object LockedSerializer : KSerializer<RewardAssetState.Locked> {
  public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.RewardAssetState.Locked") {
    // Required rather than optional. Its position here fixes it as element index 0.
    element<Long>("remainingTimeInSeconds")
  }

  /**
   * Lists the element serializers in descriptor order, here only the long serializer for index 0.
   */
  fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

  public override fun deserialize(decoder: Decoder): RewardAssetState.Locked {
    val descriptor = descriptor
    // The initial 0L is never returned on its own: if element 0 is absent, the check after
    // endStructure throws before construction.
    var remainingTime: Long = 0L
    var seenFields: Int = 0
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var continueDecoding: Boolean = true
    while (continueDecoding) {
      // The decoder may report elements in any order; if index 0 comes more than once, each read
      // overwrites remainingTime, so the later value is kept.
      val index: Int = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> continueDecoding = false
        0 -> {
          remainingTime = input.decodeLongElement(descriptor, 0)
          // Bit 0x1 records that element 0 was actually read; without it decoding fails below.
          seenFields = seenFields or 0x1
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }
    input.endStructure(descriptor)
    if (seenFields and 0x1 == 0) throw SerializationException("Field 'remainingTimeInSeconds' is required")
    return RewardAssetState.Locked(remainingTime)
  }

  public override fun serialize(encoder: Encoder, value: RewardAssetState.Locked) {
    val descriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // Writes the only element at index 0, the same index deserialize accepts.
    output.encodeLongElement(descriptor, 0, value.remainingTimeInSeconds)
    output.endStructure(descriptor)
  }
}
