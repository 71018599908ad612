/*
 * Builds an AssetActivePlan from the network model and uses the Android Context only to look up a
 * pluralized duration string for the description.
 */
package app.valtara.mapping

import io.garbebex.app.R

import android.content.Context
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.network.entity.ApiAssetActivePlan
import io.garbebex.network.exception.InvalidResponseBodyException
import kotlin.math.roundToInt

class AssetActivePlanMapper(
    private val context: Context
) {

    fun toAssetActivePlan(model: ApiAssetActivePlan): AssetActivePlan {
        // A null id or quantity throws, so the 0 fallbacks for quantity never take effect. cost
        // and costInr default to 0, and costInr is rounded, so 12.5 becomes 13.
        return AssetActivePlan(
            id = model._id ?: throw InvalidResponseBodyException(),
            productId = model.productId.toString(),
            description = context.resources.getQuantityString(
                R.plurals.asset_details_duration,
                model.quantity ?: 0,
                model.quantity?.toString() ?: throw InvalidResponseBodyException()
            ),
            cost = model.cost ?: 0,
            costInr = model.costInr?.roundToInt() ?: 0,
            daysToExpire = model.quantity ?: 0
        )
    }
}
