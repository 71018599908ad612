/*
 * Reads and writes a RacingRewardUser as four required elements: reward as an Int, then photo,
 * userId and name as strings. The descriptor built in init fixes the names and indices 0 to 3,
 * which deserialize and serialize both use. Decoding records each element's bit in a mask and
 * throws if any element is missing. Encoding writes all four elements in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serializer

import io.garbebex.valtara.domain.entity.reward.racing.RacingRewardUser
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RacingRewardUserSerializer : GeneratedSerializer<RacingRewardUser> {
    override val descriptor: SerialDescriptor

    public override fun deserialize(decoder: Decoder): RacingRewardUser {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decodeOningStructure = true
        // Bit mask of the elements that were present in the input.
        var seen = 0
        // reward starts at 0 only so the variable is initialised. A missing reward never reaches
        // the constructor, because the mask check throws first.
        var reward = 0
        var photo: String? = null
        var userId: String? = null
        var name: String? = null
        while (decodeOningStructure) {
            // Each index sets its own bit: reward 1, photo 2, userId 4, name 8.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    decodeOningStructure = false
                }

                0 -> {
                    reward = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    photo = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 15 means all four bits are set. Example: input with reward, photo and name but no userId
        // gives 1+2+8 = 11, and 11 and 15 is 11, not 15, so the call throws and reports the absent
        // field.
        if (seen and 15 != 15) throwMissingFieldException(seen, 15, descriptor)
        // The !! holds because each string variable is assigned whenever its bit is set.
        return RacingRewardUser(reward, photo!!, userId!!, name!!)
    }

    public override fun serialize(encoder: Encoder, value: RacingRewardUser) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.reward)
        compositeEncoder.encodeStringElement(descriptor, 1, value.photo)
        compositeEncoder.encodeStringElement(descriptor, 2, value.userId)
        compositeEncoder.encodeStringElement(descriptor, 3, value.name)
        compositeEncoder.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // The serializers follow the descriptor's order: one Int, then three strings.
        return arrayOf<KSerializer<*>>(Int.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    init {
        val classDescriptor = PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.reward.racing.RacingRewardUser", RacingRewardUserSerializer, 4)
        classDescriptor.addElement("reward", false)
        classDescriptor.addElement("photo", false)
        classDescriptor.addElement("userId", false)
        classDescriptor.addElement("name", false)
        descriptor = classDescriptor
    }
}
