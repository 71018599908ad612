/*
 * Selection callback that publishes the chosen place as a fragment result under the key
 * ARG_SELECTED_PLACE, using the same key inside the bundle, and then dismisses the sheet.
 */
package io.search.internal.ui.place

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.flow.SearchPlaceDialogFragment
import app.valtara.membersheet.BaseBottomSheet as BaseBottomSheetFragment

class SearchPlaceSelectAction(
    private val receiver: SearchPlaceDialogFragment,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        val baseBottomSheetFragmentBase: BaseBottomSheetFragment<*> = receiver
        // Listeners must read the bundle with the same ARG_SELECTED_PLACE key. The result is set
        // before dismissal, while the fragment is still attached.
        baseBottomSheetFragmentBase.setFragmentResult("ARG_SELECTED_PLACE", bundleOf(kotlin.Pair("ARG_SELECTED_PLACE", p1)))
        baseBottomSheetFragmentBase.dismissAllowingStateLoss()
        return 
    }
}
