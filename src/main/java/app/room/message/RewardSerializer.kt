/*
 * Converts Reward to and from a kotlinx.serialization format as a structure with one required
 * element, "reward", at index 0. In both directions it hands the nested value to the serializer of
 * GameReward. The descriptor, childSerializers and the two conversion methods all use index 0 for
 * that element. Decoding loops over the reported indices until DECODE_DONE and fails through
 * throwMissingFieldException when the reward bit never appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.message

import io.garbebex.valtara.domain.entity.reward.GameReward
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
object RewardSerializer : GeneratedSerializer<Reward> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.garbebex.audiorooms.domain.entity.message.Message.Reward",
            this, 1).also { it.addElement("reward", false)
        }

    /**
     * The descriptor takes element 0's descriptor from this array, so it must be the same
     * serializer that reads and writes the element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(GameReward.serializer())

    override fun deserialize(decoder: Decoder): Reward {
        var reward: GameReward? = null
        var seen: Int = 0
        var decoding: Boolean = true
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                // The reward decoded so far, null on the first pass, is handed back as the
                // previous value. Any other index throws UnknownFieldException.
                0 -> {reward = composite.decodeSerializableElement(descriptor, 0, GameReward.serializer(),
                    reward)
                    seen = seen or 1 }
                else -> throw UnknownFieldException(index) } }
        composite.endStructure(descriptor)
        // "reward" is required; its bit must be set in the seen mask
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return Reward(reward!!) }

    override fun serialize(encoder: Encoder, value: Reward) {
        val local0: CompositeEncoder = encoder.beginStructure(descriptor)
        local0.encodeSerializableElement(descriptor, 0, GameReward.serializer(), value.reward)
        local0.endStructure(descriptor) }
}
