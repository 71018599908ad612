package io.search.internal.ui.place

import entity.EntityUtils
import app.flow.SearchPlaceDialogFragment
import sheet.BaseBottomSheetFragment
import support.FragmentResultHelper

class SearchPlaceSelectAction(
    private val receiver: SearchPlaceDialogFragment,
) : (String) -> Unit {
    /**
     * The same ARG_SELECTED_PLACE string serves as the bundle key and as the result key. The
     * result is set before the sheet is dismissed.
     */
    override fun invoke(p1: String) {
        val baseBottomSheetFragmentBase: BaseBottomSheetFragment = receiver
        FragmentResultHelper.setResult(EntityUtils.bundleOf(kotlin.Pair("ARG_SELECTED_PLACE", p1)), baseBottomSheetFragmentBase, "ARG_SELECTED_PLACE")
        baseBottomSheetFragmentBase.dismissAllowingStateLoss()
        return 
    }
}
