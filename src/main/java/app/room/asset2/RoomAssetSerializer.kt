/*
 * Reads a RoomAsset one element at a time from a kotlinx.serialization format, and writes it back
 * through RoomAsset's generated serializer. The descriptor declares seventeen elements, indices 0
 * to 16. deserialize, childSerializers and the generated serializer must agree on that order,
 * because the children at 5, 10, 14 and 15 are borrowed by position from the generated
 * serializer's childSerializers. The effect element goes through RoomEffectSerializer instead.
 * Four elements are marked optional: productCategory, acquireMode, rewardAssetState and
 * isSelected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.room.asset2

import app.room.serializer.RoomEffectSerializer
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.AssetState
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object RoomAssetSerializer : GeneratedSerializer<RoomAsset> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.garbebex.valtara.domain.entity.room_asset.RoomAsset") {
            // Building the descriptor calls childSerializers(), so RoomAsset's generated
            // serializer must be reachable while this object initializes. The nullable children at
            // 2 and 14 give those elements nullable descriptors.
            val children = childSerializers()
            element<String>("id", isOptional = false)
            element<String>("category", isOptional = false)
            element("productCategory", children[2].descriptor, isOptional = true)
            element<String>("assetId", isOptional = false)
            element("assetPlan", children[4].descriptor, isOptional = false)
            element("status", children[5].descriptor, isOptional = false)
            element<Boolean>("isApplied", isOptional = false)
            element<Boolean>("expired", isOptional = false)
            element<Boolean>("isPurchased", isOptional = false)
            element<Int>("buyCount", isOptional = false)
            element("type", children[10].descriptor, isOptional = false)
            // Takes the descriptor of RoomEffectSerializer, which is the child at 11, so the
            // declared effect shape is whatever that serializer describes.
            element("effect", children[11].descriptor, isOptional = false)
            element<String>("expireAt", isOptional = false)
            element<String>("appliedAt", isOptional = false)
            element("acquireMode", children[14].descriptor, isOptional = true)
            element("rewardAssetState", children[15].descriptor, isOptional = true)
            element<Boolean>("isSelected", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RoomAsset = decoder.decodeStructure(descriptor) {
        // Required values start as null and are checked with !! after the loop. The booleans start
        // at false and buyCount at 0, so their absence passes without error.
        var id: String? = null
        var category: String? = null
        var productCategory: RoomProductCategory? = null
        var assetId: String? = null
        var assetPlan: AssetActivePlan? = null
        var status: AssetState? = null
        var isApplied: Boolean = false
        var expired: Boolean = false
        var isPurchased: Boolean = false
        var buyCount: Int = 0
        var type: AssetType? = null
        var effect: RoomEffect? = null
        var expireAt: String? = null
        var appliedAt: String? = null
        var acquireMode: AssetAcquireMode? = null
        var rewardAssetState: RewardAssetState? = null
        var isSelected: Boolean = false

        // The casts below assume the generated serializer keeps status at 5, type at 10,
        // acquireMode at 14 and rewardAssetState at 15.
        val anyArray: Array<KSerializer<*>> = (RoomAsset.serializer() as GeneratedSerializer<RoomAsset>).childSerializers()

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = decodeStringElement(descriptor, 0)
                }
                1 -> { category = decodeStringElement(descriptor, 1)}
                2 -> {
                    // Read as nullable, so an explicit null ends as null, the same as an absent
                    // element.
                    productCategory = decodeNullableSerializableElement(descriptor,2,RoomProductCategory.serializer(), productCategory)
                }
                3 -> {
                    assetId = decodeStringElement(descriptor, 3)
                }
                4->{
                    assetPlan=decodeSerializableElement(descriptor,4,AssetActivePlan.serializer(), assetPlan)
                }
                5 -> {
                    status = decodeSerializableElement(descriptor, 5, anyArray[5] as KSerializer<AssetState>, status)
                }
                6 -> { isApplied = decodeBooleanElement(descriptor, 6)}
                7 -> { expired=  decodeBooleanElement(descriptor, 7)}
                8 -> { isPurchased=  decodeBooleanElement(descriptor, 8)}
                9 -> { buyCount=  decodeIntElement(descriptor, 9)}
                10->{type=decodeSerializableElement(descriptor,10,anyArray[10] as KSerializer<AssetType>, type)}
                // RoomEffectSerializer is passed directly instead of anyArray[11], matching the
                // descriptor's child at 11. The cast pins the result to RoomEffect.
                11->{ effect=decodeSerializableElement(descriptor,11, RoomEffectSerializer, effect) as RoomEffect}
                12 -> {
                    expireAt = decodeStringElement(descriptor, 12)
                }
                13 -> {
                    appliedAt = decodeStringElement(descriptor, 13)
                }
                14 -> {
                    acquireMode = decodeNullableSerializableElement(descriptor, 14, anyArray[14] as KSerializer<AssetAcquireMode>, acquireMode)
                }
                15 -> {
                    rewardAssetState =
                        decodeSerializableElement(descriptor, 15, anyArray[15] as KSerializer<RewardAssetState>, rewardAssetState)
                }
                // isSelected is always passed to the constructor below, so an absent element
                // yields false rather than any default declared on RoomAsset.
                16->{ isSelected = decodeBooleanElement(descriptor, 16)}

                else -> throw UnknownFieldException(index)
            }
        }

        // an absent rewardAssetState keeps the class default
        if (rewardAssetState != null) {
            // A missing id, category, assetId, assetPlan, status, type, effect, expireAt or
            // appliedAt throws a NullPointerException at its !!.
            RoomAsset(
                id = id!!,
                category = category!!,
                productCategory = productCategory,
                assetId = assetId!!,
                assetPlan=assetPlan!!,
                status = status!!,
                isApplied = isApplied,
                expired = expired,
                isPurchased=isPurchased,
                buyCount = buyCount,
                type = type!!,
                effect=effect!!,
                expireAt = expireAt!!,
                appliedAt = appliedAt!!,
                acquireMode = acquireMode,
                rewardAssetState = rewardAssetState,
                isSelected = isSelected
            )
        } else {
            // Same call without rewardAssetState. For example, input with every required element
            // but neither rewardAssetState nor isSelected lands here with isSelected = false.
            RoomAsset(
                id = id!!,
                category = category!!,
                productCategory = productCategory,
                assetId = assetId!!,
                assetPlan=assetPlan!!,
                status = status!!,
                isApplied = isApplied,
                expired = expired,
                isPurchased=isPurchased,
                buyCount = buyCount,
                type = type!!,
                effect=effect!!,
                expireAt = expireAt!!,
                appliedAt = appliedAt!!,
                acquireMode = acquireMode,
                isSelected = isSelected
            )
        }
    }

    /**
     * Element writes come from RoomAsset's generated serializer, whose element indices line up
     * with the ones above.
     */
    override fun serialize(encoder: Encoder, value: RoomAsset) {
        // The written form follows the generated serializer, including how it writes effect and
        // the optional elements, not the element serializers declared in this object.
        RoomAsset.serializer().serialize(encoder, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 5, 10, 14 and 15 are borrowed. The others are declared here: index 11 is
        // RoomEffectSerializer, and 2 and 14 are wrapped as nullable.
        val anyArray: Array<KSerializer<*>> = (RoomAsset.serializer() as GeneratedSerializer<RoomAsset>).childSerializers()
        return arrayOf(
            String.serializer(),
            String.serializer(),
            RoomProductCategory.serializer().nullable,
            String.serializer(),
            AssetActivePlan.serializer(),
            anyArray[5],
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            anyArray[10],
            RoomEffectSerializer,
            String.serializer(),
            String.serializer(),
            (anyArray[14] as KSerializer<AssetAcquireMode>).nullable,
            anyArray[15],
            Boolean.serializer()
        )
    }
}
