/*
 * Describes one room asset with its plan, state, timing strings and visual effect, and can be
 * passed through a Parcel, kotlinx serialization and list diffing. Several fields are var, so
 * callers can change the applied, expired, plan and reward state in place. The diff check compares
 * every field except isSelected. clone rebuilds the effect tree, so later edits to the copy's
 * layers do not reach the source.
 */
package io.garbebex.valtara.domain.entity.room_asset

import android.os.Parcelable
import diff.DiffItem
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.selection.Selectable

@Parcelize
@Serializable
data class RoomAsset(
    val id: String,
    val category: String, //Category of product
    val productCategory: RoomProductCategory? = null,
    var assetId: String,
    var assetPlan: AssetActivePlan,
    val status: AssetState,
    var isApplied: Boolean,
    var expired: Boolean,
    val isPurchased: Boolean,
    val buyCount: Int,
    val type: AssetType,
    val effect: RoomEffect,
    val expireAt: String,
    val appliedAt: String,
    val acquireMode: AssetAcquireMode? = AssetAcquireMode.Paid,
    var rewardAssetState: RewardAssetState = RewardAssetState.Idle,
    override var isSelected: Boolean = false,
) : DiffItem, Parcelable, Selectable {

    /**
     * Uses the typed category's name, and falls back to the raw category string when
     * productCategory is null.
     */
    val productCategoryName: String
        get() = productCategory?.name ?: category

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is RoomAsset) return false
        // isSelected is left out, so two assets that differ only in selection count as having the
        // same content. Any new field must be added here for changes to it to be seen.
        return id == other.id &&
            category == other.category &&
            assetId == other.assetId &&
            assetPlan == other.assetPlan &&
            status == other.status &&
            isApplied == other.isApplied &&
            isPurchased == other.isPurchased &&
            buyCount == other.buyCount &&
            type == other.type &&
            effect == other.effect &&
            expireAt == other.expireAt &&
            expired == other.expired &&
            acquireMode == other.acquireMode &&
            productCategory == other.productCategory &&
            appliedAt == other.appliedAt &&
            rewardAssetState == other.rewardAssetState
    }

    /**
     * Builds a fresh Effect and a fresh EffectLayoutParams for every layer, so the copy shares no
     * layer objects with the source. An empty list gives an empty list.
     */
    private fun cloneEffects(effects: List<Effect>): List<Effect> =
        effects.map { effect ->
            Effect(
                id = effect.id,
                effectType = effect.effectType,
                url = effect.url,
                extraUrl = effect.extraUrl,
                scaleType = effect.scaleType,
                layoutParams = effect.layoutParams.run {
                    // Arguments are positional, so their order must match the EffectLayoutParams
                    // constructor. Reordering two parameters of the same type there would silently
                    // swap their values here.
                    EffectLayoutParams(
                        elevation,
                        width,
                        height,
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom,
                        gravityVertical,
                        gravityHorizontal
                    )
                }
            )
        }

    // Deep copy of the effect layers; the selection state is reset to its default
    @Suppress("unused")
    fun clone(): RoomAsset {
        // Only the effect is rebuilt. assetPlan, productCategory, status and the other values are
        // passed as the same references.
        return RoomAsset(
            id = id,
            category = category,
            productCategory = productCategory,
            assetId = assetId,
            assetPlan = assetPlan,
            status = status,
            isApplied = isApplied,
            expired = expired,
            isPurchased = isPurchased,
            buyCount = buyCount,
            type = type,
            effect = RoomEffect(
                effect.id,
                effect.title,
                effect.thumb,
                cloneEffects(effect.layers),
                effect.userNameColor,
                effect.commentColor
            ),
            expireAt = expireAt,
            appliedAt = appliedAt,
            acquireMode = acquireMode,
            rewardAssetState = rewardAssetState
        )
    }

    /**
     * Prints isSelected but not rewardAssetState, so logged output does not show the reward state.
     */
    override fun toString(): String {
        return "RoomAsset(id='$id', category=$category, productCategory=$productCategory, " +
            "assetId='$assetId', assetPlan=$assetPlan, status=$status, isApplied=$isApplied, " +
            "expired=$expired, isPurchased=$isPurchased, buyCount=$buyCount, type=$type, " +
            "effect=$effect, expireAt='$expireAt', appliedAt='$appliedAt', " +
            "acquireMode=$acquireMode, isSelected=$isSelected)"
    }
}
