package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding3.EmptyStateBinding
import io.garbebex.valtara.R

/**
 * A generic dialog fragment that provides a translucent backdrop.
 *
 * It handles the basic setup, theme, and dimming of the dialog window.
 */
class DimmedDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window look comes from the TransparentDialog style; onStart adds the dim.
        return Dialog(requireContext(), R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's context, not the inflater passed in.
        val contentInflater = LayoutInflater.from(context)
        val binding = EmptyStateBinding.inflate(contentInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Reapplied on every start, once the dialog window exists. A dimAmount of 0.6 darkens what is
     * behind to 60%.
     */
    override fun onStart() {
        super.onStart()

        // Access the dialog and its window.
        dialog?.window?.let { window ->
            val params = window.attributes
            // Set the dimming amount.
            params.dimAmount = 0.6f
            // Ensure the window flag for dimming is set.
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // Apply the attributes back to the window.
            window.attributes = params
        }
        // It safely does nothing if dialog or window is null.
    }
}
