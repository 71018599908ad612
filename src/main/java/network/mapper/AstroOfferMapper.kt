/*
 * Turns an API promo offer into a PromoOffer without ever throwing. Each missing field gets a
 * default, and bullet-point icon paths are resolved to URLs through the environment of the
 * injected ComponentHolder.
 */
package network.mapper

import app.component.ComponentHolder
import app.upload.Converter
import io.garbebex.network.entity.promo.ApiAstroOffer
import promo.BulletPoint
import promo.PromoOffer
import promo.PromoPricing

class AstroOfferMapper(private val resources: ComponentHolder) : Converter<ApiAstroOffer, PromoOffer> {

    fun toAstroOffer(from: ApiAstroOffer) : PromoOffer{
        val bulletPoints = (from.bulletPoints ?: emptyList())
            .map {
                // A missing icon path still goes through mediaUrl, as an empty string.
                BulletPoint(
                    title = it.title ?: "",
                    description = it.description ?: "",
                    iconUrl = resources.component.environment.mediaUrl(it.iconPath ?: "", false)
                )
            }
        // Missing pricing yields productId -1 and discountPrice -1F as absence markers, and a
        // missing claim flag reads as unclaimed.
        return PromoOffer(
            bulletPoints = bulletPoints,
            pricing = PromoPricing(
                productId = from.pricingData?.rechargeMinOffered ?: -1,
                discountPrice = from.pricingData?.rechargeOfferPrice ?: -1F
            ),
            isOfferClaimed = from.isOfferClaimed ?: false,
            planId = from.planId ?: ""
        )
    }

    override fun convert(from: ApiAstroOffer): PromoOffer = toAstroOffer(from)
}
