package app.flow

import androidx.fragment.app.G_2
import bundles.BundleUtils
import functions.Callback

class SearchPlaceDialogLauncher {

    fun showPlacePicker(
        parent: G_2,
        place: String,
        callback: Callback
    ) {
        // The listener is registered under ARG_SELECTED_PLACE, the only key
        // SearchPlaceResultListener.h accepts, before the dialog is shown.
        parent.childFragmentManager.f0(
            "ARG_SELECTED_PLACE",
            parent,
            SearchPlaceResultListener(callback)
        )
        SearchPlaceDialogFragment().apply {
            // The starting place travels under ARG_DEFAULT_PLACE, a different key from the result.
            arguments = BundleUtils.of(Pair("ARG_DEFAULT_PLACE", place))
            show(
                parent.childFragmentManager,
                SearchPlaceDialogFragment::class.simpleName
            )
        }
    }
}
