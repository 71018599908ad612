/*
 * Converts a network ApiRoomAsset into the domain RoomAsset. Type and id are required, and a
 * missing or bad one fails the whole mapping with InvalidResponseBodyException. Other missing
 * fields get defaults such as an empty string, zero, false or the default effect. The effect goes
 * through the injected RoomEffectMapper and the product category through
 * RoomProductCategoryMapper.map.
 */
package app.valtara.mapping

import app.room.serializer.RoomEffectDefaults
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.AssetState
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.network.entity.effects.ApiRoomAsset
import io.garbebex.network.exception.InvalidResponseBodyException
import java.util.Locale
import kotlin.math.roundToInt

class RoomAssetMapper(
    val effectMapper: RoomEffectMapper,
    roomProductCategoryMapper: RoomProductCategoryMapper,
    roomMapperStub: RoomMapperStub,
) {
    @Throws(InvalidResponseBodyException::class)
    fun toRoomAsset(model: ApiRoomAsset): RoomAsset {

        // A null type fails at !! and an unknown name fails valueOf, and both are rethrown as
        // InvalidResponseBodyException; upper-casing with an English locale lets a lowercase name
        // match its uppercase constant.
        val assetType = try {
            AssetType.valueOf(model.type!!.uppercase(Locale.ENGLISH))
        } catch (e: Throwable) {
            throw InvalidResponseBodyException()
        }
        // Matched against each mode's toString, ignoring case; a null or unmatched value falls
        // back to Paid.
        val assetAcquireMode = model.acquireMode.let {
            when {
                it.equals(AssetAcquireMode.Paid.toString(), true) -> AssetAcquireMode.Paid
                it.equals(AssetAcquireMode.Free.toString(), true) -> AssetAcquireMode.Free
                it.equals(AssetAcquireMode.Ads.toString(), true) -> AssetAcquireMode.Ads
                else -> return@let AssetAcquireMode.Paid
            }
        }

        // A missing id fails the mapping, and the plan repeats the id as its last argument.
        // Category is always "HOT" and status always ACTIVE, a missing effect becomes the default
        // effect, and the INR cost is rounded to the nearest whole number with halves going up, so
        // 49.5 becomes 50.
        return RoomAsset(
            id = model.id ?: throw InvalidResponseBodyException(),
            category = "HOT",
            productCategory = model.productCategory?.let { RoomProductCategoryMapper.map(it) },
            assetId = model.assetId.orEmpty(),
            assetPlan = AssetActivePlan(
                model.defaultPlanId.orEmpty(),
                model.defaultPlanDescription.orEmpty(),
                model.defaultCost ?: 0,
                model.defaultCostInInr?.roundToInt() ?: 0,
                0,
                model.id ?: throw InvalidResponseBodyException()

            ),
            status = AssetState.ACTIVE,
            isApplied = model.applied ?: false,
            isPurchased = model.isPurchased ?: false,
            expired = model.expired ?: false,
            buyCount = model.buyCount ?: 0,
            type = assetType,
            effect = model.effect?.let { effectMapper.toRoomEffect(it) } ?: RoomEffectDefaults.defaultEffect(),
            expireAt = model.expireAt.orEmpty(),
            appliedAt = model.appliedAt.orEmpty(),
            acquireMode = assetAcquireMode
        )
    }

}
