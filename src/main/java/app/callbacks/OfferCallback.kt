package app.callbacks

import app.diamonds.DiamondsOfferListener
import io.diamonds.domain.entity.DiamondsOffer
import io.garbebex.diamonds.ui.home.DiamondHomeFragment
import io.garbebex.diamonds.ui.home.DiamondHomeViewModel

/**
 * A tap on an offer of the diamond home's limited-offer slider (DiamondHomeProvider hands it to the slider's
 * DiamondsOfferAdapter, kind 6): the offer's billing flow starts in the home's view model, as the store starts its own.
 */
class OfferCallback(val fragment: DiamondHomeFragment, val kind: Int) : DiamondsOfferListener {
    override fun onOffer(offer: DiamondsOffer) {
        (fragment.createComponent() as DiamondHomeViewModel).launchBillingFlow(fragment.requireActivity(), offer)
    }
}
