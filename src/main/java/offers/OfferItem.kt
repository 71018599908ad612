package offers

import io.diamonds.domain.entity.DiamondsOffer

/** A diamonds offer in the rating screen's list, and whether the user picked it. */
data class OfferItem(
    val offer: DiamondsOffer,
    val selected: Boolean
)
