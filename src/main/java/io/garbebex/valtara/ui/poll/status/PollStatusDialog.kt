/*
 * Shows a poll's question, options and vote controls in a dialog bound to a PollStatusViewModel.
 * Tapping an option writes it into the view model, and the submit button asks the view model to
 * send the vote. The view model's submit and error events then close the dialog or show a toast.
 * The action button goes to a host fragment that is found when the dialog attaches.
 */
package io.garbebex.valtara.ui.poll.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.PollStatusBinding
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pollstatus.PollStatusDialogArgs
import pollstatus.PollStatusHost
import app.support.utils.AppUtils

class PollStatusDialog : DialogFragment() {

    /**
     * Created lazily with the member from the navigation arguments, so it is first built when
     * onViewCreated binds it.
     */
    val viewModel: PollStatusViewModel by viewModel {
        parametersOf(navArgs.myMember)
    }

    internal val navArgs: PollStatusDialogArgs by navArgs()

    /**
     * Stays null when no resumed PollStatusHost is found, and the action button then only
     * dismisses the dialog.
     */
    private var host: PollStatusHost? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // First resumed fragment in the hierarchy that handles poll status actions
        host = AppUtils.collectFragments(this, parentFragment)
            .mapNotNull { fragment -> (fragment as? PollStatusHost)?.takeIf { fragment.isResumed } }
            .firstOrNull()
    }

    lateinit var binding: PollStatusBinding

    override fun getTheme(): Int = R.style.TransparentDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_poll_status, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mPollStatus = viewModel

        // A successful vote closes the dialog, while a failure leaves it open and shows the
        // message in a toast.
        viewModel.submitEvents.observe(viewLifecycleOwner) { dismiss() }
        viewModel.errorEvents.observe(viewLifecycleOwner) { errorMessage ->
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        }

        // A slot the poll does not fill is null, so tapping it clears the selection and a later
        // submit reports that an option is required.
        binding.optionOne.setOnClickListener { viewModel.selectedOption.value = viewModel.options.value?.optionOne }
        binding.optionTwo.setOnClickListener { viewModel.selectedOption.value = viewModel.options.value?.optionTwo }
        binding.optionThree.setOnClickListener { viewModel.selectedOption.value = viewModel.options.value?.optionThree }
        binding.optionFour.setOnClickListener { viewModel.selectedOption.value = viewModel.options.value?.optionFour }

        binding.closeIcon.setOnClickListener { dismiss() }

        binding.actionButton.setOnClickListener {
            host?.onActionButtonClicked()
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            viewModel.submit()
        }
    }
}
