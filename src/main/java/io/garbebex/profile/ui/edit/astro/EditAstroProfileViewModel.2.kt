package io.garbebex.profile.ui.edit.astro

import android.app.Application
import analytics.AnalyticsTracker
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import io.garbebex.profile.R
import io.profile.api.domain.entity.AstroProfile
import io.profile.api.domain.entity.UserGender
import app.state2.BadgeState
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData

class EditAstroProfileViewModel(application: Application, val repository: AnalyticsTracker) : AppViewModel(application) {

    val formState = BadgeState()

    var gender: UserGender? = null
    var astroProfile: AstroProfile? = null

    val errorEvent = EventLiveData<String>()
    val successEvent = EventLiveData<String>()

    /**
     * Returns the created profile, or null after emitting a message on failure; callers treat null
     * as failure.
     */
    suspend fun createAstroProfile(astro: AstroProfile): AstroProfile? {
        val result = repository.createAstroProfile(astro)
        return if (result.isSuccess) {
            errorEvent.emit(getString(R.string.response_success))
            // Falls back to the submitted profile when the result carries no value.
            result.getOrNull() ?: astro
        } else {
            result.exceptionOrNull()?.let {
                if (it is ApiException) {
                    // An ApiException's own message is shown, and any other failure gets the
                    // generic server-error text.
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
            // Returns the submitted profile rather than a server copy, so the caller keeps its
            // local edits.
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
