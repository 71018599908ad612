/*
 * Loads astro profiles from the repository and, on success, stores and publishes the list, then
 * reselects the profile whose id matches the stored session id.
 */
package io.garbebex.valtara.ui.astro

import io.profile.data.repository.UserRepositoryImpl

suspend fun AstroViewModel.fetchAstoProfiles() {
 (repository as UserRepositoryImpl).getAstroProfiles().takeIf { it.isSuccess }?.getOrNull()?.also { list ->
     astroProfiles = list
     profileListLive.liveData.value = list
     list.find { it.id == (session.getValue(-1, "key_selected_astro_profile") as Number).toInt() }?.let { selectProfile(it) }
 }
}
