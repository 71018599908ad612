/*
 * Dialog that shows the message from its navigation arguments on a card with a single button,
 * which dismisses it. The back key and outside taps cannot close it.
 */
package io.garbebex.valtara.ui.game.room

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.AbstractButtonCardBinding
import gameroom.GameCanceledDialogArgs
import io.garbebex.valtara.R

class GameCanceledDialog: DialogFragment() {

    lateinit var binding: AbstractButtonCardBinding
    private val navArgs by navArgs<GameCanceledDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a bare Dialog with the app's alert theme. Its content is the view from
        // onCreateView, which DialogFragment sets on it.
        return Dialog(requireContext(), R.style.AlertDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The card is inflated with no parent and not attached, so DialogFragment can install the
        // root as the dialog's content.
        binding = AbstractButtonCardBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable false, the back key and outside taps are ignored, so the button is the
        // only way to close the dialog.
        isCancelable = false
        binding.label.text = navArgs.message
        binding.primaryButton.setOnClickListener { dismiss() }
    }
}
