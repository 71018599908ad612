/*
 * Shows a blurred bottom sheet, built from the button_text_frame layout, whose title is underlined
 * and clickable. Both the title and the button send their clicks to
 * CloseConfirmationClickListener.
 */
package io.garbebex.valtara.ui.confirmation

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.ui.confirm.CloseConfirmationClickListener
import app.databinding3.ButtonTextFrameBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.core.dialog.BlurredBottomSheetDialog
import kotlin.LazyThreadSafetyMode
import app.provider.SwitchProvider

class CloseConfirmationDialog : BlurredBottomSheetDialog<ButtonTextFrameBinding>(R.layout.button_text_frame, true) {

    private val switchProvider = SwitchProvider(this)

    private val provider by lazy(LazyThreadSafetyMode.NONE) {
        ConfirmationViewModel.Provider(this, switchProvider)
    }

    override fun getTheme() = R.style.BlurredBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val text = getString(R.string.label_close_events)
        binding.titleText.apply {
            val spannableString = SpannableString(text)
            // The underline runs over the whole string, from index 0 to its length, with no span
            // flags.
            spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
            setText(spannableString)
            // The title uses the single-argument listener, unlike the button below.
            setOnClickListener(CloseConfirmationClickListener(this@CloseConfirmationDialog))
        }

        // Within this dialog, the extra true argument is the only thing that tells the button's
        // click apart from the title's.
        binding.button.setOnClickListener(CloseConfirmationClickListener(this@CloseConfirmationDialog, true))
    }
}
