package io.garbebex.valtara.domain.entity.room_asset

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(InternalSerializationApi::class)
object LockedSerializer : GeneratedSerializer<RewardAssetState.Locked> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.RewardAssetState.Locked", this, 1).apply {
    // false marks remainingTimeInSeconds as required rather than optional. Its position here fixes
    // it as element index 0.
    addElement("remainingTimeInSeconds", false)
  }

  /**
   * The order must match the descriptor's element indices, so index 0 decodes as a Long.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

  public override fun deserialize(decoder: Decoder): RewardAssetState.Locked {
    val descriptor = descriptor
    var remainingTime: Long = 0L
    var seenFields: Int = 0
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var continueDecoding: Boolean = true
    while (continueDecoding) {
      val index: Int = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> continueDecoding = false
        0 -> {
          remainingTime = input.decodeLongElement(descriptor, 0)
          // Bit 0x1 records that element 0 was actually read. The mask is passed to the
          // constructor together with the value.
          seenFields = seenFields or 0x1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs only after DECODE_DONE. An unknown index throws before reaching it.
    input.endStructure(descriptor)
    return RewardAssetState.Locked(seenFields, remainingTime, null)
  }

  public override fun serialize(encoder: Encoder, value: RewardAssetState.Locked) {
    val descriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    RewardAssetState.Locked.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
