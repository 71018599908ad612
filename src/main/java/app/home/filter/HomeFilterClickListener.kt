/*
 * Handles the two buttons of the home feed filter dialog. Mode 0 pushes the selected options into
 * the repository's state and closes the dialog. Other modes clear the selection and refresh the
 * filters and options while the dialog stays open.
 */
package app.home.filter

import android.view.View
import app.solrino.SolriNoRepository
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterDialog

class HomeFilterClickListener(
        val dialog: HomeFeedFilterDialog,
        val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val viewModel = dialog.viewModel
                val filters = viewModel.selectedOptions
                val repository = viewModel.feedFilterProvider as SolriNoRepository
                repository.state.value = filters
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val viewModel = dialog.viewModel
                // The selection is cleared first so both updates see it empty.
                viewModel.selectedOptions.clear()
                viewModel.updateFilters()
                viewModel.updateFilterOptions()
            }
        }
    }

}
