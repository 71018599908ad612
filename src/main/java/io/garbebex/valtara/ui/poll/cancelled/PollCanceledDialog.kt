/*
 * A dialog fragment shown for a cancelled poll. It reads isCreator from its navigation arguments
 * and passes it to the layout binding, and it dismisses when either the image or the action button
 * is tapped. Like the answered dialog, it inflates without a parent and uses the shared poll
 * dialog theme.
 */
package io.garbebex.valtara.ui.poll.cancelled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.AbstractRoomCardBinding
import io.garbebex.valtara.R
import app.rooms.poll.PollCanceledDialogArgs

class PollCanceledDialog : DialogFragment() {

    /**
     * Resolved lazily from the fragment arguments on first access, which happens in onViewCreated.
     */
    private val navArgs by navArgs<PollCanceledDialogArgs>()

    private lateinit var binding: AbstractRoomCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<AbstractRoomCardBinding>(
            inflater,
            R.layout.poll_cancelled_dialog,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.imageOne.setOnClickListener {
            dismiss()
        }
        // Both controls only dismiss; neither one reports back to the caller.
        binding.actionButton.setOnClickListener {
            dismiss()
        }
        binding.isCreator = navArgs.isCreator
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme_PollDialog
    }
}
