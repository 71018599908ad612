/*
 * Validates and saves an astro profile for the edit form. updateAstro runs in viewModelScope and
 * checks first name, dob, gender and pob in that order, stopping at the first failure with an
 * errorEvent message. It then creates or updates through the repository, depending on whether
 * astroProfile is already set. Messages, including the success text, go through errorEvent, and
 * successEvent fires once a save returns a profile.
 */
package io.garbebex.profile.ui.edit.astro

import androidx.lifecycle.viewModelScope
import io.profile.api.domain.entity.AstroProfile
import io.profile.api.domain.entity.UserGender
import kotlinx.coroutines.launch
import app.state2.BadgeState
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import android.app.Application
import repository.ProfileRepository as AnalyticsTracker
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import io.garbebex.profile.R

class EditAstroProfileViewModel(application: Application, analyticsTracker: AnalyticsTracker) : AppViewModel(application) {
    val repository: AnalyticsTracker = analyticsTracker

    /**
     * Null means create. The fragment sets it from the intent, and updateAstro replaces it with
     * the saved result.
     */
    var astroProfile: AstroProfile? = null

    val errorEvent = EventLiveData<String>()
    val successEvent = EventLiveData<Boolean>()
    val formState = BadgeState()


    /**
     * Set by the fragment from the stored profile or the picker; null fails validation.
     */
    var gender: UserGender? = null

    fun updateAstro(astroProfile: AstroProfile) {
        viewModelScope.launch {
            val currentFirstName = astroProfile.firstName
            if (currentFirstName.isBlank()) {
                errorEvent.postEvent(getString(R.string.first_name_required_error))
                return@launch
            }
            // Characters are counted after the blank check, so "Al" fails here while "Ann" passes;
            // surrounding spaces count too.
            if (currentFirstName.length < 3) {
                errorEvent.postEvent(getString(R.string.first_name_length_error))
                return@launch
            }

            val dobInput: String = astroProfile.dob
            if (dobInput.isBlank()) {
                errorEvent.postEvent(getString(R.string.dob_required_error))
                return@launch
            }

            val currentGender: UserGender? = gender
            if (currentGender == null) {
                errorEvent.postEvent(getString(R.string.gender_required_error))
                return@launch
            }
            // This check reads pob; tob is not validated here.
            val tobInput: String = astroProfile.pob
            if (tobInput.isBlank()) {
                errorEvent.postEvent(getString(R.string.pob_required_error))
                return@launch
            }

            //update Astro Profile
            val existingAstroProfile = this@EditAstroProfileViewModel.astroProfile
            // The branch depends on the stored profile, not the argument, so a profile that came
            // in through the intent goes down the update path.
            val profile: AstroProfile? = if (existingAstroProfile != null) {
                updateAstroProfile(astroProfile)
            } else {
                createAstroProfile(astroProfile)
            }
            // A failed save has already emitted its message, so this just stops before
            // successEvent.
            if (profile == null) return@launch
            // set astro profile
            this@EditAstroProfileViewModel.astroProfile = profile

            successEvent.postEvent(true)
        }

    }

    suspend fun createAstroProfile(astro: AstroProfile): AstroProfile? {
        val result = repository.createAstroProfile(astro)
        return if (result.isSuccess) {
            errorEvent.emit(getString(R.string.response_success))
            // Falls back to the submitted profile when the result carries no value.
            result.getOrNull() ?: astro
        } else {
            result.exceptionOrNull()?.let {
                // An ApiException's own message is shown when it has one; any other failure gets
                // the generic server error text.
                if (it is ApiException) {
                    errorEvent.emit(it.message ?: getString(R.string.internal_server_error))
                } else {
                    errorEvent.emit(getString(R.string.internal_server_error))
                }
            }
            null
        }
    }

    suspend fun updateAstroProfile(astro: AstroProfile): AstroProfile? {
        val result = repository.updateAstroProfile(astro)
        return if (result.isSuccess) {
            errorEvent.emit(getString(R.string.response_success))
            // The submitted profile is returned as the saved state, without reading a value from
            // the result.
            astro
        } else {
            result.exceptionOrNull()?.let {
                if (it is ApiException) {
                    errorEvent.emit(it.message ?: getString(R.string.internal_server_error))
                } else {
                    errorEvent.emit(getString(R.string.internal_server_error))
                }
            }
            null
        }
    }
}
