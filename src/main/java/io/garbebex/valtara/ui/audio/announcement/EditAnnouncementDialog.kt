package io.garbebex.valtara.ui.audio.announcement

import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import androidx.navigation.fragment.navArgs
import announcement.EditAnnouncementDialogArgs
import announcement.EditAnnouncementViewModel
import app.databinding3.EditTextBinding
import app.valtara.membersheet.BaseBottomSheet
import app.quiz.results.ClickDispatcher
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditAnnouncementDialog : BaseBottomSheet<EditTextBinding>(R.layout.dialog_edit_text) {

    internal val navArgs: EditAnnouncementDialogArgs by navArgs()

    @StyleRes
    override fun getTheme(): Int = R.style.ExpandedBottomSheetDialog

    /**
     * navArgs is lazy, so the arguments are read when the view model is first created. Their
     * announcement (the String its definition takes) then reaches it through Koin parameters.
     */
    internal val viewModel: EditAnnouncementViewModel by viewModel { parametersOf(navArgs.announcement) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings follow the view lifecycle, so LiveData updates stop once the dialog's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        (binding as EditTextBinding).viewModel = viewModel
        binding.submitButton.setOnClickListener(ClickDispatcher(this, 2))
    }
}
