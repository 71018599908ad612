package app.valtara.mapping

import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.network.entity.diamonds.ApiPlanInfo
import app.liveroom.event.PlanInfo
import kotlin.math.abs
import kotlin.math.roundToInt

object DiamondPlanMapper {
    @JvmStatic
    fun map(model: ApiPlanInfo): PlanInfo {
        return PlanInfo(
            tax = model.tax ?: 0,
            plans = (model.list ?: emptyList()).map { offer ->
                val id = offer.id ?: throw IllegalArgumentException("id cannot be null")
                val planId = offer.planId ?: throw IllegalArgumentException("planId cannot be null")
                // Values are rounded to whole numbers. Missing diamonds become 0, but a missing
                // price throws IllegalArgumentException.
                val diamonds = offer.diamonds?.roundToInt() ?: 0
                val costPrice = offer.costPrice?.roundToInt() ?: throw IllegalArgumentException("cost price cannot be null")
                val salePrice = offer.salePrice?.roundToInt() ?: throw IllegalArgumentException("sale price cannot be null")
                val popular = offer.popular ?: false
                // The discount is |100 − cost/sale·100|, truncated to an Int. For example, cost
                // 150 and sale 100 give |100 − 150| = 50. The values keep their places in the
                // plan: cost in bonusDiamonds (the readers' "worth"), sale in price, the discount
                // in validityDays.
                PurchaseDiamondPlan(
                    id = id,
                    diamonds = diamonds,
                    bonusDiamonds = costPrice,
                    price = salePrice,
                    planId = planId,
                    validityDays = abs(
                        (100 - costPrice.toDouble().div(salePrice).times(100)).toInt()
                    ),
                    isPopular = popular
                )
            }
        )
    }
}
