/*
 * Shows a bottom sheet listing report categories for the id, report type and media type received
 * through navigation arguments. The same argument object is handed to the view model, whose
 * uiState list feeds the adapter, and scrolling to the end of the list triggers a further category
 * fetch. Tapping a category opens the report details screen with the chosen category added to the
 * original arguments.
 */
package io.garbebex.valtara.ui.video.report.category

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.RoomReportCategoryBinding
import app.dialogs.DiffCallback
import insets.setEdgePadding
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import roomlist.RoomListAdapter
import cyvilor.ReportCategoryFragmentArgs
import cyvilor.ReportCategoryFragmentDirections
import app.sheet.EdgeScrollListener
import callbacks.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomReportCategory

class RoomReportCategoryFragment :
    BaseBottomSheet<RoomReportCategoryBinding>(R.layout.room_report_category),
    View.OnClickListener {

    internal val navArgs by navArgs<ReportCategoryFragmentArgs>()
    /**
     * The navigation argument is passed to the view model as a Koin parameter, so navArgs must be
     * readable before the view model is first used.
     */
    val viewModel: RoomReportCategoryViewModel by viewModel { parametersOf(navArgs.argument) }

    override fun getTheme(): Int = R.style.CoHostSheetTheme

    /**
     * Only closeButton is handled, and any other id does nothing; dismissAllowingStateLoss also
     * works after the state has been saved.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeButton -> dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RoomListAdapter(DiffCallback(7))
        val layoutManager = LinearLayoutManager(requireContext())
        binding.categoryList.layoutManager = layoutManager
        // A null item is ignored; otherwise the id, media type and report type are copied from
        // this screen's arguments.
        val onItemClick: (RoomReportCategory?) -> Unit = { item ->
            if (item != null) {
                val arguments = navArgs.argument
                val action = ReportCategoryFragmentDirections.toReportDetails(
                    id = arguments.id,
                    category = item,
                    mediaType = arguments.mediaType,
                    reportType = arguments.reportType
                )
                findNavController().navigate(action)
            }
        }
        adapter.listener = object : ValueCallback2 {
            // The adapter passes untyped values, so the cast expects a RoomReportCategory or null.
            override fun invoke(value: Any?): Any? = onItemClick(value as RoomReportCategory?)
        }
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, adapter::submitList)
        // loads further categories when the list is scrolled to its end
        binding.categoryList.addOnScrollListener(
            EdgeScrollListener(
                0,
                FetchCategoriesAction(this),
                3
            )
        )
        binding.categoryList.adapter = adapter
        binding.apply {
            mFragment = this@RoomReportCategoryFragment
            categoryList.setEdgePadding(
                5,
                true
            )
        }
    }
}
