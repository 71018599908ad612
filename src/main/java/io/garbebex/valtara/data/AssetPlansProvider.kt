package io.garbebex.valtara.data

import app.contract.Navigator
import app.ui.AssetCache
import io.garbebex.valtara.data.repository.impl.DiamondRepositoryImpl
import io.garbebex.network.response.Either

// Serves asset plans from the cache, falling back to the repository and caching successful results.
class AssetPlansProvider(val repository: Navigator, val cache: AssetCache) {

    suspend fun load(assetId: String): Either<List<*>?> {
        // An empty cached list counts as a miss, so the repository is queried again.
        if (cache.getAssets(assetId).isNotEmpty()) {
            return Either(cache.getAssets(assetId))
        }
        // Throws ClassCastException unless the repository is a DiamondRepositoryImpl.
        val assetResult = (repository as DiamondRepositoryImpl).getAssetPlans(assetId)
        if (assetResult.isSuccess) {
            cache.plans[assetId] = assetResult.getOrThrow()!!
        }
        return assetResult
    }
}
