/*
 * Shows the report details sheet, binds the view model to the layout and reacts to the events it
 * posts on eventChannel. A Loading event shows a dimmed dialog that cannot be cancelled, and every
 * event first dismisses the dialog shown before it, so a later Success or ReasonSelected closes
 * it. Success also pops the back stack, notifies the first resumed ReportActionListener among the
 * fragments collected from the parent, and hides the scroll view. ReasonSelected shows its text as
 * a short toast.
 */
package io.garbebex.valtara.ui.video.report.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import callbacks.TooltipCallback
import app.quiz.results.ClickDispatcher
import app.databinding3.RoomReportDetailsBinding
import app.dialogs.DimmedDialogFragment
import fragmentutils.collectFragments
import app.multiplex.TaggedDispatcher as InsetsListener
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.room.report.Loading
import app.room.report.ReasonSelected
import app.room.report.ReportActionListener
import app.room.report.ReportEvent
import app.room.report.Success
import app.room.report.ReportDetailsFragmentArgs
import app.room.report.ViewTouchListener
import uisupport.showTooltip

class RoomReportDetailsFragment :
    BaseBottomSheet<RoomReportDetailsBinding>(R.layout.room_report_details),
    View.OnClickListener {

    internal val navArgs by navArgs<ReportDetailsFragmentArgs>()
    val viewModel: RoomReportViewModel by viewModel { parametersOf(navArgs.argument) }
    private var loadingDialog: DimmedDialogFragment? = null

    override fun getTheme(): Int = R.style.CoHostSheetTheme

    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeButton -> dismissAllowingStateLoss()
        }
    }

    /**
     * Gives the layout binding this fragment as mReportDetailsFragment; it is called at the end of
     * onViewCreated, after the view model is bound.
     */
    fun bindHandlers() {
        binding.mReportDetailsFragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.mViewModel = this@RoomReportDetailsFragment.viewModel
        }
        // Every event is cast to ReportEvent. Tying the observer to the view lifecycle keeps
        // events from reaching a destroyed view.
        viewModel.eventChannel.observe(viewLifecycleOwner) { onStateChanged(it as ReportEvent) }
        binding.apply {
            backIcon.setOnClickListener(ClickDispatcher(this@RoomReportDetailsFragment, 1))
            submitButton.setOnClickListener(
                SendReportClickListener(this@RoomReportDetailsFragment)
            )
            commentInput.setOnTouchListener(ViewTouchListener(0))
            scrollView.showTooltip(TooltipCallback(26))
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, InsetsListener(this, 9))
        bindHandlers()
    }

    private fun onStateChanged(state: ReportEvent) {
        loadingDialog?.dismiss()
        when (state) {
            Success -> {
                // With inclusive set to true, report_category itself is removed along with every
                // destination above it, including this sheet.
                findNavController().popBackStack(R.id.report_category, true)
                // notify the first resumed fragment that listens for a finished report
                collectFragments(parentFragment)
                    .mapNotNull { fragment -> (fragment as? ReportActionListener)?.takeIf { fragment.isResumed } }
                    .firstOrNull()
                    ?.onAction()
                binding.scrollView.isVisible = false
            }
            is ReasonSelected ->
                Toast.makeText(activity, state.reason, Toast.LENGTH_SHORT).show()
            Loading -> {
                val dialog = DimmedDialogFragment()
                // Back presses and outside taps cannot dismiss the dialog, so only the next event
                // closes it.
                dialog.isCancelable = false
                loadingDialog = dialog
                dialog.show(
                    childFragmentManager,
                    DimmedDialogFragment::class.simpleName
                )
            }
        }
    }
}
