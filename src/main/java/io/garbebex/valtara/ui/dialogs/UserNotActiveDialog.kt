/*
 * Shows a one-button dialog that reports itself dismissed to a listener once it has been up for a
 * minute. onAttach picks that listener from collectFragments, onViewCreated starts the one-minute
 * job, and onDestroyView cancels it.
 */
package io.garbebex.valtara.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.ButtonBinding
import app.dialogs.DialogResultListener
import app.dialogs.UserNotActiveDialogArgs
import app.inspector.ClickHandler
import fragmentutils.collectFragments
import io.garbebex.valtara.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserNotActiveDialog : DialogFragment() {
    private lateinit var binding: ButtonBinding
    var job: Job? = null
    /**
     * This scope has no tie to the fragment's lifecycle, so the job is stopped only by the cancel
     * in onDestroyView.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays null when no resumed listener is found, and the timeout then tells no one.
     */
    var listener: DialogResultListener? = null
    val navArgs: UserNotActiveDialogArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // First resumed fragment in the hierarchy that listens for dialog results
        listener = collectFragments(parentFragment).firstNotNullOfOrNull {
            if (it is DialogResultListener && it.isResumed) it else null
        }
    }

    override fun getTheme(): Int {
        return R.style.UserNotActiveDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ButtonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.button.setOnClickListener(ClickHandler(this, 3))
        job = scope.launch { dismissAfterTimeout() }
    }

    override fun onDestroyView() {
        // Cancelling before the view goes keeps a pending timeout from reporting a dialog that is
        // already gone.
        job?.cancel()
        job = null
        super.onDestroyView()
    }

}
