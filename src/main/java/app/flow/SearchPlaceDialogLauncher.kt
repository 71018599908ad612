/*
 * Opens the place picker as a child dialog of parent. The result listener is registered under
 * ARG_SELECTED_PLACE first, then the sheet is shown with place passed as ARG_DEFAULT_PLACE.
 */
package app.flow

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import functions.Callback

class SearchPlaceDialogLauncher {

    fun showPlacePicker(
        parent: Fragment,
        place: String,
        callback: Callback
    ) {
        parent.childFragmentManager.setFragmentResultListener(
            "ARG_SELECTED_PLACE",
            parent,
            SearchPlaceResultListener(callback)
        )
        SearchPlaceDialogFragment().apply {
            arguments = bundleOf(Pair("ARG_DEFAULT_PLACE", place))
            show(
                parent.childFragmentManager,
                SearchPlaceDialogFragment::class.simpleName
            )
        }
    }
}
