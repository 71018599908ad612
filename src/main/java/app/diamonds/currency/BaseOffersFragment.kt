package app.diamonds.currency

import android.os.Bundle
import android.view.View
import app.databinding6.TitledShimmerListBinding
import app.functions.ActionDispatcher
import app.markers.ObserverAdapter
import app.ui.binding2.BaseBindingFragment
import app.ui.compose.UiComponents

abstract class BaseOffersFragment : BaseBindingFragment<TitledShimmerListBinding>(2131558671) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses must supply an OffersViewModel, otherwise this cast throws
        // ClassCastException.
        val offers = (provideViewModel() as OffersViewModel).offers()
        val owner = viewLifecycleOwner
        val dispatcher = ActionDispatcher(this, 9)
        offers.e(owner, ObserverAdapter(dispatcher, 5))
        // The !! throws if binding is still null at this point.
        val regularOffersList = binding!!.regularOffersList
        UiComponents.configureList(regularOffersList, 5, true)
    }
}
