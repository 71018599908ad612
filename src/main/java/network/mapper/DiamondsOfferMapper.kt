/*
 * Builds the diamond plan list from an API plan response, with one DiamondsOffer per entry in list
 * order. Each entry's image path is prefixed with the environment base URL, its ids and prices are
 * required, and its rounded cost and sale prices choose between a discounted and a regular price.
 * A missing tax becomes 0 and a missing list gives no offers. One invalid entry throws, which
 * fails the whole conversion.
 */
package network.mapper

import app.support.utils.AppUtils
import app.topup.DiamondsPlanInfo
import app.upload.Converter
import environment.EnvironmentResolver
import io.garbebex.network.entity.diamonds.ApiPlanInfo
import io.garbebex.network.exception.InvalidResponseBodyException
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferPrice
import io.diamonds.domain.entity.OfferStatus
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

class DiamondsOfferMapper(environmentResolver: EnvironmentResolver) : Converter<ApiPlanInfo, DiamondsPlanInfo> {

    /**
     * The base URL is read once when the mapper is built and is reused for every image.
     */
    private val idPrefix = environmentResolver.getEnvironment().baseUrl

    fun toOfferList(from: ApiPlanInfo): DiamondsPlanInfo {
        val taxPercentage = from.tax ?: 0
        val offers = (from.list ?: emptyList())
            .map {
                val offerImage = buildString {
                    append(idPrefix)
                    append(it.planImage)
                }
                // A code with no matching OfferStatus code makes first throw
                // NoSuchElementException; only a null status falls back to INACTIVE.
                val status = it.status?.let { status ->
                    OfferStatus.entries.first { offerStatus ->
                        offerStatus.code == status.toInt()
                    }
                } ?: OfferStatus.INACTIVE
                // id and planId must be non-empty or InvalidResponseBodyException is thrown, while
                // the other text fields default to empty strings.
                DiamondsOffer(
                    id = it.id.let { id ->
                        if (id.isNullOrEmpty()) {
                            throw InvalidResponseBodyException("Id cannot be null")
                        }
                        id
                    },
                    planId = it.planId.let { id ->
                        if (id.isNullOrEmpty()) {
                            throw InvalidResponseBodyException("planId cannot be null")
                        }
                        id
                    },
                    name = it.name ?: "",
                    title = it.title ?: "",
                    description = it.description ?: "",
                    diamondsCount = it.diamonds?.let{ diamonds ->
                        AppUtils.roundFloatToInt(diamonds)
                    } ?: 0,
                    availableOn = it.availableOn,
                    sku = it.sku ?: "",
                    price = it.costPrice?.let { costPrice ->
                        val costPriceInt = AppUtils.roundFloatToInt(costPrice)
                        // Prices are compared after rounding to Int, so prices that differed only
                        // before rounding can still give Regular. A null salePrice throws only
                        // when costPrice is present; a null costPrice throws at the outer elvis.
                        val salePriceInt = it.salePrice?.let { salePrice ->
                            AppUtils.roundFloatToInt(salePrice)
                        } ?: throw IllegalArgumentException("sale price cannot be null")
                        if (costPriceInt != salePriceInt) {
                            // Percent is relative to the sale price: sale 200, cost 150 gives |100
                            // - 75| = 25. The sale price becomes amount and the cost price becomes
                            // originalAmount.
                            val percent = abs((100 - ((costPriceInt.toDouble() / salePriceInt) * 100)).toInt())
                            DiamondsOfferPrice.Discount(
                                amount = salePriceInt,
                                originalAmount = costPriceInt,
                                discountPercent = percent,
                                hasBadge = it.showDiscount ?: false,
                            )
                        }
                        else {
                            // Equal rounded prices give a plain price with no percent or badge.
                            DiamondsOfferPrice.Regular(costPriceInt)
                        }
                    } ?: throw IllegalArgumentException("cost price cannot be null"),
                    planImage = offerImage,
                    planHighlight = it.planHighlight ?: false,
                    planHighlightCopy = it.planHighlightCopy,
                    startTime = it.startTime,
                    endTime = it.endTime,
                    status = status,
                    currentTime = it.currentTime,
                    gariUiAmount = it.gariValue?.uiAmount ?: 0.0,
                    gariUiAmountString = try {
                        // The amount string is parsed, floored to at most two decimals and parsed
                        // again, so "1.239" gives "1.23" and "5" gives "5.0". Any failure, such as
                        // a non-numeric string, falls back to "0.0".
                        val df = DecimalFormat("#.##")
                        df.roundingMode = RoundingMode.FLOOR
                        "${df.format(it.gariValue?.uiAmountString?.toDouble()?:0.0).toDouble()}"
                    } catch (ex : Exception ){
                        0.0.toString()
                    },
                    supportOnmetaPayment = it.onMetaEnabledPurchase ?: false,
                    popular = it.popular ?: false
                )
            }
        return DiamondsPlanInfo(
            taxPercentage = taxPercentage,
            offers = offers
        )
    }

    override fun convert(from: ApiPlanInfo): DiamondsPlanInfo = toOfferList(from)
}
