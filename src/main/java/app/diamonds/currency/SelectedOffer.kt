package app.diamonds.currency

import util.match.Matcher2
import app.topup.ViewState2

class SelectedOffer(
    val offer: ViewState2,
    val selected: Boolean
) : ViewState2 {

    override fun matches(other: Matcher2): Boolean {

        // Only another SelectedOffer can match, and both the selection flag and the wrapped offer
        // must agree.
        if (other !is SelectedOffer) return false

        return selected == other.selected && this.offer.matches(other.offer)
    }
}
