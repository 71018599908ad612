package app.diamonds.currency

import androidx.lifecycle.MutableLiveData
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferPrice
import io.diamonds.domain.entity.DiamondsOfferFactory
import app.topup.ViewState2

class DiamondPlansViewModel  {

    val plans = MutableLiveData<List<ViewState2>>()

    val summary = MutableLiveData<ExtraInformation?>()

    var selectedId: Int = 0

    /**
    Selects the listed offer whose price amount equals the given value; when none matches,
    a custom offer for that amount is built instead. The price summary is published either way.
     **/
    fun selectOfferById(offerId: Int) {
        // Only SelectedOffer items wrapping a DiamondsOffer are searched, so an unset or empty
        // list always yields a custom offer.
        val currentPlans = plans.value
            .orEmpty()
            .filterIsInstance<SelectedOffer>()
            .map { it.offer }
            .filterIsInstance<DiamondsOffer>()
        // The id is compared with the price amount, so 500 picks the plan priced 500. On a match,
        // selectPlan also publishes a summary.
        val selectedPlan = currentPlans.firstOrNull { it.price.amount == offerId }?.also(::selectPlan) ?: DiamondsOfferFactory.createOffer(offerId)
        publishPriceSummary(selectedPlan)
    }

    fun publishPriceSummary(selectedOffer: DiamondsOffer)
    {

        val price = selectedOffer.price
        // Only discounted prices carry recharge figures; other prices report zeros.
        val finalPrice:TaxedPrice = if (price is DiamondsOfferPrice.Discount) {
            TaxedPrice(price.discountPercent,price.amount)

        } else {
            TaxedPrice(0,0)

        }
        // tax pairs selectedId with the amount, and nothing in this class changes selectedId from
        // 0.
        summary.value =
            ExtraInformation(
                tax = TaxedPrice(selectedId, price.amount),
                recharge = finalPrice
            )
    }

    fun getSelectedOffer(): ViewState2? {
        return plans.value
            .orEmpty()
            .filterIsInstance<SelectedOffer>()
            .firstOrNull { it.selected }
            ?.offer
    }

    /**
    Marks the plan matching the given offer as selected (unless it already was)
    and deselects every other plan, then publishes the price summary.
     **/
    fun selectPlan(plan: DiamondsOffer) {



        // Every item must be a SelectedOffer, otherwise the cast throws.
        plans.value = plans.value
            .orEmpty()
            .map { item ->

                val currentItem = item as SelectedOffer
                val currentOffer = currentItem.offer

                when {
                    // Selecting an already selected plan deselects it, leaving nothing selected,
                    // though a summary is still published.
                    currentOffer.isContentEqual(plan) && !currentItem.selected -> {
                        // The matched entry is replaced by the passed plan instance.
                        SelectedOffer(
                            offer = plan,
                            selected = true
                        )
                    }
                    else -> {
                        SelectedOffer(
                            offer = currentOffer,
                            selected = false
                        )
                    }
                }
            }

        publishPriceSummary(plan)

    }







    /**
    Clears the summary and deselects every plan.
     **/
    fun clearSelection() {
        // A null summary signals that no selection exists.
        summary.value = null
        plans.value = plans.value
            .orEmpty().map {plan->
                SelectedOffer(offer = (plan as SelectedOffer).offer, selected = false)
            }
    }



}
