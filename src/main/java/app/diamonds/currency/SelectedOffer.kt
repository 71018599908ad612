/*
 * Pairs an offer with a selected flag, and two pairs match only when both their flags and their
 * wrapped offers match.
 */
package app.diamonds.currency

import app.topup.ViewState2
import matching.Matcher

class SelectedOffer(
    val offer: ViewState2,
    val selected: Boolean
) : ViewState2 {

    override fun isContentEqual(other: Matcher): Boolean {

        if (other !is SelectedOffer) return false

        return selected == other.selected && this.offer.isContentEqual(other.offer)
    }
}
