/*
 * Shows a centered two-button dialog that confirms deleting an astro profile. The secondary button
 * runs DeleteAstroConfirmationClickListener, which reaches back into this dialog's binding,
 * arguments and view model, so binding must be set in onCreateView before any click. The primary
 * button only dismisses. States observed from the view model drive the loading indicator and an
 * error toast. On success they dismiss the dialog and report the deleted profile to a listening
 * fragment.
 */
package io.garbebex.profile.ui.details.kundli.confirmation

import io.garbebex.profile.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import listeners.RemoveProfileListener
import app.binding.DualButtonBinding
import app.support.utils.AppUtils.Companion.collectFragments
import app.profile.state.DeleteAstroConfirmationError
import app.profile.state.DeleteAstroConfirmationLoading
import app.profile.state.DeleteAstroConfirmationState
import app.profile.state.DeleteAstroConfirmationViewModel
import app.profile.state.ProfileSuccess
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAstroConfirmationDialog : DialogFragment() {
    lateinit var binding: DualButtonBinding

    val viewModel: DeleteAstroConfirmationViewModel by viewModel()

    override fun getTheme(): Int = R.style.CenterAlignDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with a null parent and without attaching, and the dialog window
        // hosts the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_astro_delete_confirmation,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
        binding.secondaryButton.setOnClickListener(
            DeleteAstroConfirmationClickListener(
                this
            )
        )
        binding.primaryButton.setOnClickListener { dismiss() }
    }

    private fun onStateChanged(state: DeleteAstroConfirmationState) {
        // Loading shows only for DeleteAstroConfirmationLoading, and every other state clears it
        // before the branch below runs.
        binding.secondaryButton.setLoading(state is DeleteAstroConfirmationLoading)
        when (state) {
            is ProfileSuccess -> {
                // dismissAllowingStateLoss does not throw if the success state arrives after the
                // fragment's state has been saved.
                dismissAllowingStateLoss()
                // Notify a resumed fragment in the hierarchy that listens for the deleted profile
                val listeners = ArrayList<RemoveProfileListener>()
                for (fragment in collectFragments(this, parentFragment)) {
                    val listener = fragment as? RemoveProfileListener
                    if (listener != null && fragment.isResumed) {
                        listeners.add(listener)
                    }
                }
                // Only the first resumed RemoveProfileListener, in the order collectFragments
                // returns, is told; with none, the deletion is reported to no one.
                listeners.firstOrNull()?.onRemoveProfile(state.profile)
            }

            is DeleteAstroConfirmationError -> {
                Toast.makeText(activity, state.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
