package app.profile.state

import android.app.Application
import androidx.lifecycle.G_2
import app.common.viewmodel.AppViewModel
import repository.ProfileRepository

/**
 * Backs the dialog that confirms deleting an astro profile. DeleteAstroConfirmationClickListener
 * runs the delete through [repository] and publishes Loading, then ProfileSuccess or Error, to
 * [stateLiveData]; the dialog follows it.
 */
class DeleteAstroConfirmationViewModel(
    application: Application,
    analyticsTracker: ProfileRepository
) : AppViewModel(application) {

    val repository: ProfileRepository = analyticsTracker

    val stateLiveData = G_2<DeleteAstroConfirmationState>()
}
