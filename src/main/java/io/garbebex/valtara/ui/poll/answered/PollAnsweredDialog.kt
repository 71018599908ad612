/*
 * A dialog fragment that inflates the poll-answered layout through data binding and closes itself
 * when its icon is tapped. It takes no arguments and holds no state beyond the binding.
 */
package io.garbebex.valtara.ui.poll.answered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding3.ImageViewBindingBase
import io.garbebex.valtara.R

/**
 *  show dialog is poll is answered
 */
class PollAnsweredDialog : DialogFragment() {

    private lateinit var binding: ImageViewBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with no parent and attach set to false returns an unattached root, which
        // onCreateView then hands back to the fragment.
        binding = DataBindingUtil.inflate<ImageViewBindingBase>(
            inflater,
            R.layout.poll_answered_dialog,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        // Both poll result dialogs use this same theme.
        return R.style.AppBottomSheetDialogTheme_PollDialog
    }
}
