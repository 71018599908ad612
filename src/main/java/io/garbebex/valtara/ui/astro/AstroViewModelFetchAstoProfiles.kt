package io.garbebex.valtara.ui.astro

import io.profile.data.repository.UserRepositoryImpl

private suspend fun AstroViewModel.fetchAstoProfiles() {
 (repository as UserRepositoryImpl).getAstroProfiles().takeIf { it.isSuccess }?.value?.also { list ->
     profiles = list
     profileListState.value = list
     // -1 is returned when nothing is stored, so no profile matches unless one has that id.
     list.find { it.numericId == (session.getValue(-1, "key_selected_astro_profile") as Number).toInt() }?.let { selectProfile(it) }
 }
}
