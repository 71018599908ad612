package app.ui

import io.garbebex.valtara.domain.entity.AssetActivePlan

/** The asset plans already loaded this session, by asset id (AssetPlansProvider fills it). */
class AssetCache {
    val plans = mutableMapOf<String, List<AssetActivePlan>>()

    /** The cached plans of the asset, empty when none were loaded yet. */
    fun getAssets(assetId: String): List<AssetActivePlan> = plans[assetId].orEmpty()
}
