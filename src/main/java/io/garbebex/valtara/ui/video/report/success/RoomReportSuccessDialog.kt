/*
 * Shows a bottom sheet confirming a room report, with a transparent, untitled window. When the
 * view is created, a coroutine in the view model's scope waits three seconds and then pushes Unit
 * into stateHolder. An observer of stateHolder dismisses the sheet when that value arrives.
 * Tapping the root layout dismisses it sooner.
 */
package io.garbebex.valtara.ui.video.report.success

import io.garbebex.valtara.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.viewModelScope
import app.databinding3.RelativeLayoutBinding
import app.valtara.membersheet.BaseBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.AppViewModel

class RoomReportSuccessDialog : BaseBottomSheet<RelativeLayoutBinding>(R.layout.dialog_room_report_success) {

    private val viewModel: AppViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window feature is requested before super.onCreateView inflates content, because
        // Android rejects requestFeature once content has been added.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Dismiss automatically after a short delay
            viewModelScope.launch {

                // The delay is in milliseconds, so this is three seconds.
                delay(3000)
                stateHolder.setValue(Unit)
            }

            // Observing with viewLifecycleOwner ties the observer to the view, so it is removed
            // when the view is destroyed.
            stateHolder.observe(viewLifecycleOwner) {
                dismiss()
            }
        }

        with(binding) {
            relativeLayout.setOnClickListener {
                dismiss()
            }
        }
    }
}
