/*
 * Loads astro profiles from the repository. Only on success does it store them in the view model's
 * items and then publish them through its state; a failure changes nothing.
 */
package io.garbebex.profile.ui.details.kundli

import app.profile.di.ProfileKundliViewModel
import io.profile.data.repository.UserRepositoryImpl

internal suspend fun fetchAstoProfiles(roomViewModel: ProfileKundliViewModel) {
    val result = (roomViewModel.repository as UserRepositoryImpl).getAstroProfiles()
    if (result.isSuccess) {
        val astroProfiles = result.getOrThrow()
        roomViewModel.items = astroProfiles
        roomViewModel.state.setValue(astroProfiles)
    }
}
