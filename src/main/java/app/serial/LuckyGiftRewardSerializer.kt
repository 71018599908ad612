/*
 * Converts LuckyGiftReward to and from kotlinx.serialization as a structure of three required
 * elements: reward, giftName and giftCount, at indices 0 to 2. deserialize reads elements in
 * whatever order the decoder yields them and marks each one as a bit in a mask. It then fails if
 * any element is missing. serialize always writes all three in index order. The descriptor's
 * element order is what the indices in both methods and in childSerializers refer to, so all of
 * them must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import io.garbebex.valtara.domain.entity.reward.gift.LuckyGiftReward

@OptIn(InternalSerializationApi::class)
internal object LuckyGiftRewardSerializer : GeneratedSerializer<LuckyGiftReward> {

    /**
     * The false flag marks each element as not optional, and the size 3 must match the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.reward.gift.LuckyGiftReward", this, 3).apply {
        addElement("reward", false)
        addElement("giftName", false)
        addElement("giftCount", false)
    }

    override fun deserialize(decoder: Decoder): LuckyGiftReward {
        val input: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        var reading: Boolean = true
        var reward: Int = 0
        // Bit 1 stands for reward, 2 for giftName and 4 for giftCount; for example, reading only
        // reward and giftCount gives 1 or 4 = 5, which is not 7, so decoding fails.
        var seenMask: Int = 0
        var giftName: String? = null
        var giftCount: Int = 0
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; any index above 2 throws
            // UnknownFieldException.
            when (val index: Int = input.decodeElementIndex(descriptor = descriptor)) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    reward = input.decodeIntElement(descriptor = descriptor, index = 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    giftName = input.decodeStringElement(descriptor = descriptor, index = 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    giftCount = input.decodeIntElement(descriptor = descriptor, index = 2)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor = descriptor)
        if (seenMask and 7 != 7) throwMissingFieldException(seenMask, 7, descriptor)
        // giftName!! cannot fail here, because the mask check above already required bit 2.
        return LuckyGiftReward(reward = reward, giftName = giftName!!, giftCount = giftCount)
    }

    override fun serialize(encoder: Encoder, value: LuckyGiftReward) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        output.encodeIntElement(index = 0, value = value.reward, descriptor = descriptor)
        output.encodeStringElement(descriptor = descriptor, index = 1, value = value.giftName)
        output.encodeIntElement(index = 2, value = value.giftCount, descriptor = descriptor)
        output.endStructure(descriptor = descriptor)
    }

    /**
     * The serializers are listed in descriptor index order: Int, String, Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), String.serializer(), Int.serializer())
    }
}
