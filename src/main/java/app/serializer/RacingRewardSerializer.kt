/*
 * Reads and writes a RacingReward as a two-element structure, type then usersData, through
 * kotlinx.serialization's composite encoder and decoder. The init block builds the descriptor,
 * which names both elements as required and fixes their indices. deserialize loops over the
 * element indices the format reports, records each in a bit mask, and rejects input missing either
 * element. serialize writes both elements in index order, and childSerializers hands the same
 * element serializers to the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serializer

import io.garbebex.valtara.domain.entity.reward.racing.RacingReward
import io.garbebex.valtara.domain.entity.reward.racing.RacingRewardType
import io.garbebex.valtara.domain.entity.reward.racing.RacingRewardUser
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
import kotlinx.serialization.builtins.ListSerializer

@OptIn(InternalSerializationApi::class)
object RacingRewardSerializer : GeneratedSerializer<RacingReward> {
    override val descriptor: SerialDescriptor

    /**
     * Keys may arrive in any order the format supplies, and each index fills its own variable. A
     * repeated key passes the value decoded before it as the old value to
     * decodeSerializableElement.
     */
    public override fun deserialize(decoder: Decoder): RacingReward {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Element serializers come from arrayOf<KSerializer<*>>(RacingRewardType.serializer(), ListSerializer(RacingRewardUser.serializer())), so the element types are
        // declared once and shared by all three methods.
        val typeSerial = arrayOf<KSerializer<*>>(RacingRewardType.serializer(), ListSerializer(RacingRewardUser.serializer()))
        var decodeOningStructure = true
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var type: RacingRewardType? = null
        var usersData: List<RacingRewardUser>? = null
        while (decodeOningStructure) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    decodeOningStructure = false
                }

                0 -> {
                    // decodeSerializableElement returns an untyped value, so the result is cast
                    // back to the element's type.
                    type = compositeDecoder.decodeSerializableElement(descriptor, 0, typeSerial[0], type) as RacingRewardType?
                    seen = seen or 1
                }

                1 -> {
                    usersData = compositeDecoder.decodeSerializableElement(descriptor, 1, typeSerial[1], usersData) as List<RacingRewardUser>?
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure lets the format finish reading the structure before the missing-field check
        // runs and the result is built.
        compositeDecoder.endStructure(descriptor)
        // An absent key leaves its value null. seen tells which keys arrived: only
        // usersData gives 2, and both give 3; anything short of 3 throws.
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, descriptor)
        // Neither !! can fail once the mask check passes: both variables were filled by their
        // decode calls, and those calls use non-null element serializers.
        return RacingReward(type!!, usersData!!)
    }

    public override fun serialize(encoder: Encoder, value: RacingReward) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val typeSerial = arrayOf<KSerializer<*>>(RacingRewardType.serializer(), ListSerializer(RacingRewardUser.serializer()))
        // Both elements are written unconditionally. The casts only widen the serializer type so
        // that encodeSerializableElement accepts it.
        compositeEncoder.encodeSerializableElement(descriptor, 0, typeSerial[0] as KSerializer<Any?>, value.type)
        compositeEncoder.encodeSerializableElement(descriptor, 1, typeSerial[1] as KSerializer<Any?>, value.usersData)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns the element serializers in index order, matching the descriptor.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerial = arrayOf<KSerializer<*>>(RacingRewardType.serializer(), ListSerializer(RacingRewardUser.serializer()))
        return arrayOf<KSerializer<*>>(typeSerial[0], typeSerial[1])
    }

    init {
        // The count 2 must match the two addElement calls. The order of those calls fixes indices
        // 0 and 1 as used by deserialize and serialize, and false marks each element as not
        // optional.
        val classDescriptor = PluginGeneratedSerialDescriptor("io.garbebex.valtara.domain.entity.reward.racing.RacingReward", RacingRewardSerializer, 2)
        classDescriptor.addElement("type", false)
        classDescriptor.addElement("usersData", false)
        descriptor = classDescriptor
    }
}
