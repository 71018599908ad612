/*
 * Handles taps on the delete button of the astro-profile confirmation dialog. It reads the
 * AstroProfile from the dialog's arguments and runs the repository delete in the view model's
 * scope. The resulting DeleteAstroConfirmationLoading, ProfileSuccess or
 * DeleteAstroConfirmationError is handed to the view model's stateLiveData through k, and the
 * dialog observes that.
 */
package io.garbebex.profile.ui.details.kundli.confirmation

import io.garbebex.profile.R
import android.view.View
import androidx.lifecycle.viewModelScope
import app.profile.state.DeleteAstroConfirmationError
import app.profile.state.DeleteAstroConfirmationLoading
import app.profile.state.ProfileSuccess
import io.profile.api.domain.entity.AstroProfile
import kotlinx.coroutines.launch

class DeleteAstroConfirmationClickListener(
    private val dialog: DeleteAstroConfirmationDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.binding.secondaryButton.setLoading(true)
        val profile =
            dialog.arguments?.getParcelable<AstroProfile>("args_astro_profile_delete_conformation")
        // If no profile is stored under this argument key, no coroutine is launched and no state
        // is handed on.
        profile?.let { astroProfile ->
            val viewModel = dialog.viewModel
            viewModel.viewModelScope.launch {
                viewModel.stateLiveData.k(DeleteAstroConfirmationLoading)
                // On failure the error's own message is used, and the localized delete-error
                // string only when that message is null.
                viewModel.repository.deleteAstroProfile(astroProfile)
                    .onSuccess {
                        viewModel.stateLiveData.k(ProfileSuccess(astroProfile))
                    }.onFailure { error ->
                        viewModel.stateLiveData.k(
                            DeleteAstroConfirmationError(
                                error.message
                                    ?: viewModel.getString(R.string.app_profile_error_delete_astro_profile)
                            )
                        )
                    }
            }
        }
    }
}
