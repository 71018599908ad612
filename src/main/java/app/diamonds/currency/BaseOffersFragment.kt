package app.diamonds.currency

import android.os.Bundle
import android.view.View
import app.databinding6.TitledShimmerListBinding
import app.functions.ActionDispatcher
import app.markers.ObserverAdapter
import app.ui.binding2.BaseBindingFragment
import app.ui.compose.UiComponents

abstract class BaseOffersFragment : BaseBindingFragment<TitledShimmerListBinding>(2131558671) {

    /** The screen's offers view model (DiamondStoreFragment gives its DiamondStoreViewModel). */
    abstract fun getCurrencyViewModel(): FeatureFlagViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass supplies the view model; its state LiveData is observed here.
        val offers = getCurrencyViewModel().observeState()
        val owner = viewLifecycleOwner
        val dispatcher = ActionDispatcher(this, 9)
        offers.observe(owner, ObserverAdapter(dispatcher, 5))
        // The !! throws if binding is still null at this point.
        val regularOffersList = binding!!.itemList
        UiComponents.configureList(regularOffersList, 5, true)
    }
}
