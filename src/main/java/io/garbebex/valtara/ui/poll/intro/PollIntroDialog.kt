/*
 * Explains how polls work in a dialog whose rows depend on the isCreator navigation argument:
 * creators see four description strings, everyone else sees three. Each row is inflated as its own
 * small text binding and appended to contentLayout in the order written, so reordering the calls
 * reorders the rows on screen. The action button dismisses the dialog.
 */
package io.garbebex.valtara.ui.poll.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.ConstraintGradientBinding
import app.databinding3.TextBinding3
import io.garbebex.valtara.R
import pollintro.PollIntroDialogArgs

class PollIntroDialog : DialogFragment() {
    private lateinit var binding: ConstraintGradientBinding
    private val navArgs by navArgs<PollIntroDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConstraintGradientBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.actionButton.setOnClickListener { dismiss() }
        // Rows are appended on every onViewCreated, but onCreateView inflates a fresh layout
        // before it, so rows never pile up when the view is recreated.
        if (navArgs.isCreator) {
            binding.contentLayout.addView(createRow(R.string.poll_how_works_desc_1))
            binding.contentLayout.addView(createRow(R.string.poll_how_works_desc_2))
            binding.contentLayout.addView(createRow(R.string.poll_how_works_desc_3))
            binding.contentLayout.addView(createRow(R.string.poll_how_works_desc_4))
        } else {
            binding.contentLayout.addView(createRow(R.string.poll_how_works_desc_5))
            binding.contentLayout.addView(createRow(R.string.poll_how_works_desc_6))
            binding.contentLayout.addView(createRow(R.string.poll_how_works_desc_7))
        }
    }

    private fun createRow(textRes: Int): View {
        // Inflated without a parent, so addView applies contentLayout's default layout params;
        // this local binding shadows the field.
        val binding = TextBinding3.inflate(layoutInflater, null, false)
        binding.textView.setText(textRes)
        return binding.root
    }

    override fun getTheme() = R.style.LiveDefaultDialog
}
